/*
 * Drives the notification popup: on creation it marks in the shared PopupShower that the popup has
 * been shown this session, and it forwards the settings request to the router the controller
 * supplies.
 */
package ru.syneren.talan.presentation.screen.notification

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.android.popup_shower.PopupShower

class NotificationTrablePresenter constructor(
    dependencies: LifecyclePresenter.Dependencies,
    private val popupShower: PopupShower,
) : LifecyclePresenter<
        NotificationTrableState,
        NotificationTrableViewMethods,
        NotificationTrableInitialState,
        NotificationTrableRouter,
        NotificationTrableStatistic>(dependencies) {

    override val viewInitialState = NotificationTrableInitialState()

    override fun onCreate() {
        super.onCreate()
        // Set on each creation of this presenter; nothing here clears it.
        popupShower.notificationShowingInSession = true
    }

    override fun createViewStateProxy(viewState: NotificationTrableState): NotificationTrableState {
        return object : NotificationTrableState {}
    }

    fun toSetting() {
        router.toSettingNotification()
    }
}
