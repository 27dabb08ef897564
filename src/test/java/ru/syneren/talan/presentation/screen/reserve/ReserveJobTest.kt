package ru.syneren.talan.presentation.screen.reserve

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.App
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandIn

/** R1–R5: reservations of the seeded realtor (u-1001) in the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReserveJobTest {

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

    /** The seeded realtor's stored login; the app starts on the MAIN tab. */
    private fun start(): AppDriver {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-u-1001")
        storage.putUid("u-1001")
        storage.putConfirmedPhone("79170000001")
        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null })
        return app
    }

    @Test
    fun r3_theReserveTabGroupsMyReservationsFromTheStandIn() {
        val app = start()
        // Unviewed reservations mark the tab in the bottom menu.
        assertTrue(app.screen(), app.waitFor { app.texts().contains("!") })
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.shows("Анна Одобренова Сергеевна") && app.shows("Пётр Ожидаев") })
        val texts = app.texts()
        val approved = texts.indexOf("Заявка одобрена")
        val pending = texts.indexOf("Заявка обрабатывается")
        // The paid order (status pay) sits under "approved", the awaited one under "pending"; nothing is cancelled lately.
        assertTrue(texts.toString(), approved >= 0 && pending > approved)
        assertTrue(texts.toString(), texts.indexOfFirst { it.contains("Одобренова") } in approved..pending)
        assertTrue(texts.toString(), texts.indexOfFirst { it.contains("Ожидаев") } > pending)
        assertTrue(texts.toString(), app.shows("Отменённых броней нет"))
    }
}
