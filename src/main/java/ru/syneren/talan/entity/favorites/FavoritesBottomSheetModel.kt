/*
 * Bundles one offer and its group with every favorites folder, the folders already containing it,
 * and lists of favorites items keyed by Long.
 */
package ru.syneren.talan.entity.favorites

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel

data class FavoritesBottomSheetModel(
    val item: OfferModel,
    val offerGroupModel: OfferGroupModel,
    val favoritesFolderList: List<FavoritesFolder>,
    val folderListContainedItem: List<FavoritesFolder>,
    val folderItemsMap: Map<Long, List<FavoritesItem>>
)
