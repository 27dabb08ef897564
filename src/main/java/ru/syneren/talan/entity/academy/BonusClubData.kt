/*
 * Groups wallet, rating, market products, events, city name and condition texts into one
 * serializable bonus club payload.
 */
package ru.syneren.talan.entity.academy

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.EventModel

/**
 * No property has a default, so kotlinx.serialization decoding fails when any of these keys is
 * missing.
 */
@Serializable
class BonusClubData(
    val wallet : Wallet,
    val ratingData : RatingData,
    val products : List<TalanMarketProduct>,
    val events : List<EventModel>,
    val cityName : String,
    val conditionUrl : String,
    val shortCondition: String,
)
