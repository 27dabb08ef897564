/*
 * Declares the contract between the reservation screen's view and its controller. The controller
 * receives user actions: reserve, refresh, favorites, chat, deal, sending the DDU form and tab
 * viewing. The view receives calls to render loaded data, loading indicators, bottom sheets and
 * alerts. The controller is typed to this View through BaseContract.Controller.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.os.Parcelable
import android.view.Menu
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.interactor.ReserveScreenData
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder

interface ReserveContract : BaseContract {

    interface View {
        val uiResolution: UiResolution
        fun onDetach(activity: AppCompatActivity?)
        fun createView(container: ViewGroup): ReserveView
        fun reserveListLoaded(reserve: ReserveScreenData)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        fun onSetFavoriteButton(image: ImageView)
        fun showFeedbackPopup(urlDGis: String, urlYandexMap: String)
        fun hideRefresh()
        fun setFavoriteChecked(isActivated: Boolean)
        /**
         * The DDU bottom sheet and both result alerts each receive the GlobalDialogHolder to show
         * through.
         */
        fun showSendDduBottomsheet(
            dialogHolder: GlobalDialogHolder,
            reserveModel: ReserveModel
        )

        fun hideSendDduBottomsheet()
        fun onCreateOptionMenu(menu: Menu)
        fun showSendDduBottomsheetLoader(show: Boolean)
        /**
         * These are mutable properties, so callers can both read and assign the selected tab index
         * and the nullable scroll state.
         */
        var currentTabIndex: Int
        var currentScrollState: Parcelable?
        fun showDduSentAlert(
            dialogHolder: GlobalDialogHolder
        )

        fun showDduFailAlert(
            dialogHolder: GlobalDialogHolder
        )

    }

    interface Controller : BaseContract.Controller<View> {

        fun onReservePressed(reserveModel: ReserveModel)
        fun refreshReserve()
        fun checkReserve()
        fun toChat(url: String)
        /**
         * The favorite toggle carries the offer, its group, the new checked state and a
         * refreshList callback.
         */
        fun onFavoriteItemCheck(
            offer: OfferModel,
            offerGroup: OfferGroupModel,
            isActivated: Boolean,
            refreshList: () -> Unit
        )

        fun toComplaintController()
        fun toDeal(reserveModel: ReserveModel)
        fun showDduBottomsheet(reserveModel: ReserveModel)
        /**
         * Form fields arrive as plain strings, and this contract sets no format for the phone or
         * the names.
         */
        fun onSendDduClicked(
            reserveModel: ReserveModel,
            lastname: String,
            firstname: String,
            middlename: String,
            phone: String
        )

        /**
         * Each tab (approved, pending, canceled) has separate storage-side and view-side "viewed"
         * methods, alongside a per-tab not-viewed check and an unread check by chat id.
         */
        fun isTabNotView(currentTabIndex: Int): Boolean
        fun isUnread(chatId: String): Boolean
        fun approvedTabViewedStorage()
        fun pendingTabViewedStorage()
        fun canceledTabViewedStorage()
        fun approvedTabViewedView()
        fun pendingTabViewedView()
        fun canceledTabViewedView()
    }
}
