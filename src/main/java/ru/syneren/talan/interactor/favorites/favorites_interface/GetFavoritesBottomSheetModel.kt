/*
 * Assembles everything a favorites bottom sheet needs for one offer. It uses the caller's offer
 * group or fetches it. It then loads every folder and the folders that already hold this offer.
 * Last, it loads the items of each folder. Each step waits for the one before: the offer group has
 * to be known before the FavoritesItem's image can be chosen, and the three deferred use cases are
 * awaited one after another.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesBottomSheetModel
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.GetOfferGroupsUseCase

class GetFavoritesBottomSheetModel(
        private val getFavoritesFolderListUseCase: GetFavoritesFolderListUseCase,
        private val getFavoritesFolderListForItemUseCase: GetFavoritesFolderListForItemUseCase,
        private val getFavoritesListForFolderUseCase: GetFavoritesListForFolderUseCase,
        private val getOfferGroupsUseCase: GetOfferGroupsUseCase
) : UseCase<FavoritesBottomSheetModel, GetFavoritesBottomSheetModel.Params> {
    /**
     * The item is required; offerGroupModel may be null, and then it is looked up from the item's
     * housingComplex.
     */
    class Params(val item: OfferModel, val offerGroupModel: OfferGroupModel?)
    override suspend fun execute(params: Params, scope: CoroutineScope): FavoritesBottomSheetModel {
        val offerGroup = if (params.offerGroupModel == null) {
            // Asks for a single id, the item's housingComplex, and uses the first group returned.
            getOfferGroupsUseCase.execute(
                    GetOfferGroupsUseCase.Params(
                            ids = listOf(params.item.housingComplex)
                    ),
                    scope = scope
            ).first()
        } else {
            params.offerGroupModel
        }

        val folders = getFavoritesFolderListUseCase.execute(
            scope = scope
        ).await()

        /**
         * The picture depends on the resolved offer group; when it yields null, the image becomes
         * an empty string so that FavoritesItem never receives null.
         */
        val item = FavoritesItem(
            itemId = params.item.id,
            image = params.item.picture(offerGroup) ?: ""
        )

        /**
         * The item goes in a Bundle under the key the called use case reads, so FavoritesItem has
         * to be Parcelable for putParcelable.
         */
        val folderListForItem = getFavoritesFolderListForItemUseCase.execute(
                params = Bundle().apply {
                    putParcelable(GetFavoritesFolderListForItemUseCase.PARAM_ITEM, item)
                },
                scope = scope
        ).await()


        /**
         * Keyed by folder id; if two folders share an id, the later folder's list replaces the
         * earlier one.
         */
        val folderIdToFavoriteListPair = mutableMapOf<Long, List<FavoritesItem>>()

        /**
         * Each folder's items are awaited before the next request starts, so N folders mean N
         * sequential repository reads.
         */
        folders.forEach { folder ->
            folderIdToFavoriteListPair[folder.id] = getFavoritesListForFolderUseCase.execute(
                    params = Bundle().apply {
                        putParcelable(GetFavoritesListForFolderUseCase.PARAM_FOLDER, folder)
                    },
                scope = scope
            ).await()
        }

        return FavoritesBottomSheetModel(
            item = params.item,
            offerGroupModel = offerGroup,
            favoritesFolderList = folders,
            folderListContainedItem = folderListForItem,
            folderItemsMap = folderIdToFavoriteListPair
        )
    }

}
