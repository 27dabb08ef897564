/*
 * Defines the contract between the trade-in request form's view and its controller. The controller
 * receives back navigation, named button presses, image removals by index and the full form
 * submission. The view exposes calls for creating and attaching its layout, receiving selected
 * photo URIs, pausing, toggling a loading indicator, prefilling realtor fields, showing success
 * and setting the policy link text.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.net.Uri

interface RequestForTradeInFormContract {
    interface Controller {
        fun onReturn()
        fun onButtonPressed(name: String)
        fun onImageRemoved(index: Int)

        /**
         * Every form field arrives as raw text, and validation is left to the implementation; the
         * two flags default to false when omitted.
         */
        fun onSendPressed(
            clientFirstName: String,
            clientLastName: String,
            clientMiddleName: String,
            clientPhone: String,
            district: String,
            street: String,
            house: String,
            apartment: String,
            area: String,
            yearOfConstruction: String,
            roomsCount: String,
            realtorSurname: String,
            realtorName: String,
            realtorAgency: String,
            goodDesign: Boolean = false,
            lastFloor: Boolean = false
        )
    }

    interface View {

        fun onCreateView(): android.view.View

        fun onAttach(view: android.view.View)

        fun onPhotosSelected(uris: List<Uri>)

        fun onPause()

        fun showLoadingIndicator()
        fun hideLoadingIndicator()

        fun setRealtorFields(realtorSurname: String, realtorName: String, realtorAgency: String)
        fun showSuccess()
        fun setPolicyUrl(agree: String, policy: String)
    }
}
