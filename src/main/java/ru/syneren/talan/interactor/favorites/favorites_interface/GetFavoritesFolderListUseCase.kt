/*
 * Loads every favorites folder from the folder repository on Dispatchers.IO. The work is a
 * Deferred started in the caller's scope. The Bundle parameter is never read, so callers can omit
 * it or pass null.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderRepository

class GetFavoritesFolderListUseCase(
    private val favoritesFolderRepository: FavoritesFolderRepository
) : DeferredUseCase<List<FavoritesFolder>> {
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<FavoritesFolder>> {
        return scope.async(Dispatchers.IO) {
            favoritesFolderRepository.getAll()
        }
    }
}
