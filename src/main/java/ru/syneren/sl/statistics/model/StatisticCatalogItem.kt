/*
 * Mutable record of a catalog item: id, name, group, quantity, price.
 */
package ru.syneren.sl.statistics.model

data class StatisticCatalogItem(
    var itemId: String? = null,
    var quantity: Double = 0.0,
    var name: String? = null,
    var group: String? = null,
    var price: Double = 0.0
)
