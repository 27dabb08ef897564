/*
 * Converts a batch of catalog items with remains into offer models. Each conversion is handed to
 * OfferModel.fromCatalogItem, with RoomCountInfoStore supplying the room-count display text.
 */
package ru.syneren.talan.interactor.offer

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.model.CatalogItemWithRemains
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.RealEstateReader

class MapCatalogItemToOfferModelUseCase(
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val realEstateReader: RealEstateReader,
    private val roomCountInfoStore: RoomCountInfoStore
) : UseCase<List<OfferModel>, MapCatalogItemToOfferModelUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): List<OfferModel> {
        // Items that cannot be converted are skipped; the second argument keeps its default
        return params.catalogItems.mapNotNull {
            // fromCatalogItem calls this lambda with a room count and gets back the store's
            // display form. A null result drops that item, so the output keeps input order but can
            // be shorter, and an empty input gives an empty list.
            OfferModel.fromCatalogItem(it) { roomCount -> roomCountInfoStore.getRoomCountDisplay(roomCount) }
        }
    }

    class Params(
        val catalogItems: List<CatalogItemWithRemains>
    )

    class InvalidRealEstateTypeException(realEstateName: String) : IllegalStateException("Real estate type '$realEstateName' incorrect")
}
