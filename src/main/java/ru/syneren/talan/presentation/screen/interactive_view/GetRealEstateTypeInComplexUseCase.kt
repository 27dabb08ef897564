/*
 * Finds which real-estate types have offers in one housing complex and returns them ordered by
 * weight. It loads all real-estate models, asks the static catalog for the group ids of saleable
 * offers in the complex, and adds the group ids of the complex's interactive offers. It then keeps
 * the models whose id is among those group ids.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.termsStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.groupsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter

class GetRealEstateTypeInComplexUseCase(
  private val catalogsApi: CatalogsApi,
  private val getRealEstatesOrRequest: GetRealEstatesOrRequest,
  private val getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds
) : UseCase<List<RealEstateType>, GetRealEstateTypeInComplexUseCase.Params> {
  class Params(val offerGroupId: String)

  /**
   * Call order matters: the models from getRealEstatesOrRequest feed both the catalog group filter
   * and the final matching.
   */
  override suspend fun execute(params: Params, scope: CoroutineScope): List<RealEstateType> {
    val models = getRealEstatesOrRequest.execute(scope)
    val searchRequest = SearchRequest().apply {
      filter = SearchFilter().apply {
        // AND mode means a catalog offer must pass the status, complex and group sub-filters
        // together.
        mode = SearchFilter.ModeEnum.AND
        subFilter = mutableListOf<SearchFilter>().apply {
          statusFilter(
            statuses = listOf(
              OfferStatus.SALE,
              OfferStatus.BOOKED,
              OfferStatus.NOPRICE
            )
          )
          propertiesFilter(
            propertyName = "housingComplex",
            value = params.offerGroupId
          )
          // If no model has type NEW or COMMERCIAL, this gets an empty id list.
          groupsFilter(
            // Только новостройки и коммерческая недвижимость
            groupIds = models.filter { listOf(RealEstateType.NEW, RealEstateType.COMMERCIAL).contains(it.type) }
              .map { it.id }
          )
        }
      }
      aggregations = mutableListOf<Aggregation>().apply {
        termsStringAggregation(
          name = "groups",
          field = "groups"
        )
      }
      // A limit of 0 asks for no offer rows; only the "groups" aggregation terms are read below.
      limit = 0L
    }
    val catalogGroupIds = catalogsApi
      .postStaticCatalogRequest(searchRequest)
      .getStringTherms("groups")

    // Дополнительно получаем интерактивные оффера комплекса
    val offers = getInteractiveOffersForComplexIds.execute(
      GetInteractiveOffersForComplexIds.Params(null, listOf(params.offerGroupId)),
      scope
    )

    /**
     * Taking the keys of groupBy gives each group id once, so offers in groups [a, a, b] give [a,
     * b].
     */
    val interactiveGroupIds = offers.groupBy(OfferModel::groupId).keys.toList()
    /**
     * The two lists may share ids; that is harmless, because they are only used for the contains
     * test.
     */
    val groupIds = catalogGroupIds + interactiveGroupIds
    val realEstateTypes = models
      .filter {
        groupIds.contains(it.id)
      }
    /**
     * Heavier models come first, so weights 5 and 2 give the weight-5 type before the weight-2
     * type.
     */
    return realEstateTypes
      .sortedByDescending(RealEstateModel::weight)
      .map { RealEstateType.valueOfServerName(it.name) }
  }
}
