/*
 * Builds a map from block alias to block state for one residential complex, using aggregation-only
 * catalog searches run on the IO dispatcher. A first request gathers the distinct "block" values
 * of offers whose housingComplex equals the shop id. For each block, three more requests gather
 * "section" values: all sections with remains in the shop, those also in the given group, and
 * those with offers in NOPRICE, SALE or BOOKED status. Each section starts inactive and sold, and
 * the later two results switch entries made by the first one. A block counts as active when any of
 * its sections is active.
 */
package ru.syneren.talan.interactor

import android.os.Bundle

import com.google.gson.internal.LinkedTreeMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.interactor.chess.ResidentialComplexBlocks
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.remainsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter

class GetResidentialComplexBlocksUseCase(
    private val catalogsApi: CatalogsApi
) : DeferredUseCase<ResidentialComplexBlocks> {
    /**
     * The work runs inside the returned Deferred, so an error from reading params or from any API
     * call is thrown inside the async block rather than by execute itself.
     */
    override suspend fun execute(
        params: Bundle?,
        scope: CoroutineScope
    ): Deferred<ResidentialComplexBlocks> {
        return scope.async(
            Dispatchers.IO
        ) {
            // shop_id serves both as the housingComplex property value and as the shop for the
            // remains filters below.
            val shopId = params.getOrExcept<String>("shop_id")
            val groupId = params.getOrExcept<String>("group_id")
            val response = catalogsApi.postStaticCatalogRequest(SearchRequest().apply {
                // Only the response's aggregations are read, never its offer items.
                limit = 0
                filter = SearchFilter().apply {
                    mode = SearchFilter.ModeEnum.AND
                    subFilter = mutableListOf<SearchFilter>().apply {
                        propertiesFilter("housingComplex", shopId)
                    }
                }
                aggregations = mutableListOf<Aggregation>().apply {
                    // The TERMS aggregation is named "blocks", and that name is the key looked up
                    // in the response below.
                    propertyStringAggregation(Aggregation.ModeEnum.TERMS, "blocks", "block")
                }
            })

            // Pairs are collected first and then copied into a new ResidentialComplexBlocks by
            // toMap, so a repeated block alias would keep only its last entry.
            mutableListOf<Pair<String, ResidentialComplexBlocks.Block>>().apply {
                // If the aggregations are not a LinkedTreeMap or have no "blocks" key, the chain
                // yields null and the result is an empty map. A bucket without "value" becomes the
                // string "null".
                response
                    .aggregations
                    ?.castToAggregationMap()
                    ?.get("blocks")
                    ?.map { it["value"].toString() }
                    ?.forEach { blockAlias ->
                        val sections = mutableMapOf<String, ResidentialComplexBlocks.Section>()

                        // все секции блока: по умолчанию неактивные и проданные
                        val sectionsWithOutSales = catalogsApi.postStaticCatalogRequest(
                            SearchRequest().apply {
                                only = listOf("properties.value")
                                limit = 0

                                filter = SearchFilter().apply {
                                    mode = SearchFilter.ModeEnum.AND
                                    subFilter = mutableListOf<SearchFilter>().apply {
                                        remainsFilter("shopId", listOf(shopId))
                                        propertiesFilter("block", blockAlias)
                                    }
                                }
                                aggregations = mutableListOf<Aggregation>().apply {
                                    propertyStringAggregation(Aggregation.ModeEnum.TERMS, "sections", "section")
                                }
                            }
                        ).aggregations?.castToAggregationMap()?.get("sections")?.map { it["value"].toString() }
                        // Only sections seeded here can change later, because both following
                        // updates use sections[section]?. and skip unknown keys.
                        sectionsWithOutSales?.forEach { sectionAlias ->
                            sections[sectionAlias] = ResidentialComplexBlocks.Section(false, true)
                        }

                        // секции, доступные в группе
                        catalogsApi.postStaticCatalogRequest(
                            SearchRequest().apply {
                                only = listOf("properties.value")
                                limit = 0
                                filter = SearchFilter().apply {
                                    mode = SearchFilter.ModeEnum.AND
                                    subFilter = mutableListOf<SearchFilter>().apply {
                                        // The group filter is the only difference from the first
                                        // section query, so an active section is one in the group
                                        // that also has remains in the shop.
                                        add(SearchFilter().apply { field = "groups"; value = groupId })
                                        remainsFilter("shopId", listOf(shopId))
                                        propertiesFilter("block", blockAlias)
                                    }
                                }
                                aggregations = mutableListOf<Aggregation>().apply {
                                    propertyStringAggregation(Aggregation.ModeEnum.TERMS, "sections", "section")
                                }
                            }
                        ).aggregations?.castToAggregationMap()?.get("sections")
                            ?.map { it["value"].toString() }?.forEach { section ->
                                sections[section]?.active = true
                            }

                        // секции с непроданными предложениями
                        catalogsApi.postStaticCatalogRequest(
                            SearchRequest().apply {
                                only = listOf("properties.value")
                                limit = 0
                                filter = SearchFilter().apply {
                                    mode = SearchFilter.ModeEnum.AND
                                    subFilter = mutableListOf<SearchFilter>().apply {
                                        remainsFilter("shopId", listOf(shopId))
                                        propertiesFilter("block", blockAlias)
                                        // If a section has at least one offer in any of these
                                        // three statuses, it is marked as not sold.
                                        statusFilter(
                                            listOf(
                                                OfferStatus.NOPRICE,
                                                OfferStatus.SALE,
                                                OfferStatus.BOOKED
                                            )
                                        )
                                    }
                                }
                                aggregations = mutableListOf<Aggregation>().apply {
                                    propertyStringAggregation(Aggregation.ModeEnum.TERMS, "sections", "section")
                                }
                            }
                        ).aggregations?.castToAggregationMap()?.get("sections")
                            ?.map { it["value"].toString() }?.forEach { section ->
                                sections[section]?.sold = false
                            }

                        // Example: a block has section "1", found only by the first query, and
                        // section "2", also found in the group. That gives "1" inactive and sold,
                        // "2" active, and the block active. A block with no sections is inactive.
                        add(
                            blockAlias to ResidentialComplexBlocks.Block(
                                sections.any { it.value.active },
                                sections
                            )
                        )
                    }
            }.toMap(ResidentialComplexBlocks())
        }
    }
}

/**
 * The safe cast returns null for any other runtime type. The generic arguments are not checked, so
 * a wrongly shaped inner element fails only when it is read.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.castToAggregationMap() =
    this as? LinkedTreeMap<String, List<LinkedTreeMap<String, Any>>>
