/*
 * Provides debounced text watchers for EditText. Each edit cancels the pending callback and posts
 * it again after the delay, so the callback fires once typing pauses. The price variant also
 * reformats the text on every change: it captures the text before the change in beforeTextChanged
 * and uses it in afterTextChanged to move the cursor.
 */
package ru.syneren.talan.presentation.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.afterTextChangedWithDebounce(delay: Long = 500L, afterTextChanged: () -> Unit) {
    addTextChangedListener(object : TextWatcher {

        // Keeping one Runnable instance per watcher lets removeCallbacks cancel the copy posted
        // earlier.
        private val onTextChangedRunnable = Runnable {
            afterTextChanged.invoke()
        }

        override fun afterTextChanged(s: Editable?) {
            // The view's handler is null while the view is detached from a window, and then
            // nothing is scheduled.
            handler?.removeCallbacks(onTextChangedRunnable)
            handler?.postDelayed(onTextChangedRunnable, delay)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Returns the watcher so the caller can later pass it to removeTextChangedListener.
 */
fun EditText.addPriceTextWatcherWithDebounce(delay: Long = 500L, afterTextChanged: () -> Unit): TextWatcher {
    val watcher = object : TextWatcher {

        // Holds the text from just before each change, for comparing digit counts and lengths
        // after formatting.
        private var beforeText = ""

        private val onTextChangedRunnable = Runnable {
            afterTextChanged.invoke()
        }

        override fun afterTextChanged(edit: Editable?) {
            if (edit == null) return
            // Detach while reformatting so the replace below doesn't re-trigger this watcher
            this@addPriceTextWatcherWithDebounce.removeTextChangedListener(this)
            try {
                val selectedPosition = this@addPriceTextWatcherWithDebounce.selectionStart

                val originalString = beforeText
                    .replace("\\s|,".toRegex(), "")

                val cleanString = edit
                    .toString()
                    .replace("\\s|,".toRegex(), "")

                // Empty input, or a number too large for Long, gives null, and the field is then
                // cleared.
                val newPrice = cleanString.toLongOrNull()

                val formatted = newPrice
                    ?.toStringWithSpaces()
                    .orEmpty()

                edit.replace(0, edit.length, formatted)

                // Cursor shift caused by separators added or removed during formatting
                val isDeletedSymbol = when {
                    // The cursor shifts only when the digit count changed. For example, a text of
                    // length 5 that becomes length 7 after formatting grows by 2, so the cursor
                    // moves +1. A drop of 2 or more moves it −1.
                    originalString.length != cleanString.length -> {
                        when {
                            edit.length - beforeText.length > 1 -> 1
                            beforeText.length - edit.length > 1 -> -1
                            else -> 0
                        }
                    }
                    else -> 0
                }

                this@addPriceTextWatcherWithDebounce.setSelection(
                    run {
                        val newPosition = selectedPosition + isDeletedSymbol
                        // Any position outside 0..edit.length falls back to the end of the text.
                        if (newPosition < 0 || newPosition > edit.length) edit.length else newPosition
                    }
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // This sits outside the try, so the debounce is rescheduled even when formatting
            // throws.
            this@addPriceTextWatcherWithDebounce.apply {
                handler?.removeCallbacks(onTextChangedRunnable)
                handler?.postDelayed(onTextChangedRunnable, delay)
            }
            // The watcher is reattached last, so later user edits reach it again.
            this@addPriceTextWatcherWithDebounce.addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }
    addTextChangedListener(watcher)
    return watcher
}
