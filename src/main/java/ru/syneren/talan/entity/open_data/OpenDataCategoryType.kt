/*
 * Lists the open data section kinds an OpenDataCategory can be tagged with.
 */
package ru.syneren.talan.entity.open_data

enum class OpenDataCategoryType {
    average_prices_with_history,
    market_shares,
    fame_of_company,
    quality_of_construction,

}
