/*
 * Backs RoomCountInfoStore with the Preferences bound as "public" and builds
 * GetGroupedRoomCountInfoUseCase on it; neither binding is scoped, so each injection gets new
 * objects over that same Preferences binding.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.talan.data.RoomCountInfoStoreImpl
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.GetGroupedRoomCountInfoUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

@Module
class FilterModule {

    @Provides
    fun providesRoomCountInfoStore(@Named("public") preferences: Preferences): RoomCountInfoStore {
        return RoomCountInfoStoreImpl(preferences)
    }

    @Provides
    fun providesGetRoomCountInfo(roomCountInfoStore: RoomCountInfoStore): GetGroupedRoomCountInfoUseCase {
        return GetGroupedRoomCountInfoUseCase(roomCountInfoStore)
    }

}
