/*
 * Builds the apartment chess grid for one building porch. It loads the real estates, queries the
 * static catalog for matching offers and processes each offer, then lays the offers out floor by
 * floor into one flat list. The list runs from the top floor down. Each floor that has offers is
 * padded to the widest floor's apartment count, and that count is returned as modelsOnFlowCount. A
 * floor with no offers becomes a single placeholder cell instead.
 */
package ru.syneren.talan.presentation.screen.chess

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.chess.CellChessApartmentModel
import ru.syneren.talan.entity.chess.ChessApartmentModel
import ru.syneren.talan.entity.chess.ChessModel
import ru.syneren.talan.entity.chess.EmptyChessApartmentModel
import ru.syneren.talan.entity.chess.PlaceholderChessApartmentModel
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.groupsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.shopFilter
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

class GetChessModelUseCase(
    override val connectionChecker: ConnectionChecker,
    private val catalogsApi: CatalogsApi,
    private val getRealEstateOrRequest: GetRealEstatesOrRequest,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val roomCountInfoStore: RoomCountInfoStore
) : ApiUseCase<ChessModel, GetChessModelUseCase.Params>() {


    override suspend fun makeRequest(
        params: Params,
        scope: CoroutineScope
    ): ChessModel {
        val realEstates = getRealEstateOrRequest.execute(scope)
        // Only the ids of COMMERCIAL and NEW real estates feed the groups filter, but the
        // unfiltered list is still passed to each offer later.
        val realEstateList = realEstates
            .filter {
                it.type in listOf(
                    RealEstateType.COMMERCIAL,
                    RealEstateType.NEW
                )
            }
            .map { it.id }
        val searchRequest = SearchRequest()
        // AND mode means a catalog item must match all four subfilters at once: group, shop,
        // building and porch.
        val rootFilter = SearchFilter().apply {
            mode = SearchFilter.ModeEnum.AND
        }

        searchRequest.apply {
            rootFilter.subFilter = mutableListOf<SearchFilter>().apply {
                groupsFilter(
                    realEstateList,
                )

                shopFilter(
                    shopId = listOf(
                        params.offerGroupId
                    )
                )

                propertiesFilter(
                    "buildings_id",
                    params.buildingId
                )

                propertiesFilter(
                    "porch_id",
                    params.porchId
                )
            }

            filter = rootFilter
            // At most 1000 offers are requested in one call, and no further pages are fetched.
            limit = 1000
        }

        val response = catalogsApi.postStaticCatalogRequest(searchRequest)
        val offerList = response.results.map {
            OfferModel.fromCatalogItem(it) {
                roomCountInfoStore.getRoomCountDisplay(it)
            }
        }

        // Each offer is processed with all real estates and a flag that is true when the offer
        // sits in at least one favorites folder.
        offerList.forEach {
            it.process(
                realEstates,
                favoritesFolderItemPairRepository.getFoldersForItem(it.id).isNotEmpty()
            )
        }

        // An empty result has no highest floor, so an empty model with zero width is returned at
        // once.
        val maxFloor = offerList.maxByOrNull { it.floor }?.floor
            ?: return ChessModel(
                models = mutableListOf(),
                modelsOnFlowCount = 0,
            )

        // Floors are numbered from 1 to maxFloor, so an offer on a floor below 1 finds no
        // ChessFloor and is dropped. If maxFloor is below 1, the range is empty and the result has
        // no models.
        val floorList = (1..maxFloor).map {
            ChessFloor(it)
        }

        offerList.forEach { offer ->
            val floor = floorList.find {
                it.floor == offer.floor
            }

            floor?.apartmentList?.add(
                CellChessApartmentModel(
                    offer = offer
                )
            )
        }

        // The grid width is the largest apartment count on any floor, counted before placeholders
        // and padding are added.
        val maxApartments = floorList.maxByOrNull {
            it.apartmentList.size
        }?.apartmentList?.size ?: 0

        floorList.forEach { floor ->
            val apartmentList = floor.apartmentList

            // The cast holds because only CellChessApartmentModel entries have been added at this
            // point.
            if (apartmentList.size > 1) {
                apartmentList.sortBy {
                    (it as CellChessApartmentModel).offer.numberGrid
                }
            }

            (apartmentList.firstOrNull() as? CellChessApartmentModel)?.apply {
                // This is set after sorting, so it marks the offer with the lowest numberGrid on
                // the floor.
                isFirstOnFloor = true
            }

            if (apartmentList.isEmpty()) {
                apartmentList.add(PlaceholderChessApartmentModel(floor.floor))
            } else {
                // For example, a width of 3 and two offers gives a diff of 1, which adds one
                // EmptyChessApartmentModel. On the widest floor the diff is 0, and the range 1..0
                // adds nothing.
                val diff = maxApartments - apartmentList.size

                apartmentList.addAll(
                    (1..diff).map {
                        EmptyChessApartmentModel()
                    }
                )
            }
        }

        // For example, floors 1 [B, C], 2 [] and 3 [A] with a width of 2 flatten to A, Empty,
        // Placeholder, B, C.
        return ChessModel(
            models = floorList.sortedByDescending { it.floor }
                .flatMap { it.apartmentList }
                .toMutableList(),
            modelsOnFlowCount = maxApartments,
        )
    }

    class Params(
        val offerGroupId: String,
        val buildingId: String,
        val porchId: String
    )

    /**
     * Holds one floor's cells while the grid is built. It is not part of the returned model.
     */
    class ChessFloor(
        val floor: Int,
        val apartmentList: MutableList<ChessApartmentModel> = mutableListOf()
    )
}
