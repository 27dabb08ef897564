/*
 * Fills in missing minimum prices for offer groups and saves them both on the model and through
 * OfferGroupWriter. Real-estate groups are read once and narrowed to the new and commercial types,
 * and that list filters every group's catalog request. Each group whose minApartmentPrice is null
 * gets its own request, and groups that already have a price are skipped.
 */
package ru.syneren.talan.interactor.offer_group

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getNumberAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.numberMinAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyNumberAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.shopFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.interactor.source.OfferGroupWriter
import ru.syneren.talan.interactor.source.RealEstateReader

class UpdateOfferGroupMinPriceUseCase(
  private val catalogsApi: CatalogsApi,
  private val offerGroupWriter: OfferGroupWriter,
  private val realEstateListReader: RealEstateReader,
) : UseCase<Unit, UpdateOfferGroupMinPriceUseCase.Params> {

  class Params(val offerGroups: List<OfferGroupModel>)

  override suspend fun execute(params: Params, scope: CoroutineScope) {
    /**
     * Read once before the loop, so every group's request filters on the same list.
     */
    val realEstates = realEstateListReader.read()
    val realEstateTypes = listOf(RealEstateType.NEW.serverName, "COMMERCIAL")
    val newAndCommerceRealEstate = realEstates.filter { it.name in realEstateTypes }

    params.offerGroups
      .forEach { offerGroup ->
        if (offerGroup.minApartmentPrice == null) {
          // The promotion minimum is stored under the same name it aggregates, so the lookup by
          // techPriceProp below finds it.
          val techPriceProp = "promotion_price"

          val listAggregation = SearchRequest().apply {
            // No result items are needed; only the aggregation values are read from the response.
            limit = 0L
            aggregations = mutableListOf<Aggregation>().apply {
              propertyNumberAggregation(Aggregation.ModeEnum.MIN, techPriceProp, techPriceProp)
              numberMinAggregation("price", "price")
            }
            filter = SearchFilter().apply {
              mode = SearchFilter.ModeEnum.AND
              // All sub-filters are combined with AND: the group's own shop id, offers on sale,
              // and the narrowed real-estate groups.
              subFilter = mutableListOf<SearchFilter>().apply {
                shopFilter(listOf(offerGroup.id))
                statusFilter(listOf(OfferStatus.SALE))
                add(SearchFilter().apply {
                  field = "groups"
                  value = newAndCommerceRealEstate
                })
              }
            }
          }

          val profile = catalogsApi.postStaticCatalogRequest(listAggregation)

          // A missing aggregation becomes 0, and the check below treats 0 as no promotion price.
          var minPrice = profile.getNumberAggregation(techPriceProp)?.toInt() ?: 0
          val minPriceApartment = profile.getNumberAggregation("price")?.toInt() ?: 0

          // The promotion price wins only when it is set and below the regular minimum. Promo 900
          // with price 1000 keeps 900, while promo 1200 or 0 with price 1000 gives 1000. If both
          // are missing, 0 is stored.
          if (minPrice == 0 || minPrice >= minPriceApartment) {
            minPrice = minPriceApartment
          }

          offerGroup.minApartmentPrice = minPrice

          offerGroupWriter.updateMinPrice(
            listOf(offerGroup.id),
            offerGroup.minApartmentPrice!!
          )
        }
      }
  }
}
