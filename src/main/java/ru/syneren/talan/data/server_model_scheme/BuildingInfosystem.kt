/*
 * Gives the InfosystemScheme the name "building" and holds the keys of its fields as compile-time
 * constants, so callers can share one spelling of each key.
 */
package ru.syneren.talan.data.server_model_scheme

import ru.syneren.talan.presentation.screen.interactive_view.InfosystemScheme

object BuildingInfosystem : InfosystemScheme {
    override val infosystemName = "building"

    const val COMPLEX_ID = "complex_id"
    const val IMG_COORDINATES = "img_coordinates"
    const val ORIGINAL_ID = "original_id"
    const val RELEASE_DATE = "release_date"
    const val RELEASE_DATE_INT = "release_date_int"
    const val NUMBER_IN_QUEUE = "number_in_queue"
}
