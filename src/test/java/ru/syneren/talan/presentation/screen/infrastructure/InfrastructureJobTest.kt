package ru.syneren.talan.presentation.screen.infrastructure

import com.bluelinelabs.conductor.Controller
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.presentation.screen.offer_card.NEW_ID
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.RealtorJobTest

/**
 * The card's infrastructure opens the places near the complex by category, found by the places search (the
 * stand-in here). The places are drawn on the Google map, which needs Play services: the test reads what the
 * screen loaded for it.
 */
class InfrastructureJobTest : RealtorJobTest() {

    @Test
    fun infrastructureLoadsThePlacesNearTheComplexByCategory() {
        val app = loggedInApp()
        app.openOffer(NEW_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerNewOfferCardInfrastructureCard") != null })
        app.tap("buyerNewOfferCardInfrastructureCard")
        assertTrue(app.screen(), app.waitFor { app.shows("Инфраструктура") && app.shows("Школы") && app.shows("Поликлиники") })

        fun controllers(c: Controller): List<Controller> = listOf(c) + c.childRouters.flatMap { r -> r.backstack.flatMap { controllers(it.controller()) } }
        val screen = (app.activity as MainActivity).router.backstack.flatMap { controllers(it.controller()) }
            .filterIsInstance<InfrastructureController>().single()
        @Suppress("UNCHECKED_CAST")
        val places = InfrastructureController::class.java.getDeclaredField("items").apply { isAccessible = true }
            .get(screen) as List<InfrastructureItem>
        assertTrue(app.waitFor { places.isNotEmpty() })
        assertTrue(places.toString(), places.any { it.name == "Школа №1" && it.group == "Школы" })
        assertTrue(places.toString(), places.any { it.name == "Поликлиника №5" && it.group == "Поликлиники" })
        // Places farther than the search area (3 km here) stay out.
        assertTrue(places.toString(), places.none { it.name == "Школа №45" })
    }
}
