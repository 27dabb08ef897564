/*
 * Removes an offer from every favorites folder holding it, then marks the offer as not in
 * favorites. The work runs as a Deferred in the caller's scope, where the folder lookup is awaited
 * before the removal starts. Both inner use cases take Bundles with the same "item" value, and the
 * removal also gets the found folders under "folders".
 */
package ru.syneren.talan.interactor.favorites

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListForItemUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFromFolderListUseCase

class RemoveFavoriteFromAllUseCase(
    private val getFavoritesFolderListForItemUseCase: GetFavoritesFolderListForItemUseCase,
    private val removeFavoritesFromFolderListUseCase: RemoveFavoritesFromFolderListUseCase): UseCase<Deferred<Unit>, RemoveFavoriteFromAllUseCase.Params> {

    override suspend fun execute(params: Params,coroutineScope: CoroutineScope): Deferred<Unit> {
        return coroutineScope.async {
            // An offer without a picture is stored with an empty string.
            val favoritesItem = FavoritesItem(params.offer.id,params.offer.picture()?:"")

            val paramsFolderList = Bundle()
            paramsFolderList.putParcelable("item",favoritesItem)

            val allFolders = getFavoritesFolderListForItemUseCase.execute(paramsFolderList,coroutineScope).await()

            val paramsRemove = Bundle()
            paramsRemove.putParcelable("item",favoritesItem)

            paramsRemove.putParcelableArrayList("folders", ArrayList(allFolders))

            removeFavoritesFromFolderListUseCase.execute(paramsRemove,coroutineScope).await()

            // This line is reached only after both awaits return, so if either step throws, the
            // Deferred fails and the flag keeps its old value.
            params.offer.isInFavorites = false
        }
    }

    data class Params(val offer: OfferModel)
}
