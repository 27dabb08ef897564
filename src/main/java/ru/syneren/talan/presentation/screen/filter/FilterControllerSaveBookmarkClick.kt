/*
 * When the bookmark dialog is confirmed, shows progress on the bookmark button, closes and forgets
 * the dialog, then asks the presenter to save the filter under the entered name.
 */
package ru.syneren.talan.presentation.screen.filter

import android.content.DialogInterface
import android.widget.EditText

internal class FilterControllerSaveBookmarkClick(
        private val controller: FilterController,
        private val nameEdit: EditText
): Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        controller.binding.bookmarkButton.showProgress()
        controller.addBookmarkDialog?.dismiss()
        controller.addBookmarkDialog = null
        controller.presenter.saveAsBookmarks(nameEdit.text.toString())
    }
}
