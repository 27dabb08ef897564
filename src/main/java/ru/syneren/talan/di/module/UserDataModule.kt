/*
 * Provides the user data storage and the use cases that read or update user data through it. Two
 * bindings are @Singleton: UserDataStorage, backed by HawkUserDataStorage with the public
 * preferences and HawkDelegate, and UserSessionDurationStorage. As a result, every use case
 * provided here shares the same storage instance within a component. The remaining use cases are
 * unscoped and created per injection, each combining UsersApi or a cities reader with that
 * storage.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.data.preference.HawkDelegate
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.data.session.UserSessionDurationStorageImpl
import ru.syneren.talan.data.user.HawkUserDataStorage
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.SendPushTokenUseCase
import ru.syneren.talan.interactor.SendUserSelectedCityUseCase
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId
import ru.syneren.talan.interactor.UpdateUserCityUseCase
import ru.syneren.talan.interactor.UpdateUserNameUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.source.UserSessionDurationStorage

@Module
internal class UserDataModule {

    /**
     * Dispatchers.IO is passed as a fixed constructor argument rather than injected, so swapping
     * the dispatcher means editing this provider. The storage takes SendUserSelectedCityUseCase,
     * whose provider at the end needs no UserDataStorage; adding such a dependency would form a
     * cycle that Dagger rejects at compile time.
     */
    @Provides
    @Singleton
    fun provideUserDataSource(
        sendUserSelectedCityUseCase: SendUserSelectedCityUseCase,
        @Named("public") preferences: Preferences,
        hawkDelegate: HawkDelegate
    ): UserDataStorage = HawkUserDataStorage(
        sendUserSelectedCityUseCase,
        Dispatchers.IO,
        preferences,
        hawkDelegate
    )

     @Provides
     @Inject
     @Singleton
     fun provideInAppTimeStorage(
        hawkDelegate: HawkDelegate
     ): UserSessionDurationStorage = UserSessionDurationStorageImpl(
         hawkDelegate
     )

    @Provides
    fun provideSendPushTokenUseCase(
        usersApi: UsersApi,
        userDataStorage: UserDataStorage
    ): SendPushTokenUseCase = SendPushTokenUseCase(
        usersApi, userDataStorage
    )

    @Provides
    fun provideUpdateUserCity(
		userDataStorage: UserDataStorage,
		@Named("cache") cityReader: CitiesReader
    ): UpdateUserCityUseCase = UpdateUserCityUseCase(
        userDataStorage, cityReader
    )

    @Provides
    fun provideGetUser(
        usersApi: UsersApi,
        infosystemsApi: InfosystemsApi,
        userDataStorage: UserDataStorage
    ): GetUserUseCase = GetUserUseCase(
        usersApi, infosystemsApi, userDataStorage
    )

    @Provides
    fun provideUpdateUserName(
        usersApi: UsersApi,
        userDataStorage: UserDataStorage
    ): UpdateUserNameUseCase = UpdateUserNameUseCase(
        usersApi, userDataStorage
    )

    @Provides
    @Inject
    fun provideUpdateAppMetricaDeviceId(
        usersApi: UsersApi,
        userDataStorage: UserDataStorage
    ): UpdateAppMetricaDeviceId = UpdateAppMetricaDeviceId(
        usersApi, userDataStorage
    )

    /**
     * Both dependencies come from outside this module, which is what lets the singleton storage
     * above depend on this use case without a cycle.
     */
    @Provides
    fun provideSendUserSelectedCityUseCase(
        connectionChecker: ConnectionChecker,
        usersApi: UsersApi
    ): SendUserSelectedCityUseCase = SendUserSelectedCityUseCase(
        connectionChecker, usersApi
    )
}
