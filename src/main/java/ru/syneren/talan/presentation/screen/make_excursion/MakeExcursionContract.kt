/*
 * Declares the two halves of the excursion-request screen. The Controller takes user actions such
 * as submitting a name and phone. The View shows the loading state and license links and handles
 * menu items.
 */
package ru.syneren.talan.presentation.screen.make_excursion

import android.view.MenuItem
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract

interface MakeExcursionContract : BaseContract {

    interface Controller : BaseContract.Controller<View> {
        fun onBackPressed()

        fun onMakeExcursion(name: String, phone: String)
        fun onReturnToCard()
    }

    interface View : BaseContract.View<Controller> {
        fun showLoadingIndicator()
        fun hideLoadingIndicator()

        val resolution: UiResolution

        fun setLicenseLinks(agree: String, policy : String)

        fun onOptionsItemSelected(item: MenuItem): Boolean
    }

}
