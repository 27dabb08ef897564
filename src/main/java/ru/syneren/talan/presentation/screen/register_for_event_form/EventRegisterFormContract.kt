/*
 * Declares the two halves of the event registration form: the View builds the form and shows or
 * hides loading, and the Controller receives the form's submit and return-to-card actions.
 */
package ru.syneren.talan.presentation.screen.register_for_event_form

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

interface EventRegisterFormContract {

    interface View {

        fun createView(container: ViewGroup): android.view.View

        fun onDetach(activity: AppCompatActivity?) {}

        fun setLicences(agree: String, policy: String, licenseRes: Int)

        fun showLoadingIndicator()

        fun hideLoadingIndicator()
    }

    interface Controller {

        fun onReturnToEventCard()

        fun onRegisterFinish(name: String, phone: String, email: String)

    }

}
