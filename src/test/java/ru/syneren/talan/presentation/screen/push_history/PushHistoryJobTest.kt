package ru.syneren.talan.presentation.screen.push_history

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.App
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandIn

/** N3: the notification history of the selected city from the stand-in; a tap opens the push's link. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushHistoryJobTest {

    @Before
    fun startBackend() {
        StandIn.restart()
    }

    @After
    fun stopBackend() {
        StandIn.stop()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() {
            StandIn.restart()
        }
    }

    @Test
    fun historyShowsTheCitysPushesAndATapOpensTheLink() {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-u-1001")
        storage.putUid("9a4d2c61-1001-4b7e-8f30-000000001001")
        storage.putConfirmedPhone("79170000001")
        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null })
        app.tapIn("home_bottom_menu", "Профиль")
        assertTrue(app.screen(), app.waitFor { app.shows("Уведомления") })
        app.tap("Уведомления")
        // The push for all cities; the one for Уфа and the one for clients are left out (the city is Ижевск).
        assertTrue(app.screen(), app.waitFor { app.shows("Скидки на кладовые") })
        assertTrue(app.screen(), !app.shows("Открыты продажи второй секции") && !app.shows("Только для клиентов"))
        app.tap("Перейти по ссылке")
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view?.action)
        assertEquals("https://example.org/promo", view.dataString)
    }
}
