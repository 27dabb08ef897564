package ru.syneren.talan.android.popup_shower

import android.content.Context
import android.widget.EditText
import android.widget.ToggleButton
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.syneren.talan.presentation.screen.offer_card.HOUSE_ID
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/**
 * The feedback questionnaire and the app-rating popups, shown by PopupShowerImpl when its stored counters and
 * the session time say so (pre-set here as earlier sessions leave them); their answers reach the stand-in as
 * "questionnaire" tickets, and the thanks popup follows.
 */
class PopupsJobTest : RealtorJobTest() {

    private val preferences get() = RuntimeEnvironment.getApplication().getSharedPreferences("talan_preferences", Context.MODE_PRIVATE)

    private fun questionnaire() = backend.Backend.stored("tickets").takeIf { it.contains("\"questionnaire\"") }

    private fun AppDriver.send(comment: String) {
        dialogViews().filterIsInstance<EditText>().first().append(comment)
        settle()
        dialogViews().first { it is android.widget.Button && (it as android.widget.Button).text.toString() == "Отправить" }.performClick()
        settle()
    }

    @Test
    fun theEighthOfferCardAsksForFeedbackOnTheOffer() {
        // Seven offer cards seen in earlier sessions, no popup shown yet.
        preferences.edit().putInt(PopupShowerImpl.REAL_ESTATE_COUNT, 7).commit()
        val app = startApp()
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.shows("Оцените объект") && app.shows("Как вам этот объект?") })
        app.send("Мало фотографий двора")
        assertTrue(app.screen(), app.waitFor { questionnaire() != null })
        val ticket = questionnaire()!!
        assertTrue(ticket, ticket.contains("Как вам этот объект?") && ticket.contains("type5") && ticket.contains("Мало фотографий двора"))
        assertTrue(app.screen(), app.shows("Спасибо!"))
        assertTrue(preferences.getBoolean(PopupShowerImpl.IS_SHOWN_REAL_ESTATE_FEEDBACK_POPUP, false))
    }

    @Test
    fun afterTenMinutesInTheAppTheFifthCardAsksToRateTheApp() {
        // Four cards left for the rating counter, eleven minutes of use so far (the session counter HawkDelegate keeps).
        preferences.edit().putInt(PopupShowerImpl.REAL_ESTATE_APP_RATING_COUNT, 4).commit()
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.put("session_key", 11 * 60 * 1000L)
        val app = startApp()
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.shows("Записаться на экскурсию") })
        assertFalse(app.shows("Как вам приложение?"))
        app.back()
        assertTrue(app.screen(), app.waitFor { app.shows("Как вам приложение?") })
        app.dialogViews().filterIsInstance<ToggleButton>().toList()[3].performClick()
        app.settle()
        app.send("Добавьте сравнение квартир")
        assertTrue(app.screen(), app.waitFor { questionnaire() != null })
        val ticket = questionnaire()!!
        assertTrue(ticket, ticket.contains("Как вам приложение?") && ticket.contains("type1") && ticket.contains("Добавьте сравнение квартир"))
        assertTrue(ticket, Regex("\"key\":\"rate\"[^}]*\"value\":\\[4]").containsMatchIn(ticket))
    }
}
