/*
 * Defines the View and Controller pair for the house offer card screen. The Controller extends
 * BaseContract.Controller<View>, exposes the offer, its group and payment ways, and receives user
 * events such as scroll, share, favorite, slide, map and reservation presses. The View builds the
 * content into a container, shows attributes, the options menu and an image viewer, and reports
 * its favorite state per offer.
 */
package ru.syneren.talan.presentation.screen.offer_card.house

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract

interface HouseOfferCardContract {

    interface View {

        /**
         * Lifecycle and state hooks have empty default bodies, so an implementation overrides only
         * the ones it needs.
         */
        fun onAttach(activity: AppCompatActivity?) {}
        fun onDetach(activity: AppCompatActivity?) {}

        fun onSave(state: Bundle){}
        fun onRestore(state: Bundle){}

        fun createView(container: ViewGroup): android.view.View
        val resolution: UiResolution
        fun attributesLoaded(attributes: List<AttributeModel>)

        /**
         * Exposes a view for the share feature to use.
         */
        val viewForSharing: android.view.View

        fun setFavoriteChecked(item: OfferModel, isChecked: Boolean)

        fun onCreateOptionMenu(menu: Menu)
        fun onOptionItemSelected(item: MenuItem): Boolean
        fun showMenu()
        fun hideMenu()

        /**
         * Takes the same slide list and index that Controller.onSlidePressed receives.
         */
        fun showImageViewer(slideUrls: List<String>, currentSlideIndex: Int)
    }

    interface Controller : BaseContract.Controller<View> {
        /**
         * The scroll position reaches the Controller in two forms: a float percent and an
         * on-screen Y location in pixels.
         */
        fun scrollPercentCalculated(percent: Float)
        fun onScrollRelativelyScreen(locationY: Int)
        fun onSharePressed()
        fun onFavoriteChecked(isChecked: Boolean)

        val paymentWays: List<PaymentWay>

        fun onSlidePressed(slideUrls: List<String>, currentSlideIndex: Int)

        val offerGroup: OfferGroupModel
        val offer: OfferModel

        fun onConsultationClick()
        fun onReservationPressed()
        fun onMapPressed()

        /**
         * Unlike the other Controller events, this one is routed by a string key.
         */
        fun onButtonPressed(buttonKey: String)
    }

}
