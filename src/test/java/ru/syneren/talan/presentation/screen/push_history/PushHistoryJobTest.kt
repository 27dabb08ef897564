package ru.syneren.talan.presentation.screen.push_history

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/** The notification history of the selected city from the stand-in; a tap opens the push's link. */
class PushHistoryJobTest : RealtorJobTest() {

    @Test
    fun historyShowsTheCitysPushesAndATapOpensTheLink() {
        val app = openFromTheProfile("Уведомления")
        // The push for all cities; the one for Уфа and the one for clients are left out (the city is Ижевск).
        assertTrue(app.screen(), app.waitFor { app.shows("Скидки на кладовые") })
        assertTrue(app.screen(), !app.shows("Открыты продажи второй секции") && !app.shows("Только для клиентов"))
        app.tap("Перейти по ссылке")
        val view = startedIntent()
        assertEquals(Intent.ACTION_VIEW, view?.action)
        assertEquals("https://example.org/promo", view?.dataString)
    }
}
