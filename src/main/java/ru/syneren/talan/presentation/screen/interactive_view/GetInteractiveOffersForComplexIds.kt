package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.shopFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

class GetInteractiveOffersForComplexIds(
    private val catalogsApi: CatalogsApi,
    private val getRealEstateListUseCase: GetRealEstateListUseCase,
    private val roomCountInfoStore: RoomCountInfoStore,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase,
) : UseCase<List<OfferModel>, GetInteractiveOffersForComplexIds.Params> {

    data class Params(
        val type: RealEstateType?,
        val complexIds: List<String>,
    )

    override suspend fun execute(params: Params, scope: CoroutineScope): List<OfferModel> {
        val complexes = params.complexIds

        val request = SearchRequest().apply {
            // At most 1000 catalog items come back from this single request; anything beyond that
            // is not fetched.
            limit = 1000
            filter = SearchFilter().apply {
                mode = SearchFilter.ModeEnum.AND
                subFilter = mutableListOf<SearchFilter>().apply {
                    shopFilter(items = complexes)
                    add(
                        SearchFilter().mode(SearchFilter.ModeEnum.AND).apply {
                            // Only items that have a property keyed "coordinates" pass, so every
                            // returned offer can be placed on the interactive view.
                            subFilter = mutableListOf<SearchFilter>().apply {
                                add(
                                    SearchFilter().apply {
                                        field = "properties.key"
                                        value = "coordinates"
                                    }
                                )
                            }
                        }
                    )
                    // Offers in any other status are excluded.
                    statusFilter(statuses = listOf(OfferStatus.BOOKED, OfferStatus.SALE, OfferStatus.PRESALE))
                }
            }
        }

        val catalog = catalogsApi.postStaticCatalogRequest(request)

        val results = catalog.results
        val allRealEstates = getRealEstateListUseCase.invoke(null, scope).await()

        val allOffers = results.map {
            OfferModel.fromCatalogItemWithRemains(it, roomCountInfoStore::getRoomCountDisplay, allRealEstates)
        }
        /**
         * Each offer is processed before any filtering, and is told whether it sits in at least
         * one favorites folder.
         */
        allOffers.forEach { it.process(allRealEstates, favoritesFolderItemPairRepository.getFoldersForItem(it.id).isNotEmpty()) }
        /**
         * A null type keeps offers of every type.
         */
        val filteredOffersByType = allOffers.filter { params.type == null || it.realEstateType == params.type }
        /**
         * Offers missing a building, plan container or plan id are dropped, since they cannot be
         * matched to a plan.
         */
        val filteredOffersByPlanIds = filteredOffersByType.filter { it.buildingId != null && it.planContainerId != null && it.planId != null }

        /**
         * Valid plans are looked up for all offers, not just those left after filtering.
         */
        val validPlans = getValidPlansForOffersUseCase.execute(allOffers, scope)
        // Keep only offers that have a matching valid plan (same type, container and floor)
        val filteredOffersByValidPlans =
            filteredOffersByPlanIds.filter { offer ->
                validPlans.any {
                    offer.realEstateType == it.type.toRealEstateType() && offer.planContainerId == it.containerId && offer.floor == it.floor
                }
            }
        return filteredOffersByValidPlans
    }
}
