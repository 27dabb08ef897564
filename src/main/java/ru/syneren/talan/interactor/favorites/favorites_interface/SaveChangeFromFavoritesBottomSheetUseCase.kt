/*
 * Applies a bottom sheet's folder choices for one offer. Each folder flagged true gets the offer's
 * favorites item added, and each folder flagged false gets it removed, with a statistics event
 * logged every time. Each call is awaited before the next folder is handled, so the changes run
 * one after another in map order. Favorites membership is then read again, written back onto the
 * offer model and returned.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.extensions.logAddToFavoritesFromCard
import ru.syneren.talan.extensions.logRemoveFromFavoritesFromCard

class SaveChangeFromFavoritesBottomSheetUseCase(
    private val addFavoritesListToFolderUseCase: AddFavoritesListToFolderUseCase,
    private val removeFavoritesListFromFolderUseCase: RemoveFavoritesListFromFolderUseCase,
    private val isInFavoritesUseCase: IsInFavoritesUseCase
) : UseCase<Boolean, SaveChangeFromFavoritesBottomSheetUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): Boolean {
        val favorite = FavoritesItem(params.item.id, params.item.picture(params.offerGroupModel).orEmpty())
        // One shared list is passed to every call; it is an ArrayList because the Bundle needs one
        // for putParcelableArrayList.
        val list = arrayListOf(favorite)

        // Every entry triggers an add or a remove call, even when the folder's state has not
        // changed.
        params.folderMap.entries.forEach { entry ->
            if (entry.value) {
                Statistic.logAddToFavoritesFromCard(params.item, params.offerGroupModel)
                // Awaiting here matters when removal comes first. With {A: false, B: true} and the
                // item only in A, removing it from A leaves no folders, so it is deleted from
                // favorites before being added to B.
                addFavoritesListToFolderUseCase.execute(
                    Bundle().apply {
                        putParcelable("folder", entry.key)
                        putParcelableArrayList("items", list)
                    },
                    scope
                ).await()
            } else {
                Statistic.logRemoveFromFavoritesFromCard(params.item, params.offerGroupModel)
                removeFavoritesListFromFolderUseCase.execute(
                    Bundle().apply {
                        putParcelable("folder", entry.key)
                        putParcelableArrayList("items", list)
                    },
                    scope
                ).await()
            }
        }

        // This query runs after all changes, so it reflects the final state.
        val isInFavoritesResult = isInFavoritesUseCase.execute(
            Bundle().apply {
                putStringArrayList("itemIds", arrayListOf(favorite.itemId))
            },
            scope
        )

        // A missing key counts as false, and the result also overwrites isInFavorites on the
        // caller's offer.
        return isInFavoritesResult.await().also { favMap ->
            params.item.isInFavorites = favMap[favorite.itemId] == true
        }[favorite.itemId] == true
    }

    /**
     * In folderMap, true means the item should be in that folder and false means it should not.
     */
    class Params(
        val item: OfferModel,
        val offerGroupModel: OfferGroupModel,
        val folderMap: Map<FavoritesFolder, Boolean>
    )
}
