/*
 * Loads all stored favorites items from the repository on the IO dispatcher and returns them as a
 * Deferred for the caller to await; the params bundle is not read.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository

class GetFavoritesListUseCase(private val favoritesRepository: FavoritesRepository) : DeferredUseCase<List<FavoritesItem>> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<FavoritesItem>> {
        // The read starts at once in the caller's scope, so cancelling that scope also cancels the
        // load.
        return scope.async(Dispatchers.IO) {
            favoritesRepository.getAll()
        }
    }
}
