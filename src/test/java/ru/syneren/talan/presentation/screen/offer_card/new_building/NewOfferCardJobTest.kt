package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.content.Intent
import com.google.gson.JsonParser
import com.yandex.metrica.YandexMetrica
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.presentation.ImageViewerActivity
import ru.syneren.talan.presentation.screen.offer_card.NEW_ID
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn
import java.io.File

/** The new-building card shows the stand-in's apartment; gallery, call, consultation, excursion, reserve, "about the complex" and "another floor" open their targets. */
class NewOfferCardJobTest : RealtorJobTest() {

    @After
    fun dropTheSeed() {
        System.clearProperty("backend.seed")
    }

    /** An apartment whose finishing type is empty still opens its card. */
    @Test
    fun anEmptyFinishingTypeStillOpensTheCard() {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("catalog").map { it.asJsonObject }.first { it.get("id").asString == NEW_ID }
            .getAsJsonObject("properties").addProperty("finishing_type", "")
        System.setProperty("backend.seed", File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        StandIn.restart()
        val app = loggedInApp()
        app.openOffer(NEW_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerNewOfferCardCoordinator") != null && app.shows("Квартира № 2") })
    }

    @Test
    fun theNewBuildingCardCallsAndOpensConsultationExcursionAndReserve() {
        val app = loggedInApp()
        app.openOffer(NEW_ID)
        assertTrue(app.screen(), app.waitFor {
            app.findOrNull("buyerNewOfferCardCoordinator") != null && app.shows("Квартира № 2") && app.shows("56.2 м²") &&
                app.shows("О ЖК «Парк Победы»")
        })
        // Its views of the last days_for_views (7) days, written by the start-up load: 5 + 2 in the stand-in.
        assertTrue(app.screen(), app.waitFor { (app.findOrNull("appBarViews") as? android.widget.TextView)?.text?.toString() == "7" })

        // Gallery: a photo of the header opens the full-screen viewer on the apartment's photos.
        val pager = app.find("appBarBannerPager")
        app.views().first { it.hasOnClickListeners() && generateSequence(it.parent) { p -> p.parent }.any { p -> p === pager } }
            .performClick()
        app.settle()
        val gallery = shadowOf(app.activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, gallery.component?.className)
        assertTrue(gallery.getStringArrayListExtra("IMAGES")!!.isNotEmpty())

        // Call: the dialer with the city's client phone.
        app.tap("appBarBtnCall")
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data?.scheme)

        app.tap("Консультация специалиста")
        assertTrue(app.screen(), app.waitFor { app.shows("Ваш менеджер") })
        app.back()
        app.tap("Записаться на экскурсию")
        assertTrue(app.screen(), app.waitFor { app.shows("Запись на экскурсию") })
        app.back()
        app.tap("buyerNewOfferCardBtnReserve")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveFormScreenOfferCard") != null && app.shows("Квартира № 2") })
        app.back()
        // "About the complex": the complex card of the apartment's complex.
        app.tap("buyerNewOfferCardInfrastructureAboutComplex")
        assertTrue(app.screen(), app.waitFor {
            app.findOrNull("buyerResidentialComplexCoordinatorLayout") != null && app.shows("ЖК «Парк Победы»")
        })
        app.back()
        // "Another floor": the sheet of the same apartment on other floors (the stand-in's 2-room flat on floor 4).
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerNewOfferCardInOtherFloors") != null })
        app.tap("buyerNewOfferCardInOtherFloors")
        assertTrue(app.screen(), app.waitFor { app.shows("4 из 17 этаж") && app.shows("55.6 м²") })
    }

    @Test
    fun leavingTheNewBuildingCardLogsItsScrollDepth() {
        val app = loggedInApp()
        app.openOffer(NEW_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerNewOfferCardCoordinator") != null && app.shows("Квартира № 2") })
        app.back()
        assertTrue(YandexMetrica.getReportedEvents().filter { it.name == "scrollInCard" }.joinToString { "${it.params}" },
            app.waitFor { YandexMetrica.getReportedEvents().any { it.name == "scrollInCard" && it.params["value"] is Long } })
    }
}
