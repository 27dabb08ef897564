/*
 * Gives the InfosystemScheme the name "porch" and holds the keys of its fields as compile-time
 * constants, so callers can share one spelling of each key.
 */
package ru.syneren.talan.data.server_model_scheme

import ru.syneren.talan.presentation.screen.interactive_view.InfosystemScheme

object PorchInfosystem : InfosystemScheme {
    override val infosystemName = "porch"

    /**
     * Same string as BuildingInfosystem.COMPLEX_ID, so both schemes use one key for the complex.
     */
    const val COMPLEX_ID = "complex_id"
    const val BUILDING_ID = "building_id"
    const val IMG_COORDINATES = "img_coordinates"
    const val IMAGE_PLANS = "image_plans"
    const val RELEASE_DATE = "release_date"
    const val FINISHING_TYPE = "finishing_type"
    const val QUEUE_NUMBER = "queue_number"
    const val APARTMENTS_ON_FLOOR = "apartments_on_floor"
    const val FLOOR_COUNT = "floor_count"
    const val DATE_ACCEPTANCE = "date_acceptance"
    const val MIN_FLOOR = "min_floor"
}
