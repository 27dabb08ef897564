package ru.syneren.talan.presentation.screen.build_route

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.presentation.screen.offer_card.HOUSE_ID
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.presentation.screen.offer_card.viewOf
import ru.syneren.talan.start.RealtorJobTest

/** The card's map opens BuildRouteController; "build route" sends the directions intent, or says no app can build it. */
class BuildRouteJobTest : RealtorJobTest() {

    @Test
    fun buildRouteSendsTheDirectionsIntentOrSaysNoAppCanBuildIt() {
        val app = loggedInApp()
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null })
        app.viewOf("CardMapView").performClick()
        assertTrue(app.screen(), app.waitFor { app.shows("Построить маршрут") })

        // No maps app on this device: the code's message.
        app.tap("Построить маршрут")
        assertTrue(app.screen(), app.waitFor { app.shows("Не удалось построить маршрут") })

        // With a maps app, the chooser carries the geo intent to the village's coordinates.
        val maps = ComponentName("com.example.maps", "com.example.maps.Directions")
        shadowOf(app.activity.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.activity.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        app.tap("Построить маршрут")
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val directions = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The group keeps its coordinates as floats: 54.6502 reads back as 54.65019989...
        assertTrue(directions.data.toString(), directions.data.toString().matches(Regex("geo:54\\.650\\d*,55\\.880\\d*\\?q=54\\.650\\d*,55\\.880\\d*\\(КП «Сосны»\\)")))
    }
}
