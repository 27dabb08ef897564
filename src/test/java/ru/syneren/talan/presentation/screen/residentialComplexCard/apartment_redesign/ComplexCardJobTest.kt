package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * C5: the complex card from the main screen's banner: consultation opens the contacts; "learn about the start of
 * sales" takes the realtor's name and phone and an e-mail, and the stand-in stores the subscription ticket.
 * The realtor here is the seed's one with a uid in UUID form: the ticket's userId is UUID.fromString(uid).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ComplexCardJobTest {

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
    fun theComplexCardSubscribesToTheStartOfSales() {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-7c1e5b2a")
        storage.putUid("7c1e5b2a-4d3f-4a8e-9b61-2f0d8c4a5e13")
        storage.putConfirmedPhone("79170000003")
        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("buyerMainRcItemCard") != null })
        app.tap("buyerMainRcItemCard")
        assertTrue(app.screen(), app.waitFor { (app.findOrNull("appBarToolbarTitle") as? TextView)?.text?.contains("Облака") == true })

        app.tap("Получить консультацию")
        assertTrue(app.screen(), app.waitFor { app.shows("Контакты офиса") })
        app.back()

        app.tap("Узнать о старте продаж")
        assertTrue(app.screen(), app.waitFor { app.shows("Сообщать о старте продаж") })
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
        edits(app.find("complex_subscription_email")).first().setText("maria@example.org")
        app.tap("user_agreement_check_box")
        app.tap("Сообщать о старте продаж")

        assertTrue(app.screen(), app.waitFor { backend.Backend.stored("tickets").contains("subscription_start_sales") })
        val ticket = backend.Backend.stored("tickets")
        assertTrue(ticket, ticket.contains("maria@example.org") && ticket.contains("Ковалёва") && ticket.contains("3583a693-a8b1-5e61-a8ca-9c0a46de5f5b"))
        assertTrue(app.waitFor { app.dialogMessage() != null })
        assertEquals("Узнать о старте продаж", app.dialogMessage())
    }
}
