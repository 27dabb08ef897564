/*
 * Shows a PromotionPopupCardView filled with one promotion inside an AlertDialog. The card's click
 * callbacks are wrapped so that each first calls the matching constructor callback and then
 * dismisses the dialog.
 */
package ru.syneren.talan.view.card.promotion_popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AlertDialog

import ru.syneren.talan.entity.PromotionModel

class PromotionPopupDialog(
    context: Context,
    private val onShowMoreClick: (promotionModel: PromotionModel) -> Unit,
    private val onCloseClick: () -> Unit,
    private val promotionModel: PromotionModel
): AlertDialog(context) {

    /**
     * This initializer runs before init because it is declared first, so popupView already exists
     * when setView is called.
     */
    private val popupView = PromotionPopupCardView(context).apply {
        setData(promotionModel)
        this.onCloseClick = {
            this@PromotionPopupDialog.onCloseClick()
            dismiss()
        }
        this.onShowMoreClick = {
            this@PromotionPopupDialog.onShowMoreClick(this@PromotionPopupDialog.promotionModel)
            dismiss()
        }
    }

    init{
        setView(popupView)
        // A transparent window background stops the dialog frame from drawing behind the card's
        // rounded corners.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
