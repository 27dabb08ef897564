/*
 * Sort orders for search requests: a field name, a direction and an optional extra filter.
 */
package ru.syneren.talan.entity.search

import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest

enum class SearchOrder(
    val filed: String,
    val direction: SearchRequest.OrderEnum,
    val filter: SearchFilter?
) {
    PRICE_ASC(
        "price",
        SearchRequest.OrderEnum.ASC,
        null
    ),
    PRICE_DESC(
        "price",
        SearchRequest.OrderEnum.DESC,
        null
    ),
    /**
     * Sorts on properties.value descending, filtered to properties.key promotion_price; the price
     * orders carry no filter.
     */
    DISCOUNT(
        "properties.value",
        SearchRequest.OrderEnum.DESC,
        SearchFilter()
            .field("properties.key")
            .value("promotion_price")
    );

}
