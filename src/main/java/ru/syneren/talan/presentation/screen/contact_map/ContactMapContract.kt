/*
 * Pairs a controller and a view for the contact map screen. The controller holds the office list
 * and a UI coroutine scope and handles back, phone and email actions. The view exposes lifecycle
 * hooks, a notice that the office list has loaded, and loading-indicator callbacks.
 */
package ru.syneren.talan.presentation.screen.contact_map

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope

import ru.syneren.talan.entity.OfficeInfo
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract

interface ContactMapContract : BaseContract {
    
    interface Controller : BaseContract.Controller<View> {
        val officeInfoList: List<OfficeInfo>
        val uiScope: CoroutineScope
        fun onBackPressed()
        fun onPhonePressed(item: OfficeInfo)
        fun onEmailPressed(item: OfficeInfo)
    }
    
    interface View : BaseContract.View<Controller> {
        val uiResolution: UiResolution
        fun onCreate(params: Bundle?)
        fun onAttach()
        fun onDetach()
        fun onDestroy()
        fun officeInfoListLoaded()
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
    }
}
