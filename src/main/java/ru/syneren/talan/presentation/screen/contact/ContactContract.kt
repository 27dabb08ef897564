/*
 * Defines the contact screen contract. The controller handles back, call, video consultation and
 * the three contact buttons; the view shows manager info and progress, and exposes a
 * `UiResolution`.
 */
package ru.syneren.talan.presentation.screen.contact

import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract

interface ContactContract : BaseContract {

    interface Controller : BaseContract.Controller<View> {

        fun onBackPressed()
        fun onCallPressed()
        fun onButtonPressed(button: Button)
        fun videoConsultation()

        /**
         * Selects the action in `onButtonPressed`; adding a value requires a new branch in the
         * controller's `when`.
         */
        enum class Button {
            OFFICE_CONTACT,
            WRITE_TO_EMAIL,
            CALL_MANAGER
        }
    }

    interface View : BaseContract.View<Controller> {

        fun managerInfoLoaded(name: String, photoUrl: String)
        fun showProgress()
        fun hideProgress()
        val resolution: UiResolution
    }
}
