/*
 * Loads catalog offers for a list of ids and pairs each with its housing-complex offer group and
 * its agency award. makeRequest first awaits the favorites list and reads the real estate type
 * list, then sends one catalog search that matches every requested id. Each returned item becomes
 * an OfferModel typed by its first group, and only booked, on-sale or no-price offers are kept.
 * Offer groups and awards are then fetched for the kept offers, favorites are flagged, and the
 * three are joined per offer.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchQuery
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.extensions.property
import ru.syneren.talan.interactor.agency.GetAgencyAwardsToOfferIdsUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.RealEstateReader

class GetOffersWithOfferGroupByIdsUseCase(
    private val catalogsApi: CatalogsApi,
    private val realEstateListReader: RealEstateReader,
    private val getFavoritesListUseCase: GetFavoritesListUseCase,
    private val getOfferGroupsByIdsUseCase: GetOfferGroupsUseCase,
    private val roomCountInfoStore: RoomCountInfoStore,
    override val connectionChecker: ConnectionChecker,
    private val agencyAwardsToOfferIdsUseCase: GetAgencyAwardsToOfferIdsUseCase
) : ApiUseCase<List<OfferWithOfferGroup>, GetOffersWithOfferGroupByIdsUseCase.Params>() {

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): List<OfferWithOfferGroup> {
        // An empty id list returns at once, so favorites, the catalog and the groups are never
        // requested.
        if (params.offerIds.isEmpty()) return emptyList()
        val favorites = getFavoritesListUseCase.execute(scope = scope).await()

        val realEstate = realEstateListReader.read()

        val query = SearchQuery().also {
            val filter = SearchFilter()
            // One id uses AND over a single sub-filter; several ids use OR, so ids [a, b] become
            // id=a OR id=b.
            filter.mode = if (params.offerIds.size > 1) SearchFilter.ModeEnum.OR else SearchFilter.ModeEnum.AND
            // The limit equals the id count, so each requested id can be returned once.
            it.limit = params.offerIds.size.toLong()
            filter.subFilter = params.offerIds.map { SearchFilter().field("id").value(it) }
            it.filter = filter
        }

        val catalogOffers = catalogsApi.postStaticCatalogSearch(query).mapNotNull { catalogItem ->
            val re = realEstate.firstOrNull { it.id == catalogItem.groups.first().toString() }
            // The type comes from the real estate entry whose id equals the item's first group; an
            // unknown name throws, and a missing entry drops the item.
            val reType = when (re?.name) {
                "Commerce" -> RealEstateType.COMMERCIAL
                "Apartment" -> {
                    // An apartment is SECOND only when the first value of its "type" property is
                    // "second"; a missing property or any other value gives NEW.
                    val type = catalogItem.property("type")?.value?.firstOrNull()
                    if (type == "second") RealEstateType.SECOND else RealEstateType.NEW
                }
                "Pantry" -> RealEstateType.PANTRY
                "House" -> RealEstateType.HOUSE
                "Garage" -> RealEstateType.GARAGE
                null -> return@mapNotNull null
                else -> error("Real estate type '${re.name}' incorrect")
            }

            OfferModel.fromCatalogItem(catalogItem, reType, roomCountInfoStore::getRoomCountDisplay)
        }
            .filter { it.status == OfferStatus.BOOKED || it.status == OfferStatus.SALE || it.status == OfferStatus.NOPRICE }

        // Null complexes are skipped and duplicates removed, so each offer group is requested only
        // once.
        val housingComplexIds = catalogOffers.mapNotNull { it.housingComplex }.distinct()

        val offerGroups =
            getOfferGroupsByIdsUseCase.execute(GetOfferGroupsUseCase.Params(ids = housingComplexIds), scope)
        val awards = agencyAwardsToOfferIdsUseCase.execute(
            GetAgencyAwardsToOfferIdsUseCase.Params(
                catalogOffers.map { it.id }
            ), scope
        ).values.toList()

        // The flag is only ever set to true here, never cleared.
        catalogOffers.forEach {
            if (favorites.any { f -> f.itemId == it.id }) it.isInFavorites = true
        }
        // Group and award are the first matches by complex id and offer id; either is null when
        // nothing matches.
        return catalogOffers.map {
            OfferWithOfferGroup(
                offer = it,
                offerGroupModel = offerGroups.firstOrNull { og -> og.id == it.housingComplex },
                award = awards.firstOrNull { ag -> ag.offerId == it.id }
            )
        }

    }

    class Params(
        val offerIds: List<String>
    )

}
