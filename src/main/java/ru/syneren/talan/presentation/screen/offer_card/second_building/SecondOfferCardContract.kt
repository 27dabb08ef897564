/*
 * Defines the contract between the offer card screen's View and Controller. The View builds the
 * card, exposes a view for sharing and its UiResolution, and shows the options menu, the image
 * viewer and the favorite state. The Controller, typed on View through BaseContract.Controller,
 * supplies the offer, its group and its payment ways. It also receives the user's presses, scroll
 * readings and favorite toggles.
 */
package ru.syneren.talan.presentation.screen.offer_card.second_building

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract

interface SecondOfferCardContract {

    interface View {

        val resolution: UiResolution

        val viewForSharing: android.view.View

        fun createView(container: ViewGroup): android.view.View

        /**
         * The lifecycle hooks have empty default bodies, so an implementation overrides only the
         * ones it needs. The activity argument may be null.
         */
        fun onAttach(activity: AppCompatActivity?) {}

        fun onDetach(activity: AppCompatActivity?) {}

        fun onSave(state: Bundle) {}

        fun onCreateOptionMenu(menu: Menu)

        fun onOptionItemSelected(item: MenuItem): Boolean

        fun showMenu()

        fun hideMenu()

        /**
         * This takes the same slide-list-plus-index pair that Controller.onSlidePressed receives.
         */
        fun showImageViewer(
            slideUrls: List<String>,
            currentSlideIndex: Int
        )

        fun setFavoriteChecked(
            item: OfferModel,
            isChecked: Boolean
        )

    }

    interface Controller : BaseContract.Controller<View> {

        val offer: OfferModel

        val offerGroup: OfferGroupModel

        val paymentWays: List<PaymentWay>

        fun onSharePressed()

        fun onSlidePressed(
            slideUrls: List<String>,
            currentSlideIndex: Int
        )

        fun onReservationPressed()

        fun onFavoriteChecked(isChecked: Boolean)

        fun scrollPercentCalculated(percent: Float)

        fun onScrollRelativelyScreen(locationY: Int)

        fun onButtonPressed(buttonKey: String)

        fun onMapPressed()

        fun onConsultationClick()

    }

}
