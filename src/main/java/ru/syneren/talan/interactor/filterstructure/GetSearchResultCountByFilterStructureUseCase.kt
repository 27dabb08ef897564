/*
 * Counts search results for a filter structure on the IO dispatcher and returns the number as a
 * Deferred. For new-apartment filters with selection tags, it first asks the catalog for the
 * filter's total count, then loads that many offers and counts the ones that carry a selected tag.
 * Every other filter gets the catalog's count directly. In both paths, the only-with-award option
 * narrows the filter to award offer ids.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.BaseQuery
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.search.SearchOrder
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase

class GetSearchResultCountByFilterStructureUseCase(
    private val catalogsApi: CatalogsApi,
    private val getAgencyAwardsUseCase: GetAgencyAwardsUseCase
) {

    /**
     * The returned Deferred is a child of the caller's scope, so cancelling that scope cancels the
     * catalog requests, and awaiting it either yields the count or rethrows a request failure.
     */
    fun execute(filterStructure: FilterStructure, scope: CoroutineScope): Deferred<Int> {

        return scope.async(Dispatchers.IO) {
            // Only this branch looks at selection tags, and it matches them on the client after
            // loading offers; any other filter type, or an empty tag list, takes the single count
            // request below.
            if (filterStructure is NewApartmentsFilter && filterStructure.selectionTags.isNotEmpty()) {
                // показываем количество только из выбранных подборок
                val searchRequest = SearchRequest()
                searchRequest.apply {
                    // The price-ascending order only decides the order in which offers arrive; it
                    // does not change how many are counted.
                    val searchOrder = SearchOrder.PRICE_ASC
                    order = searchOrder.direction
                    orderBy = searchOrder.filed
                    orderFilter = searchOrder.filter
                }
                val filterRequest = BaseQuery().apply {
                    filter = filterStructure.toSearchFilter()
                }
                // один раз узнаем количество элементов по фильтру
                val countResponse = catalogsApi.postStaticCatalogCount(filterRequest)

                // теперь одним запросом получаем все объекты из каталога и подсчитываем сколько из них содержит выбранные подборки
                searchRequest.limit = countResponse.count
                // запрос сразу с начала
                searchRequest.offset = 0
                // если нужны только предложения с наградой, ограничиваем фильтр их идентификаторами
                val awardOfferIds = if (filterStructure.onlyWithAward) {
                    // Award offers come from the agency awards use case in the same scope, and
                    // only their offer ids are kept.
                    getAgencyAwardsUseCase.execute(Unit, scope).map { it.offerId }
                } else {
                    emptyList()
                }
                // фильтр отдельно заполняем
                searchRequest.filter = filterStructure.toSearchFilter(awardOfferIds)
                // запрашиваем только необходимые поля
                searchRequest.only = listOf(
                    "description", "image", "id", "groups", "remains.shopId", "price", "properties.key", "properties.value", "properties.type")
                // One request returns the matching offers, capped at the count above and trimmed
                // to the listed fields.
                val offersResponse = catalogsApi.postStaticCatalogRequest(searchRequest)
                // An offer counts once if any of its tags matches a selected tag id; with selected
                // ids {3, 7}, offers tagged {7}, {1} and {3, 7} give 2.
                offersResponse.results.map { OfferModel.fromCatalogItemWithRemains(it) }
                    .count { offer -> offer.tags.any { tag -> filterStructure.selectionTags.map { it.id }.contains(tag.id) } }
            } else {
                // When only-with-award is off, an empty id list goes into the filter, so it is
                // built without award ids.
                val filterRequest = BaseQuery().apply {
                    filter =
                        filterStructure.toSearchFilter(
                            if (filterStructure.onlyWithAward) getAgencyAwardsUseCase.execute(
                                Unit,
                                scope
                            ).map { it.offerId } else listOf()
                        )
                }
                // The catalog count is converted with toInt() to match the Deferred<Int> result.
                catalogsApi.postStaticCatalogCount(filterRequest).count.toInt()
            }
        }
    }
}
