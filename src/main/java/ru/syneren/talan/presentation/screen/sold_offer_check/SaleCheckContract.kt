/*
 * Splits the sale receipt screen into a controller that reacts to button names and a view that
 * renders an offer and an order and shows the loading, saving and bottom sheet UI.
 */
package ru.syneren.talan.presentation.screen.sold_offer_check

import android.view.ViewGroup
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel

interface SaleCheckContract {

    interface Controller {
        fun onButtonPressed(name: String)
    }

    interface View {
        fun setData(offer: OfferModel, order: OrderModel)
        fun onCreateView(container: ViewGroup): android.view.View
        /**
         * The controller renders this view into the JPEG that it saves or shares.
         */
        val viewForScreenShot: android.view.View
        fun onAttach(view: android.view.View)
        fun showBottomSheet()
        fun showSavingAlert(isSuccess: Boolean)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
    }

}
