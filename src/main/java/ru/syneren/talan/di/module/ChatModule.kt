/*
 * Provides two unscoped chat use cases. Both are built from the shared UsersApi and the user data
 * storage.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides
import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase
import ru.syneren.talan.interactor.chat.GetChatsUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class ChatModule {

    /**
     * Each injection gets a new use case, but all of them use the same singleton UsersApi.
     */
    @Provides
    fun provideGetChatsUseCase(usersApi: UsersApi, userDataStorage: UserDataStorage): GetChatsUseCase {
        return GetChatsUseCase(usersApi, userDataStorage)
    }

    @Provides
    fun provideClearingUnreadChatUseCase(usersApi: UsersApi, userDataStorage: UserDataStorage): ClearingUnreadChatUseCase {
        return ClearingUnreadChatUseCase(usersApi, userDataStorage)
    }
}
