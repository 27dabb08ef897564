/*
 * Walks the registration request from a fresh start and checks the outcome in backend.Backend's
 * signups, which are read by reflection on its private "store" object. openForm types the phone
 * and then pauses and settles, so the registered-number check has answered before the test goes
 * on. fillPerson fills the shared personal fields and ticks the agreement. The tests then cover
 * the realtor tab with its details dialog, the agency tab with an agency added in the chooser, a
 * failed agency-list load after StandIn is stopped, and the cases where nothing is sent.
 */
package ru.syneren.talan.presentation.screen.login

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.syneren.talan.R
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandIn
import ru.syneren.talan.start.StandInTest

/**
 * From the start: "Я риелтор" opens the registration request; the realtor form and the agency form (with
 * an agency added in the chooser) reach the stand-in's signups; a registered phone or a missing field sends nothing.
 */
class RegisterJobTest : StandInTest() {

    /**
     * The cast is unchecked; a list of another element type would only fail later, when the
     * elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun signups(): List<JsonObject> {
        val store = backend.Backend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        // Reads the live list in the store, so later calls see signups added since.
        return store.javaClass.getDeclaredField("signups").apply { isAccessible = true }.get(store) as List<JsonObject>
    }

    /**
     * Returns the latest dialog only while it is showing; a dismissed one counts as none.
     */
    private fun AppDriver.dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Clicks the first TextView in the showing dialog whose text matches exactly, then settles. It
     * throws if no dialog is showing or no view matches.
     */
    private fun AppDriver.tapInDialog(text: String) {
        views(dialog()!!.window!!.decorView).first { it is TextView && it.text.toString() == text }.performClick()
        settle()
    }

    /** From the start to the registration form; the phone is typed and the check that follows a pause has answered. */
    private fun openForm(phone: String): AppDriver {
        val app = AppDriver()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onboard_skip") != null })
        app.tap("onboard_skip")
        app.tap("Я риелтор")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("requestRegisterScreenPhone") != null })
        // The toolbar shows the screen's title, not the app's name.
        assertEquals(listOf("Регистрация"), app.views(app.find("requestRegisterScreenToolbar")).filterIsInstance<TextView>().map { it.text.toString() }.toList())
        app.fill("requestRegisterScreenPhone", phone)
        // pause and settle give the phone check that starts after typing time to run and answer.
        app.pause(1000)
        app.settle(1000)
        return app
    }

    private fun AppDriver.fillPerson() {
        fill("requestRegisterScreenEmail", "ivan@example.ru")
        fill("requestRegisterScreenFirstName", "Иван")
        fill("requestRegisterScreenMiddleName", "Петрович")
        fill("requestRegisterScreenLastName", "Сидоров")
        // The date is typed as day, month and year; the signup carries it as "1990-03-05", as
        // checked in realtorSignupIsStoredAndConfirmed.
        fill("requestRegisterScreenDateOfBirth", "05031990")
        fill("requestRegisterScreenCity", "Казань")
        // Clicks the checkbox inside the agreement view, not the container.
        views(find("requestRegisterScreenUserAgreement")).filterIsInstance<CheckBox>().first().performClick()
        settle()
    }

    @Test
    fun realtorSignupIsStoredAndConfirmed() {
        val app = openForm("9171234567")
        // The realtor tab is picked explicitly; the agency test stays on the default tab.
        app.tapIn("requestRegisterScreenTabLayout", "Риелтор")
        app.fillPerson()
        app.tap("requestRegisterScreenSendRequest")
        // The realtor's details dialog asks for the licence agreement before the request goes out.
        val details = app.dialog()
        assertTrue(app.screen(), details != null)
        app.views(details!!.window!!.decorView).filterIsInstance<CheckBox>().first().performClick()
        // The request is sent only from this button, after the licence box is ticked.
        details.findViewById<View>(R.id.realtorDetailsButton).performClick()

        // Waits for both the stored signup and the app's result dialog.
        assertTrue(app.screen(), app.waitFor { signups().isNotEmpty() && app.dialogMessage() != null })
        // single fails if more or fewer than one signup was stored.
        val signup = signups().single().toString()
        assertTrue(signup, signup.contains("\"9171234567\"") && signup.contains("ivan@example.ru") &&
            signup.contains("Казань") && signup.contains("Сидоров") && signup.contains("1990-03-05"))
        assertEquals(app.activity.getString(R.string.request_register_success_description), app.dialogMessage())
    }

    @Test
    fun agencySignupCarriesTheAgencyAddedInTheChooser() {
        val app = openForm("9171234568")
        app.fillPerson()
        // The picker's click goes to its inner field, which fills it.
        app.views(app.find("requestRegisterScreenAgency")).filterIsInstance<EditText>().first().performClick()
        assertTrue(app.screen(), app.waitFor { app.shows("Северный квартал") })
        app.tap("Добавить агентство")
        val fields = app.views(app.dialog()!!.window!!.decorView).filterIsInstance<EditText>().toList()
        // The first two text fields of the add-agency dialog, in layout order.
        fields[0].setText("АН «Новый дом»")
        fields[1].setText("1655000099")
        app.tapInDialog("Добавить")
        // The confirmation dialog with this text must show before OK is tapped.
        assertTrue(app.waitFor { app.dialog()?.let { d -> app.views(d.window!!.decorView).any { it is TextView && it.text.toString() == "Агентство добавлено" } } == true })
        app.tapInDialog(app.activity.getString(R.string.ok))
        // Confirms the chooser; the form must then show the new agency's name.
        app.tap("chooseAgencyScreenEnterText")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("requestRegisterScreenPhone") != null && app.shows("АН «Новый дом»") })

        app.tap("requestRegisterScreenSendRequest")
        assertTrue(app.screen(), app.waitFor { signups().isNotEmpty() && app.dialogMessage() != null })
        val signup = signups().single().toString()
        assertTrue(signup, signup.contains("АН «Новый дом»") && signup.contains("1655000099") && signup.contains("\"9171234568\""))
    }

    @Test
    fun aFailedAgencyListLoadShowsAnError() {
        val app = openForm("9171234568")
        // With the backend stopped, the agency list cannot load and the error dialog must appear.
        StandIn.stop()
        app.views(app.find("requestRegisterScreenAgency")).filterIsInstance<EditText>().first().performClick()
        assertTrue(app.screen(), app.waitFor { app.dialogMessage() == app.activity.getString(R.string.error_data_loading) })
    }

    @Test
    fun aRegisteredPhoneDisablesSendingAndAMissingFieldIsRefused() {
        // The seeded realtor's phone: the check answers that it is registered.
        val app = openForm("9170000001")
        // This is the seeded realtor's phone, so the form reports it as registered and disables
        // sending.
        assertTrue(app.screen(), app.shows(app.activity.getString(R.string.number_is_registered)))
        assertFalse(app.find("requestRegisterScreenSendRequest").isEnabled)

        app.fill("requestRegisterScreenPhone", "9171234569")
        app.pause(1000)
        // After a new, unregistered phone and the pause, the button must become enabled again.
        assertTrue(app.waitFor { app.find("requestRegisterScreenSendRequest").isEnabled })
        app.tapIn("requestRegisterScreenTabLayout", "Риелтор")
        app.fillPerson()
        // Clears the email after fillPerson, so one required field is empty.
        app.fill("requestRegisterScreenEmail", "")
        app.tap("requestRegisterScreenSendRequest")
        // No details dialog opened, and after settling no signup was stored.
        assertTrue(app.dialog() == null)
        app.settle(500)
        assertTrue(signups().isEmpty())
    }
}
