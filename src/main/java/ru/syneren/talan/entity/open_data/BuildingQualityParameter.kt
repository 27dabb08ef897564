/*
 * Describes one construction quality metric for a house in a city; period, percent, point and
 * description stay null unless supplied.
 */
package ru.syneren.talan.entity.open_data

data class BuildingQualityParameter(
    val cityName: String,
    val houseName: String,
    val parameterType: BuildingQualityType,
    val parameterName: String,
    val period: String? = null,
    val percent: Float? = null,
    val point: Float? = null,
    val description: String? = null,
    val sortPosition : Int
) {

}
