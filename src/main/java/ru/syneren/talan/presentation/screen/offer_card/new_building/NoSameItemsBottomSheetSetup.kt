/*
 * Fills a bottom sheet dialog with a simple text layout showing the no-same-items message, and
 * clears the controller's reference to the sheet once it is dismissed.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.syneren.anko.textResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.SimpleTextDialogBinding

internal class NoSameItemsBottomSheetSetup(
        private val controller: NewOfferCardController) : (BottomSheetDialog) -> Unit {

    override fun invoke(dialog: BottomSheetDialog) {
        // Inflating from the dialog's own context gives the layout the dialog's theme.
        val dialogBinding = SimpleTextDialogBinding.inflate(LayoutInflater.from(dialog.context))

        // Clearing controller.noSameItemsDialog on dismissal drops the controller's reference to
        // the closed sheet.
        dialog.setOnDismissListener { controller.noSameItemsDialog = null }

        dialogBinding.simpleTextDialogText.textResource = R.string.buyer_offer_card_no_same_items
        dialog.setContentView(dialogBinding.root)
    }
}
