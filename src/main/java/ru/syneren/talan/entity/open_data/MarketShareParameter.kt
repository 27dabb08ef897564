/*
 * Records a market share percent for one city and one year.
 */
package ru.syneren.talan.entity.open_data

data class MarketShareParameter(
    val cityName: String,
    val year: Int,
    val percent: Float
)
