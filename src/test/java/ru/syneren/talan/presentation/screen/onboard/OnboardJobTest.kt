package ru.syneren.talan.presentation.screen.onboard

import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandInTest

/** The stand-in's onboarding slides show over the first screen once; "Далее" pages, the last page finishes. */
class OnboardJobTest : StandInTest() {

    @Test
    fun slidesShowOnceAndFinishOnTheEnterChoice() {
        val app = AppDriver()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onboard_view_pager") != null && app.shows("Далее") })
        val pager = app.find("onboard_view_pager") as ViewPager
        // The seed's first active onboarding ("Добро пожаловать", ob-1) has three slide pictures.
        assertEquals(3, pager.adapter!!.count)
        app.tap("Далее")
        assertTrue(app.waitFor { pager.currentItem == 1 })
        app.tap("Далее")
        assertTrue(app.screen(), app.waitFor { pager.currentItem == 2 && app.shows("Хорошо") })
        app.tap("Хорошо")
        assertTrue(app.screen(), app.waitFor { app.shows("Я зарегистрирован") && app.shows("Я риелтор") })

        // A second start with the same app data goes straight to the enter choice.
        val again = AppDriver()
        assertTrue(again.screen(), again.waitFor { again.shows("Я зарегистрирован") })
        again.settle(2000)
        assertTrue(again.screen(), again.findOrNull("onboard_view_pager") == null)
    }
}
