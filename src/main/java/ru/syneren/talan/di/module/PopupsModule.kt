/*
 * Provides the activity-scoped popup machinery: a PopupShower implementation and the feedback use
 * case it depends on. Dagger builds SendFeedbackUseCase through the unscoped provider below. It
 * hands that use case to providePopupShower along with public preferences, session-duration
 * storage and the dialog holder. Because providePopupShower is @ActivityScope, each activity
 * component keeps one PopupShower and the coroutine scope created with it.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.android.popup_shower.PopupShowerImpl
import ru.syneren.talan.android.popup_shower.SendFeedbackUseCase
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.scope.ActivityScope
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.source.UserSessionDurationStorage
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder

@ActivityScope
@Module
class PopupsModule {

    @ActivityScope
    @Provides
    fun providePopupShower(
            @Named("public") preferences: Preferences,
            userSessionDurationStorage: UserSessionDurationStorage,
            sendPopupFeedbackUseCase: SendFeedbackUseCase,

            dialogHolder: GlobalDialogHolder

    ): PopupShower {
        // Named arguments bind each dependency explicitly to its constructor parameter. The
        // uiScope runs on Dispatchers.Main, and SupervisorJob keeps one failing child coroutine
        // from cancelling the others launched in it. A new scope is created only when Dagger first
        // builds the shower for a component.
        return PopupShowerImpl(
                preferences = preferences,
                userSessionDurationStorage = userSessionDurationStorage,
                sendPopupFeedbackUseCase = sendPopupFeedbackUseCase,
                uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
                dialogHolder = dialogHolder
        )
    }

    /**
     * This provider is unscoped, so every request gets a new SendFeedbackUseCase, while the
     * PopupShower keeps the one it was built with.
     */
    @Provides
    fun provideSendPopupFeedbackUseCase(
            userDataStorage: UserDataStorage,
            supportApi: SupportApi,
            deviceDataSource: DeviceDataSource,
            getUserUseCase: GetUserUseCase,
            appInfo: AppInfo
    ): SendFeedbackUseCase {
        return SendFeedbackUseCase(
                userDataStorage,
                supportApi,
                deviceDataSource,
                getUserUseCase,
                appInfo
        )
    }
}
