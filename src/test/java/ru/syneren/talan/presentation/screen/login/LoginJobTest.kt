/*
 * Drives the app end to end through login, using AppDriver for taps and waits and checking the
 * outcome both on screen and in the app's userDataStorage and backend.Backend. Three of the four
 * tests start from enterPhoneScreen, which skips onboarding, takes the registered path and ticks
 * the agreement; the revoked-token test starts from startApp instead. The issued SMS code is read
 * back through Backend.smsCode. Revoking a token reaches into Backend's private store by
 * reflection, so that test depends on the field names "store" and "tokens". Most waits pass
 * app.screen() as the failure message, so a timeout prints the screen that was showing.
 */
package ru.syneren.talan.presentation.screen.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import ru.syneren.talan.App
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/**
 * From the start: the seeded realtor logs in by phone, passes the captcha step (the stand-in page's token
 * handed to its NativeClient bridge) and confirms the SMS code the stand-in issued.
 */
class LoginJobTest : RealtorJobTest() {

    companion object {
        /**
         * Eleven digits with the leading 7; the phone field gets PHONE.drop(1), and the backend
         * lookups use the full form.
         */
        const val PHONE = "79170000001"
    }

    /** From the start to the enter-phone screen with the agreement accepted. */
    private fun enterPhoneScreen(): AppDriver {
        // A new AppDriver starts the app from scratch, so each caller gets a fresh run through
        // onboarding.
        val app = AppDriver()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onboard_skip") != null })
        app.tap("onboard_skip")
        app.tap("Я зарегистрирован")
        // The send button showing is the sign that the enter-phone screen is up; the checkbox is
        // only tapped after that.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("ownerEnterPhoneSendButton") != null })
        app.tap("user_agreement_check_box")
        // The tap toggles the box, so this assertion guards against the box having been checked
        // already and then unchecked by the tap.
        assertTrue((app.find("user_agreement_check_box") as CheckBox).isChecked)
        return app
    }

    /**
     * Types one character into each of the four code cells in order. The code must have at least
     * four characters, or code[i] throws; characters after the fourth are ignored.
     */
    private fun typeCode(app: AppDriver, code: String) {
        listOf("sms_code_first_sms_char", "sms_code_second_sms_char", "sms_code_third_sms_char", "sms_code_fourth_sms_char")
            .forEachIndexed { i, id -> app.type(id, code[i].toString()) }
    }

    @Test
    fun seededRealtorLogsInWithTheIssuedCodeAfterAWrongOne() {
        val app = enterPhoneScreen()
        // Only the ten digits after the 7 are typed, because the field's mask supplies the +7
        // prefix (see the "+7 (917) 000-00-01" checked in the city test).
        app.type("enterPhonePhoneInput", PHONE.drop(1))
        app.tap("ownerEnterPhoneSendButton")
        // passCaptcha returns false when the captcha page or its bridge never loaded, so the
        // message names that cause.
        assertTrue("the captcha page was not loaded with its bridge\n" + app.screen(), app.passCaptcha())
        assertTrue(app.screen(), app.waitFor { app.findOrNull("sms_code_first_sms_char") != null })
        // The code the backend issued for this phone; !! fails the test if no code was issued.
        val issued = backend.Backend.smsCode(PHONE)!!

        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        // Shifts every digit up by one, wrapping 9 to 0, so each position differs from the issued
        // code: "1239" becomes "2340". The wrong code must leave the stored token empty.
        typeCode(app, issued.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertTrue(app.screen(), app.waitFor { app.shows("Неверный код") })
        assertEquals("", storage.token)

        typeCode(app, issued)
        // The longer 20 s wait covers login, the token save and loading the home screen with its
        // bottom menu.
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("home_bottom_menu") != null && app.findOrNull("main_screen_container") != null })
        // The uid of the seeded realtor this phone belongs to.
        assertEquals("9a4d2c61-1001-4b7e-8f30-000000001001", storage.uid)
        assertTrue(storage.token.isNotEmpty())
    }

    @Test
    fun aShortPhoneIsRefusedAndAnUnknownOneIsOfferedRegistration() {
        val app = enterPhoneScreen()
        // Five digits are too few for the mask, so sending must not reach the captcha and the
        // button stays enabled.
        app.type("enterPhonePhoneInput", "91700")
        app.tap("ownerEnterPhoneSendButton")
        assertFalse(app.passCaptcha())
        assertTrue(app.find("ownerEnterPhoneSendButton").isEnabled)

        app.type("enterPhonePhoneInput", "9990000000")
        app.tap("ownerEnterPhoneSendButton")
        assertTrue(app.passCaptcha())
        assertTrue(app.waitFor { app.dialogMessage()?.contains("Номер не зарегистрирован") == true })
        assertNull(backend.Backend.smsCode("79990000000"))
    }

    /** The login problem report's city field opens the city chooser with the cached cities; the pick and the typed phone come back. */
    @Test
    fun theCityPickedInTheChooserComesBackToTheLoginProblemReport() {
        val app = enterPhoneScreen()
        app.type("enterPhonePhoneInput", PHONE.drop(1))
        app.tap("ownerEnterPhoneCantEnter")
        // A local function, so the field is searched again on every call inside whichever dialog
        // is latest at that moment, rather than holding a view found earlier.
        fun reportCity() = app.views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { app.idName(it) == "reportLoginDialogCity" }.let { app.views(it).filterIsInstance<EditText>().first() }
        val first = reportCity().text.toString()
        reportCity().performClick()
        app.settle()
        assertTrue(app.screen(), app.waitFor { app.views().count { app.idName(it) == "requestRegisterChooseCityName" } > 1 })
        // first throws if every row equals the current city, which would fail the test.
        val other = app.views().filterIsInstance<TextView>().filter { app.idName(it) == "requestRegisterChooseCityName" }
            .map { it.text.toString() }.first { it != first }
        app.tap(other)
        app.tap("chooseCityScreenEnterText")
        // Back on the enter-phone screen, the report dialog must be showing again before its
        // fields are read.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("ownerEnterPhoneSendButton") != null && ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(other, reportCity().text.toString())
        assertTrue(app.views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is EditText && it.text.toString() == "+7 (917) 000-00-01" })
        // The enter-phone screen's own field came back with the phone as typed (not its mask re-read as typed digits).
        assertEquals("+7 (917) 000-00-01", app.views(app.find("enterPhonePhoneInput")).filterIsInstance<EditText>().first().text.toString())
    }

    /** The stand-in revokes the session's token; the next call gets a 401, the no-access alert, then EnterPhone as root. */
    @Test
    fun aRevokedTokenShowsTheNoAccessAlertAndSetsEnterPhoneAsRoot() {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        val app = startApp()

        // The static field is read with get(null); isAccessible opens the private field.
        val store = backend.Backend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        (store.javaClass.getDeclaredField("tokens").apply { isAccessible = true }.get(store) as MutableMap<*, *>).remove("seed-token-u-1001")
        app.tap("Профиль")
        // Opening the profile triggers the call that is now rejected.
        assertTrue(app.screen(), app.waitFor(20000) { app.dialogMessage() == "У вашего номера нет доступа до приложения" })
        assertEquals("", storage.token)
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("ownerEnterPhoneSendButton") != null })
        // A backstack of one means the enter-phone screen replaced the whole stack as its root.
        assertEquals(1, (app.activity as ru.syneren.talan.presentation.MainActivity).router.backstackSize)
    }
}
