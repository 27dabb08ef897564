package ru.syneren.talan.presentation.screen.video_translation

import android.content.Intent
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/** The complex card's video translations list the complex's cameras; a camera opens its link in a Custom Tab. */
class VideoTranslationJobTest : RealtorJobTest() {

    @Test
    fun camerasOfTheComplexListAndOneOpensItsLink() {
        val app = openComplexCard()
        app.tap("Видеотрансляция")
        assertTrue(app.screen(), app.waitFor { app.shows("Камера 2") })
        assertTrue(app.screen(), app.shows("Въезд во двор"))
        // Only a camera's picture is clickable: the second camera's.
        app.views().filterIsInstance<SimpleDraweeView>().toList()[1].performClick()
        val intent = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://video.example.invalid/live/104", intent.dataString)
        // A Custom Tab intent carries the session extra.
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
