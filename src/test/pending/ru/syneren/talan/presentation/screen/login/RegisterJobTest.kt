package ru.syneren.talan.presentation.screen.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandIn

/** L2 + L5: from the start, "Я риелтор" opens the registration request; the realtor form's signup reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegisterJobTest {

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

    private fun AppDriver.edit(id: String): EditText =
        views(find(id)).filterIsInstance<EditText>().first()

    private fun AppDriver.fill(id: String, text: String) {
        edit(id).apply { requestFocus(); setText(""); append(text) }
        settle()
    }

    private fun AppDriver.agree(id: String) {
        views(find(id)).filterIsInstance<CheckBox>().first().isChecked = true
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun signups(): List<JsonObject> {
        val store = backend.Backend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        return store.javaClass.getDeclaredField("signups").apply { isAccessible = true }.get(store) as List<JsonObject>
    }

    private fun openRealtorForm(): AppDriver {
        val app = AppDriver()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onboard_skip") != null })
        app.tap("onboard_skip")
        assertTrue(app.screen(), app.waitFor { app.shows("Я риелтор") })
        app.tap("Я риелтор")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("requestRegisterScreenPhone") != null })
        app.tap("Риелтор")
        return app
    }

    @Test
    fun realtorSignupIsStoredAndConfirmed() {
        val app = openRealtorForm()
        app.fill("requestRegisterScreenPhone", "9171234567")
        app.settle(1500)
        app.fill("requestRegisterScreenEmail", "ivan@example.ru")
        app.fill("requestRegisterScreenFirstName", "Иван")
        app.fill("requestRegisterScreenMiddleName", "Петрович")
        app.fill("requestRegisterScreenLastName", "Сидоров")
        app.fill("requestRegisterScreenDateOfBirth", "05031990")
        app.fill("requestRegisterScreenCity", "Казань")
        app.agree("requestRegisterScreenUserAgreement")
        app.tap("requestRegisterScreenSendRequest")
        // The realtor's details dialog asks for the licence agreement before the request goes out.
        val details = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(app.screen(), details?.isShowing == true)
        app.views(details.window!!.decorView).filterIsInstance<CheckBox>().first().isChecked = true
        details.findViewById<View>(ru.syneren.talan.R.id.realtorDetailsButton).performClick()
        app.settle()

        assertTrue(app.screen(), app.waitFor { signups().isNotEmpty() && app.dialogMessage() != null })
        val signup = signups().single()
        assertTrue(signup.toString(), signup.get("phone").asString.endsWith("9171234567"))
        assertTrue(signup.toString(), signup.toString().contains("ivan@example.ru") && signup.toString().contains("Казань") &&
            signup.toString().contains("Сидоров") && signup.toString().contains("1990-03-05"))
        assertTrue(app.dialogMessage(), app.dialogMessage() == app.activity.getString(ru.syneren.talan.R.string.request_register_success_description))
    }
}
