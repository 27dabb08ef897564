/*
 * Exposes popup-related use cases as singletons, all of them backed by the "public" Preferences.
 * GetNeedShowPopupMapUseCase is handed the singleton SetShowedPopupMapUseCase, so both work with
 * the same instance and the same preference store.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.talan.App
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase
import ru.syneren.talan.interactor.popup.SetShowedPopupMapUseCase

@Module
class PopupModule {

    @Provides
    @Singleton
    fun provideSetShowedPopupMapUseCase(
            @Named("public") preferences: Preferences
    ): SetShowedPopupMapUseCase {
        return SetShowedPopupMapUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideGetNeedShowPopupMapUseCase(
            @Named("public") preferences: Preferences,
            setShowedPopupMapUseCase: SetShowedPopupMapUseCase
    ): GetNeedShowPopupMapUseCase {
        return GetNeedShowPopupMapUseCase(preferences, setShowedPopupMapUseCase)
    }

    /**
     * Besides preferences, this needs the App instance, which the graph supplies as App rather
     * than as a plain Context.
     */
    @Provides
    @Singleton
    fun provideNeedShowNotificationTrableUseCase(
            app:App,
            @Named("public") preferences: Preferences
    ): NeedShowNotificationTrableUseCase {
        return NeedShowNotificationTrableUseCase(app, preferences)
    }

}
