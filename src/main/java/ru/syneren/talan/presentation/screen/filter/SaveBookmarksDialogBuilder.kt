/*
 * Fills an alert builder with a bookmark-saving dialog. The dialog has a title, a grey description
 * line and a single-line text field. Save and cancel buttons are wired to handler objects built
 * around the filter controller, and the save handler is also handed the text field. Being a
 * function from builder to Unit, an instance can be passed wherever a builder-configuring lambda
 * is expected.
 */
package ru.syneren.talan.presentation.screen.filter

import android.content.DialogInterface
import android.widget.EditText

import ru.syneren.anko.AlertBuilder
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.editText
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout

import ru.syneren.talan.R

class SaveBookmarksDialogBuilder(private val filterController: FilterController) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<DialogInterface>) {

        builder.titleResource = R.string.filter_add_favorite_dialog_title

        // Declared outside the layout block so the button handler created afterwards can reach the
        // text field built inside it.
        var field: EditText? = null

        // The layout is created from the builder's own context.
        builder.customView = builder.ctx.verticalLayout {
            horizontalPadding = dimen(R.dimen.dialog_padding_horizontal)

            textView {
                textResource = R.string.filter_add_favorite_dialog_description
                textSizeDimen = R.dimen.text_normal
                textColorResource = R.color.text_grey
            }.lparams(width = matchParent){
                topMargin = dip(10)
            }

            field = editText {
                maxLines = 1
                singleLine = true

            }.lparams(width = matchParent)
        }

        // field is assigned only inside the layout block above, so this call assumes that block
        // has already run.
        builder.positiveButton(R.string.filter_add_favorite_dialog_save, FilterControllerSaveBookmarkClick(filterController, field!!))

        // The cancel handler gets only the controller, not the text field.
        builder.negativeButton(R.string.filter_add_favorite_dialog_cancel, FilterControllerDismissBookmarkDialog(filterController))
    }
}
