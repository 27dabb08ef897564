/*
 * CityState reads currentCity as all[pos], so pos must stay within all, even after all is
 * replaced.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.talan.entity.CityModel

@Suppress("unused")
object SearchResultView {

    class CityState(val pos: Int, var all: List<CityModel>) {
        val currentCity: CityModel
            get() = all[pos]
    }
}
