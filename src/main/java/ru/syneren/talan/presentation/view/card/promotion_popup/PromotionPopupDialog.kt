/*
 * Wraps a PromotionPopupCardView in an AlertDialog for one PromotionModel, fills the card and
 * routes its close and show-more clicks to the caller's callbacks, dismissing the dialog after
 * either one.
 */
package ru.syneren.talan.presentation.view.card.promotion_popup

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
) : AlertDialog(context) {
  private val popupView: PromotionPopupCardView

  init {
    popupView = PromotionPopupCardView(context).apply {

      setData(promotionModel)

      onCloseClick = {
        this@PromotionPopupDialog.onCloseClick()
        dismiss()
      }

      onShowMoreClick = {
        this@PromotionPopupDialog.onShowMoreClick(this@PromotionPopupDialog.promotionModel)
        dismiss()
      }
    }

    setView(popupView)
    // A transparent window background lets only the card's own white body and rounded corners
    // show, not the dialog's default frame.
    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }
}
