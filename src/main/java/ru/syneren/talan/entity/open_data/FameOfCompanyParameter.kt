/*
 * Holds one company fame metric for a city, with optional percent or position.
 */
package ru.syneren.talan.entity.open_data

data class FameOfCompanyParameter(
    val cityName: String,
    val parameterName: String,
    val percent: Float? = null,
    val position: Int? = null,
    val sortPosition: Int
)
