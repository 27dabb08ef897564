/*
 * Tests the profile menu of a realtor started with startApp(uuidRealtor = true): sending the price
 * list to an e-mail, deleting the account with a reason, and logging out. openDownloadPrice builds
 * on openProfile. What reached the backend is read back from backend.Backend.stored, and the local
 * session from App.userDataStorage. Deleting and logging out share one final check: the token and
 * uid are empty, and the router's backstack holds only SelectEnterTypeController.
 */
package ru.syneren.talan.presentation.screen.profile

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ru.syneren.talan.App
import ru.syneren.talan.R
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn

/** The profile menu's price list by e-mail, account deletion and log out, against the stand-in. */
class AccountJobTest : RealtorJobTest() {

    /**
     * A getter, so each read takes the storage of the current application instance.
     */
    private val storage get() = (RuntimeEnvironment.getApplication() as App).userDataStorage

    private fun openProfile(): AppDriver {
        val app = startApp(uuidRealtor = true)
        app.tapIn("home_bottom_menu", "Профиль")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Скачать прайс") != null })
        return app
    }

    private fun openDownloadPrice(): AppDriver {
        val app = openProfile()
        app.tap("Скачать прайс")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("downloadPriceEmailInput") != null })
        return app
    }

    /** The session is cleared and the enter-type choice is the only screen left. */
    private fun assertLoggedOutToSelectEnterType(app: AppDriver) {
        // Waits until both the token and the uid have been emptied.
        assertTrue(app.screen(), app.waitFor { storage.token.isEmpty() && storage.uid.isEmpty() })
        // A backstack of exactly one entry shows that the earlier screens were removed, not merely
        // covered.
        val backstack = (app.activity as MainActivity).router.backstack
        assertEquals(1, backstack.size)
        assertTrue(backstack.single().controller() is SelectEnterTypeController)
    }

    @Test
    fun aValidEmailSendsThePriceRequest() {
        val app = openDownloadPrice()
        app.type("downloadPriceEmailInput", "agent@example.ru")
        app.tap("downloadPriceActionButton")
        assertTrue(app.screen(), app.waitFor { app.dialogMessage() == "Прайс отправлен на почту" })
        // priceRequests must hold exactly one request, since single() throws otherwise. Its id
        // matches the uid that the users check below looks up.
        val request = JsonParser.parseString(backend.Backend.stored("priceRequests")).asJsonArray.single().asJsonObject
        assertEquals("agent@example.ru", request["email"].asString)
        assertEquals("7c1e5b2a-4d3f-4a8e-9b61-2f0d8c4a5e13", request["id"].asString)
    }

    @Test
    fun aMalformedEmailIsRefusedAndNothingIsSent() {
        val app = openDownloadPrice()
        // The test expects this address to be refused: the input turns text_red, no dialog appears
        // and priceRequests stays "[]".
        app.type("downloadPriceEmailInput", "agent@example")
        app.tap("downloadPriceActionButton")
        app.settle(1000)
        val input = app.find("downloadPriceEmailInput") as TextView
        assertEquals(ContextCompat.getColor(input.context, R.color.text_red), input.currentTextColor)
        assertEquals(null, app.dialogMessage())
        assertEquals("[]", backend.Backend.stored("priceRequests"))
    }

    @Test
    fun deletesTheAccountWithAReason() {
        val app = openProfile()
        app.tap("Удалить аккаунт")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("deleteAccountControllerReason") != null })
        // The screen states how many days remain before the data is deleted.
        assertTrue(app.screen(), app.waitFor { app.shows("удалены через 7 дн.") })
        // Tapping the reason field opens the list of reasons; selectReasonScreenEnterText then
        // confirms the chosen one.
        app.tap("validatableEditText")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Удаляю временно, нет места на телефоне") != null })
        app.tap("Удаляю временно, нет места на телефоне")
        app.tap("selectReasonScreenEnterText")
        assertTrue(app.screen(), app.waitFor { app.shows("Удаляю временно") && app.findOrNull("deleteAccountControllerAcceptButton") != null })
        app.tap("deleteAccountControllerAcceptButton")
        assertLoggedOutToSelectEnterType(app)
        // The stored user with this uid must be marked for deletion and carry the reason chosen
        // above.
        val user = JsonParser.parseString(backend.Backend.stored("users")).asJsonArray.map { it.asJsonObject }
            .single { it["uid"].asString == "7c1e5b2a-4d3f-4a8e-9b61-2f0d8c4a5e13" }
        assertTrue(user["deletionMark"].asBoolean)
        assertEquals("Удаляю временно, нет места на телефоне", user["deletionReason"].asString)
    }

    @Test
    fun aFailedDeletionGivesTheScreenBack() {
        val app = openProfile()
        app.tap("Удалить аккаунт")
        assertTrue(app.screen(), app.waitFor { app.shows("удалены через 7 дн.") })
        app.tap("validatableEditText")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Удаляю временно, нет места на телефоне") != null })
        app.tap("Удаляю временно, нет места на телефоне")
        app.tap("selectReasonScreenEnterText")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("deleteAccountControllerAcceptButton") != null })
        // Stopping the backend just before accepting makes the deletion fail. The test then
        // expects a toast with partner_program_sending_error, and the accept button to remain,
        // meaning the screen is kept.
        StandIn.stop()
        app.tap("deleteAccountControllerAcceptButton")
        assertTrue(app.screen(), app.waitFor { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.partner_program_sending_error) })
        app.settle()
        assertTrue(app.screen(), app.findOrNull("deleteAccountControllerAcceptButton") != null)
    }

    @Test
    fun logOutAfterConfirming() {
        val app = openProfile()
        app.tap("Выйти")
        assertTrue(app.screen(), app.waitFor { app.dialogRoot() != null && app.shows("Выйти из профиля?") })
        // tapIn limits the tap to the dialog's "Выйти", since the profile menu has an item with
        // the same text.
        app.tapIn("linear_layout", "Выйти")
        assertLoggedOutToSelectEnterType(app)
    }
}
