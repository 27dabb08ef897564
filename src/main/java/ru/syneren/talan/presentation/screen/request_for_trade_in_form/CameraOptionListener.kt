/*
 * Handles a click on the camera option by sending the button name "camera" to the screen's
 * controller, then dismisses the given bottom sheet dialog.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CameraOptionListener(private val screen: RequestForTradeInFormView, private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        with(screen) {
            controller.onButtonPressed("camera")
            dialog.dismiss()
        }
    }
}
