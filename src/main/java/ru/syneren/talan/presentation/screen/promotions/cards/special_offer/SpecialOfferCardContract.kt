/*
 * Pairs a view that builds the special offer card in a given container with a controller that
 * holds the offer model and handles its clicks and links.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.special_offer

import android.os.Bundle
import android.view.ViewGroup
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.presentation.screen.base.BaseContract

interface SpecialOfferCardContract: BaseContract{

    interface View {
        fun createView(container: ViewGroup): android.view.View
        /**
         * Empty by default, so a view with no state to keep needs no override.
         */
        fun onSave(state: Bundle) {}
        fun onRestore(state: Bundle) {}
    }

    interface Controller {
        val specialOfferModel: SpecialOfferModel
        fun onShowOffersClick()
        fun toWebview(url: String)
        fun onContactWithManagerPressed()
    }
}
