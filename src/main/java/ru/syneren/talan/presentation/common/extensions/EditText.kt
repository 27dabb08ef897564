/*
 * Wires EditText and TextView input events to Kotlin lambdas: moving focus on the IME Next action,
 * forwarding text changes and filtering key events. The helpers that call setOn…Listener replace
 * any earlier listener, while the text-watcher helpers add theirs alongside existing watchers.
 */
package ru.syneren.talan.presentation.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import ru.syneren.anko.sdk15_listeners.__TextWatcher

/**
 * The getter runs only when Next is pressed, so the target field is looked up at that moment, not
 * at setup.
 */
fun EditText.applyNextImeAction(nextEditGetter: () -> EditText) {
    imeOptions = EditorInfo.IME_ACTION_NEXT
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            nextEditGetter().requestFocus()
            true
        } else false
    }
}

fun EditText.isNotBlank(): Boolean = text.isNotBlank()

fun EditText.onTextChange(block: (text: CharSequence, start: Int, before: Int, count: Int) -> Unit) {

    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Only onTextChanged is forwarded; the before and after callbacks do nothing.
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            block(text, start, before, count)
        }
    }
    addTextChangedListener(listener)
}

fun EditText.applyNextImeAction(nextEdit: EditText) {
    imeOptions = EditorInfo.IME_ACTION_NEXT
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            nextEdit.requestFocus()
            true
        } else false
    }
}

/**
 * The watcher is configured by init before it is attached.
 */
fun TextView._textChangedListener(init: __TextWatcher.() -> Unit) {
    val listener = __TextWatcher()
    listener.init()

    this.addTextChangedListener(listener)
}

fun EditText.onKey(
    eventCode: Int,
    keyEventAction: Int = KeyEvent.ACTION_DOWN,
    action: EditText.() -> Boolean
) {
    // The checks short-circuit, so action runs only for the matching key code and event action.
    // The event is consumed only when action returns true, and a null event is never consumed.
    setOnKeyListener { _: View, keyCode: Int, event: KeyEvent? ->
        return@setOnKeyListener keyCode == eventCode
                && event != null
                && event.action == keyEventAction
                && this.action()
    }
}
