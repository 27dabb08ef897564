/*
 * Shared string identifiers for floor, area, apartment type, district and residential-complex
 * fields.
 */
package ru.syneren.talan.interactor.filterstructure

const val FLOOR_ID = "floor"
const val AREA_ID = "area"
const val APARTMENTS_TYPE_ID = "apartments_type"
const val DISTRICT_ID = "district"
const val RESIDENTIAL_COMPLEX_ID = "residential_complex"
