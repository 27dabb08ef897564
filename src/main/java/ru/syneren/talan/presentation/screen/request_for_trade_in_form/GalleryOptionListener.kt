/*
 * Handles a click on the gallery option by sending the button name "gallery" to the screen's
 * controller, then closes the given bottom sheet dialog.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class GalleryOptionListener(private val screen: RequestForTradeInFormView, private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        with(screen) {
            controller.onButtonPressed("gallery")
            dialog.dismiss()
        }
    }
}
