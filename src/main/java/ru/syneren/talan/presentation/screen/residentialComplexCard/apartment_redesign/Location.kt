/*
 * Holds a float latitude and longitude that work with both kotlinx serialization and Android
 * parcels. The distance is in coordinate units, so (0,0) to (3,4) gives 5.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.math.sqrt

@Serializable
@Parcelize
data class Location(
    val lat: Float,
    val lon: Float
) : Parcelable {

    // Plain Euclidean distance between the coordinates
    fun distanceTo(location: Location): Float =
        sqrt((location.lat - lat) * (location.lat - lat) + (location.lon - lon) * (location.lon - lon))
}
