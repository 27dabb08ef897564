/*
 * Shows an AlertDialog that asks for a new folder's name in a single-line field built in code.
 * Only a weak reference to the Context is held, so show does nothing once that context is gone.
 * Each call to show first dismisses any earlier dialog, which keeps one on screen at a time. Save
 * reports only a non-blank name, while the cancel button, back and outside touches all report the
 * negative callback. Closing the dialog in any way hides the keyboard.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog

import android.content.Context
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import java.lang.ref.WeakReference

import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.editText
import ru.syneren.anko.hintTextColor
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.lines
import ru.syneren.anko.matchParent
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColor
import ru.syneren.anko.verticalLayout
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.showKeyboard

/**
 * The context is held weakly so that this helper does not keep the Context alive.
 */
class AddFolderDialog(private var weakContext: WeakReference<Context>) {

    private var dialog: AlertDialog? = null
    /**
     * This is assigned only inside show when the context still exists. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var nameEdit: EditText


    fun show(
        onAddFolderPositivePressed: (name: String) -> Unit,
        onAddFolderNegativePressed: () -> Unit
    ) {
        dialog?.dismiss()
        weakContext.get()?.let { context ->
            dialog = AlertDialog.Builder(context).apply {
                setTitle(R.string.favorites_add_folder_dialog_title)
                val view = context.verticalLayout {
                    horizontalPadding = dimen(R.dimen.dialog_padding_horizontal)
                    nameEdit = editText {
                        textColor = ContextCompat.getColor(context, R.color.text_black)
                        hintTextColor = ContextCompat.getColor(context, R.color.old_lavender)
                        textSize = 14f
                        hint = context.getString(R.string.favorites_add_folder_dialog_name_hint)
                        lines = 1
                        singleLine = true
                    }.lparams(width = matchParent) { topMargin = dip(10) }
                }


                with(view) {
                    setPositiveButton(R.string.favorites_add_folder_dialog_save) { _, _ ->
                        if (nameEdit.text.isNotBlank()) {
                            onAddFolderPositivePressed(nameEdit.text.toString())
                        }
                    }

                    setNegativeButton(R.string.favorites_add_folder_dialog_cancel) { _, _ ->
                        onAddFolderNegativePressed()
                    }

                    // Hides the keyboard opened for the name field
                    setOnDismissListener {
                        hideKeyboard()
                    }


                    setView(this)
                    // Back presses and outside touches go through cancel, so they end in the same
                    // negative callback as the cancel button.
                    setOnCancelListener {
                        onAddFolderNegativePressed()
                    }
                }
            }.show()

            // Posted so that focus and the keyboard are requested after the just-shown dialog's
            // field is attached.
            nameEdit.post {
                nameEdit.requestFocus()
                context.showKeyboard(nameEdit)
            }
        }
    }

    /**
     * Dropping the reference lets the dialog be collected. Calling this when no dialog exists does
     * nothing.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
