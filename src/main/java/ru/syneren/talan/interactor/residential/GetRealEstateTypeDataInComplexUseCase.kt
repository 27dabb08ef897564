package ru.syneren.talan.interactor.residential

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.termsStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.groupsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.presentation.screen.interactive_view.GetInteractiveOffersForComplexIds

/**
 * Builds the list of real estate types offered in one housing complex, each tagged with the kind
 * of data available for it, from two catalog aggregation queries and the complex's interactive
 * offers.
 */
class GetRealEstateTypeDataInComplexUseCase(
    private val catalogsApi: CatalogsApi,
    private val getRealEstatesOrRequest: GetRealEstatesOrRequest,
    private val getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds
) : UseCase<List<RealEstateData>, GetRealEstateTypeDataInComplexUseCase.Params> {


    override suspend fun execute(params: Params, scope: CoroutineScope): List<RealEstateData> {
        // The group list is fetched first because it supplies the group ids sent to both catalog
        // queries and the names and weights used to build every result item.
        val groups = getRealEstatesOrRequest.execute(scope)
        // Asks the catalog for groups that have SALE or BOOKED offers in this complex; limit is 0,
        // so the answer is read only through the "groups" terms aggregation, which getStringTherms
        // turns into group id strings.
        val saleGroupIds =
            catalogsApi.postStaticCatalogRequest(
                SearchRequest().apply {
                    filter = SearchFilter().apply {
                        mode = SearchFilter.ModeEnum.AND
                        subFilter = mutableListOf<SearchFilter>().apply {
                            statusFilter(
                                listOf(
                                    OfferStatus.SALE,
                                    OfferStatus.BOOKED
                                )
                            )
                            propertiesFilter("housingComplex", params.complexId)
                            // Only NEW and COMMERCIAL groups are queried, so other group types can
                            // reach the result only through interactive offers.
                            groupsFilter(groups.filter {
                                listOf(
                                    RealEstateType.NEW,
                                    RealEstateType.COMMERCIAL
                                ).contains(it.type)
                            }.map { it.id })
                        }
                    }
                    aggregations = mutableListOf<Aggregation>().apply {
                        termsStringAggregation("groups", "groups")
                    }
                    limit = 0
                }
            ).getStringTherms("groups")

        // Same query as the sale one, but for PRESALE and NOPRICE offers.
        val presaleGroupIds =
            catalogsApi.postStaticCatalogRequest(
                SearchRequest().apply {
                    filter = SearchFilter().apply {
                        mode = SearchFilter.ModeEnum.AND
                        subFilter = mutableListOf<SearchFilter>().apply {
                            statusFilter(
                                listOf(
                                    OfferStatus.PRESALE,
                                    OfferStatus.NOPRICE
                                )
                            )
                            propertiesFilter("housingComplex", params.complexId)
                            groupsFilter(groups.filter {
                                listOf(
                                    RealEstateType.NEW,
                                    RealEstateType.COMMERCIAL
                                ).contains(it.type)
                            }.map { it.id })
                        }
                    }
                    aggregations = mutableListOf<Aggregation>().apply {
                        termsStringAggregation("groups", "groups")
                    }
                    limit = 0
                }
            ).getStringTherms("groups")


        // Loads interactive offers for just this complex; their group ids form the third source of
        // groups.
        val allOffers = getInteractiveOffersForComplexIds.execute(
            GetInteractiveOffersForComplexIds.Params(
                null,
                listOf(params.complexId)
            ),
            scope
        )
        // Within each source, groups are ordered by descending weight; COMMERCIAL groups are
        // always tagged ALL, others by the source they came from.
        val saleData = groups.filter {
            saleGroupIds.contains(it.id)
        }.sortedByDescending { it.weight }.map {
            RealEstateData(
                RealEstateType.valueOfServerName(it.name),
                if (it.type == RealEstateType.COMMERCIAL) DataType.ALL else DataType.ONLY_SALE
            )
        }

        val presaleData = groups.filter {
            presaleGroupIds.contains(it.id)
        }.sortedByDescending { it.weight }.map {
            RealEstateData(
                RealEstateType.valueOfServerName(it.name),
                if (it.type == RealEstateType.COMMERCIAL) DataType.ALL else DataType.ONLY_PRESALE
            )
        }

        // Group ids that have at least one interactive offer
        val offerGroupIds = allOffers.groupBy { it.groupId }.map { it.key }
        // Offer groups reuse the ONLY_SALE tag, so a non-commercial group found both here and in
        // the sale query produces two equal items that the final distinct merges.
        val allOffersData = groups.filter {
            offerGroupIds.contains(it.id)
        }.sortedByDescending { it.weight }.map {
            RealEstateData(
                RealEstateType.valueOfServerName(it.name),
                if (it.type == RealEstateType.COMMERCIAL) DataType.ALL else DataType.ONLY_SALE
            )
        }

        // Both sorts are stable, so the final order is by realEstateType, then by DataType, then
        // by the concatenation and weight order. distinct keeps the first of equal items. For
        // example, a residential group in the sale and presale results keeps both ONLY_SALE and
        // ONLY_PRESALE, while a commercial group found in all three sources ends up as one ALL
        // item.
        return (saleData + presaleData + allOffersData).sortedBy { it.type }.sortedBy { it.realEstateType }.distinct()
    }


    /**
     * complexId is used both as the "housingComplex" property value in the catalog filters and as
     * the only complex id passed to the offer lookup.
     */
    data class Params(val complexId: String)
}
