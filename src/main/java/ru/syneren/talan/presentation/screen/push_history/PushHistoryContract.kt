/*
 * Defines the push history screen's two sides. The View shows the list and the loading indicator,
 * builds its Android view and reports link errors. The Controller, which also extends
 * ChildWithBottomMenu, handles item clicks.
 */
package ru.syneren.talan.presentation.screen.push_history

import android.view.ViewGroup
import ru.syneren.talan.entity.PushHistoryItem
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface PushHistoryContract {
    interface View {
        val uiResolution: UiResolution
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        fun setData(pushHistoryItemsList: List<PushHistoryItem>)
        /**
         * Takes the host container and returns the root view.
         */
        fun createView(container: ViewGroup): android.view.View
        fun onAttach(view: android.view.View)
        fun onErrorWhileOpenLink()
    }

    interface Controller: ChildWithBottomMenu {
        fun onItemClick(item: PushHistoryItem)
    }
}
