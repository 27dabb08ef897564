/*
 * One-shot layout listener that, once the observed view has a non-zero size, unregisters itself
 * and stores the phone number in the controller's send model.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

internal class PhoneMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The number comes from the binding's client phone view, not from the observed view,
            // which only decides when the copy happens.
            controller.userSendModel.phone = controller.binding.reserveFormScreenClientPhone.phoneNumber
        }
    }
}
