/*
 * Defines the splash screen's view and controller contract. The view shows the update, onboarding,
 * error and progress UI. The controller handles error confirmation, onboarding and the choice to
 * update now or later.
 */
package ru.syneren.talan.presentation.screen.splash

import ru.syneren.talan.presentation.screen.base.BaseContract

interface SplashContract : BaseContract {
    interface View: BaseContract.View<SplashContract.Controller> {
        /**
         * critical tells the view whether the update can be postponed, which is what onUpdateLater
         * serves.
         */
        fun showUpdateDialog(critical: Boolean)
        fun needShowOnBoard()
        fun restoreUiState()
        fun showConnectionErrorDialog()
        fun showLoadingDataErrorDialog()
        fun hideConnectionErrorDialog()
        fun updateProgress(progress: Float)
    }

    interface Controller : BaseContract.Controller<View> {
        fun onConfirmError()
        fun onBoard()
        fun onUpdateNow()
        fun onUpdateLater()
    }
}
