/*
 * Immutable value holding an academy's title, banner URL, description texts, promotions and city
 * id; certificates defaults to true when omitted.
 */
package ru.syneren.talan.entity.academy

import ru.syneren.talan.entity.PromotionModel

data class AcademyMainData(
    val title: String,
    val bannerUrl: String,
    val descriptions: List<String>,
    val promotions: List<PromotionModel>,
    val cityId: String,
    val certificates: Boolean = true
)
