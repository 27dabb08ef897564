/*
 * Mutable view state: a page state of Loading, Error or Success with the main data, plus an
 * optional city name.
 */
package ru.syneren.talan.presentation.screen.academy.main

import ru.syneren.talan.entity.academy.AcademyMainData

interface AcademyState {
    var state: PageState
    var cityName: String?

    sealed class PageState {
        class Success(val academyMainData: AcademyMainData) : PageState()
        object Error : PageState()
        object Loading : PageState()
    }
}
