/*
 * Holds one named, grouped infrastructure point with a phone number and latitude/longitude
 * coordinates.
 */
package ru.syneren.talan.entity

data class InfrastructureItem(
    val name:String,
    val group:String,
    val description:String,
    val phone:String,
    val lat:Double,
    val lon:Double
)
