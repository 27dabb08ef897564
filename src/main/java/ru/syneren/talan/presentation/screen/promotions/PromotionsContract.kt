/*
 * Defines the two sides of the promotions screen: a controller that reacts to tab switches,
 * refresh and item taps, and a view that builds its layout, keeps its scroll position and current
 * tab, and shows events, special offers and loading state.
 */
package ru.syneren.talan.presentation.screen.promotions

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.presentation.screen.base.BaseContract
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface PromotionsContract:BaseContract {

    interface Controller: ChildWithBottomMenu {
        fun eventTabOpenned()

        fun specialTabOpened()

        fun selectEvents()

        fun refreshPromotions()

        fun onItemPressed(promotionModel: PromotionModel)
    }

    interface View {

        fun createView(container: ViewGroup):android.view.View

        var currentScrollState: Parcelable?

        var currentTab:Int

        fun selectEvents()

        fun setEvents(events:List<PromotionModel>)

        fun setSpecialOffers(specialOffers:List<PromotionModel>)

        fun hideRefresh()

        fun showLoadingIndicator()

        fun hideLoadingIndicator()

        fun onFinishLoadingData()

        /**
         * These do nothing by default, so views with no extra state need not override saving or
         * restoring.
         */
        fun onSave(state: Bundle) {
        }

        fun onRestore(state: Bundle) {
        }

        fun onAttach()

    }
}
