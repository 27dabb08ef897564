/*
 * Pairs the list of selectable search orders with the one currently chosen.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.talan.entity.search.SearchOrder

data class SortOrderInfo(
        val allOrders: List<SearchOrder>,
        val currentOrder: SearchOrder
)
