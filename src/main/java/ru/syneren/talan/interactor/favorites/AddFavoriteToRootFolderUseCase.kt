/*
 * Saves an offer as a favorite. It builds an item from the offer's id and picture, then on the IO
 * dispatcher stores it and links it to the root folder, in that order. Finally it flags the offer
 * itself as a favorite.
 */
package ru.syneren.talan.interactor.favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository

class AddFavoriteToRootFolderUseCase(
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val favoritesRepository: FavoritesRepository
) : UseCase<Unit, AddFavoriteToRootFolderUseCase.Params> {

    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ) {
        // A missing picture is stored as an empty string.
        val item = FavoritesItem(params.offer.id, params.offer.picture() ?: "")
        withContext(Dispatchers.IO) {
            favoritesRepository.add(item)
            favoritesFolderItemPairRepository.addItemToFolder(item, FavoritesFolder.ROOT_ID)
        }
        // Set only after both repository calls return, so a call that throws leaves the flag
        // unchanged.
        params.offer.isInFavorites = true
    }

    data class Params(val offer: OfferModel)

}
