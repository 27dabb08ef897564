package ru.syneren.talan.presentation.screen.interactive_view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/** The garages of the realtor's city (Ижевск, ЖК «Облака») on the interactive floor plan, from the main screen's garages tile. */
class InteractivePlanJobTest : RealtorJobTest() {

    @Test
    fun thePlanShowsTheFreeLotsTheFilterNarrowsThemAndALotOpensItsCard() {
        val app = startApp()
        app.waitForTile("main_screen_garages")
        app.tap("main_screen_garages")
        // The garages lie on two floors, so the filter sheet opens by itself, on the lowest floor (-2, one lot).
        assertTrue(app.screen(), app.waitFor { app.findOrNull("interactiveFilterActionBtn") != null })
        val plan = app.find("interactiveViewImage") as OfferModelInteractiveView
        assertEquals(listOf(GARAGE_35), plan.polygons.map { it.item.offer.id })
        app.tapIn("interactiveFilterFloorField", "-1")
        assertTrue(app.screen(), app.waitFor { app.shows("Показать 3 предложения") })
        app.tap("interactiveFilterActionBtn")
        // Floor -1: the free №29 and №33 and the booked №34 (the one without a price is left out).
        assertTrue(app.screen(), app.waitFor { plan.polygons.size == 3 })
        assertEquals(setOf(GARAGE_29, GARAGE_33, GARAGE_34), plan.polygons.map { it.item.offer.id }.toSet())
        assertTrue(plan.polygons.first { it.item.offer.id == GARAGE_29 }.isPointInside(420f, 100f))
        // A touch selects the lot whose outline holds it; the outlines are in plan-picture pixels, and the picture
        // can't be decoded here (Fresco needs its native library), so the selection the touch makes is set directly.
        plan.selection = plan.polygons.indexOfFirst { it.item.offer.id == GARAGE_33 }
        assertTrue(app.screen(), app.waitFor { app.findOrNull("kim_btn_reserve") != null })
        assertEquals("780000", (app.find("kim_title") as android.widget.TextView).text.filter { it.isDigit() }.toString())
        assertTrue(app.screen(), app.shows("Номер машино-места") && app.shows("13.8 м²"))
    }

    private companion object {
        const val GARAGE_29 = "bbf7740c-cadd-5b37-8bf9-c984975c89e0"
        const val GARAGE_33 = "3c0e8a51-7d24-4b6f-a1e9-5f2b8c40d133"
        const val GARAGE_34 = "8d61f2c4-0b3e-4c97-9a58-e7a41d52c234"
        const val GARAGE_35 = "b47a9e06-3f15-4d2a-8c6b-91d0e5f7a335"
    }
}
