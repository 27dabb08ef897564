/*
 * Analytics hook the presenter calls before it opens a 3D tour.
 */
package ru.syneren.talan.presentation.screen.air_tour

interface Tour3DStatistic {
    fun clickOn3DTour()
}
