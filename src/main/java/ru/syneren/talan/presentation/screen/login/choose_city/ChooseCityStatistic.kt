/*
 * Statistics hook that the presenter calls on every search call.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

interface ChooseCityStatistic {
    fun search()
}
