/*
 * Chooses whether the adapter groups records by city or by year, and whether items can be clicked.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.list

enum class Mode {
    CITY_MODE, RESIDENTIAL_COMPLEX_MODE;
}
