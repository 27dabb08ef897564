package ru.syneren.talan.presentation.screen.air_tour

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn

/** The complex card's 3D tour banner lists the stand-in's tours of the complex (kept in the cache); a tour opens its link. */
class Tour3DJobTest : RealtorJobTest() {

    @Test
    fun toursOfTheComplexListFromTheCacheOnceLoadedAndOneOpensItsLink() {
        val app = openComplexCard()
        app.tap("Смотреть")
        assertTrue(app.screen(), app.waitFor { app.shows("Квартира-студия") && app.shows("Двухкомнатная квартира") })
        app.back()
        // Once loaded, the tours come from CacheDb's Tour3DDao without the stand-in.
        StandIn.stop()
        app.tap("Смотреть")
        assertTrue(app.screen(), app.waitFor { app.shows("Двухкомнатная квартира") })
        app.tap("Двухкомнатная квартира")
        val intent = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://tour.example.invalid/104/1", intent.dataString)
    }
}
