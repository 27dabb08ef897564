/*
 * Click callback that starts a send-to-mail action for the given address from the controller's
 * activity, then dismisses the current dialog.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View

import ru.syneren.talan.presentation.common.extensions.startSendToMail

internal class SendEmailClickListener(
    private val controller: ReserveFormController,
    private val email: String,
    private val viewMethods: ReserveFormViewMethodsImpl
) : (View) -> Unit {

    override fun invoke(button: View) {
        // With no activity attached, the mail step is skipped but the dialog still closes.
        controller.activity?.startSendToMail(email)
        viewMethods.dialog?.dismiss()
    }
}
