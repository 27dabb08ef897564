/*
 * Declares the reserve form's controller and screen view under BaseContract. The view exposes the
 * typed client fields and its UiResolution. The controller takes user actions and drives the view
 * through loading indicators, form data, success, payment ways and dialogs. setScreenView is how
 * the controller receives the view it calls back.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View

import kotlin.Pair

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract

interface ReserveFormContract : BaseContract {

    interface Controller {
        val isFromSearch: Boolean
        /**
         * Mutable, so the controller keeps the current payment way selection itself.
         */
        var selectedPaymentWays: List<PaymentWay>

        fun setScreenView(view: ScreenView)

        /**
         * Every field arrives nullable, including phone, so implementations must handle absent
         * input.
         */
        fun onReservePressed(
            firstName: String?,
            lastName: String?,
            middleName: String?,
            seriesAndNumber: String?,
            issuedBy: String?,
            whenIssued: String?,
            placeOfRegistration: String?,
            phone: String?
        )
        fun onReturn()
        fun onClientPhoneFilled()
        fun onUserDataChanged(firstName: String?, lastName: String?, realEstateAgency: String?)
        fun showAlreadyPreordered()
        fun onPaymentWayClick()
        fun onDataErrorReportClick()
    }

    interface ScreenView {
        val clientFirstname: String?
        val clientMiddlename: String?
        val clientLastName: String?
        val issuedBy: String?
        val whenIssued: String?
        val placeOfRegistration: String?
        val seriesAndNumber: String?
        val clientPhone: String?
        val uiResolution: UiResolution

        fun initPhoneListener()
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        /**
         * Separate from showLoadingIndicator, so reservation progress can be shown apart from
         * general loading.
         */
        fun showReservationLoadingIndicator()
        fun hideReservationLoadingIndicator()
        fun setData(agree: String?, policy: String?, offer: OfferModel, offerGroup: ReserveOfferGroup)
        fun setUserModel(user: UserServerModel)
        fun showSuccess(waitingTime: String?, offer: OfferModel)
        fun scrollToClientPhone()
        fun showPhoneExclamation(show: Boolean)
        fun showAlreadyPreorderedDialog(email: String?)
        /**
         * setPaymentWays takes label and flag pairs, whereas updatePaymentWays takes labels only.
         */
        fun setPaymentWays(paymentWays: List<Pair<String, Boolean>>)
        fun updatePaymentWays(paymentWays: List<String>)
        /**
         * Builds the Android View for this screen.
         */
        fun createScreenView(): View
    }
}
