package ru.syneren.talan.presentation.screen.building_progress

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/** The complex card's building progress shows each building's stages from the complex data. */
class BuildingProgressJobTest : RealtorJobTest() {

    @Test
    fun buildingProgressShowsTheStagesOfEachBuilding() {
        val app = openComplexCard()
        app.tap("Ход строительства")
        assertTrue(app.screen(), app.waitFor { app.shows("Ход строительства на") })
        assertTrue(app.screen(), app.shows("Дом 1") && app.shows("Дом 2"))
        assertTrue(app.screen(), app.shows("Каркас") && app.shows("Выполнено 80%") && app.shows("По плану 60%"))
        // Each house its own figures (Дом 2: the frame 55% of the planned 70%).
        assertTrue(app.screen(), app.shows("Выполнено 55%") && app.shows("По плану 70%"))
    }
}
