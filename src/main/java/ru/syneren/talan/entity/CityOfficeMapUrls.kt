/*
 * Pair of map links for a city office; each defaults to empty.
 */
package ru.syneren.talan.entity

data class CityOfficeMapUrls(
    val urlToYandexMap: String = "",
    val urlToDGis: String = ""
)
