/*
 * Builds the account-deletion and logout use cases. DeleteAccountUseCase receives a
 * LogoutUserUseCase produced by the last provider in this module, and both use the same
 * UserDataStorage binding. None of the providers is scoped, so each injection gets new instances.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.logout.LogoutUserUseCase
import ru.syneren.talan.interactor.profile.DeleteAccountUseCase
import ru.syneren.talan.interactor.profile.GetDeleteDaysUseCase
import ru.syneren.talan.interactor.profile.GetDeleteReasonsUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class ProfileModule {
    @Provides
    fun provideDeleteAccountUseCase(
        usersApi: UsersApi,
        userDataStorage: UserDataStorage,
        logoutUserUseCase: LogoutUserUseCase
    ): DeleteAccountUseCase {
        return DeleteAccountUseCase(
            usersApi,
            userDataStorage,
            logoutUserUseCase
        )
    }

    @Provides
    fun provideGetDeleteDaysUseCase(@Named("public") preferences: Preferences): GetDeleteDaysUseCase {
        return GetDeleteDaysUseCase(preferences)
    }

    @Provides
    fun provideGetDeleteReasonsUseCase(): GetDeleteReasonsUseCase {
        // This use case takes no dependencies, so it is constructed directly.
        return GetDeleteReasonsUseCase()
    }

    @Provides
    fun provideLogoutUserUseCase(userDataStorage: UserDataStorage): LogoutUserUseCase {
        return LogoutUserUseCase(userDataStorage)
    }
}
