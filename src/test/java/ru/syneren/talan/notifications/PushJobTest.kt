/*
 * Runs the app through RealtorJobTest against backend data and checks the push path from both
 * ends: a message fed to TaMessagingService must post one notification whose content intent either
 * opens MainActivity or views a link, and the Firebase token must reach the user's communications.
 * receive starts the service with a messaging intent and reads the posted notification from the
 * shadow NotificationManager. pushTokenOf parses the users stored in backend.Backend to find the
 * androidPushToken for one uid. Analytics events are checked through
 * YandexMetrica.getReportedEvents.
 */
package ru.syneren.talan.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.App
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.start.RealtorJobTest

/** Receive a push and open it, and register the push token with the stand-in's user. */
class PushJobTest : RealtorJobTest() {

    /**
     * This is the uid whose users entry pushTokenOf reads in the token tests.
     */
    private val realtor = "9a4d2c61-1001-4b7e-8f30-000000001001"

    /** The push as Firebase hands it to the app's messaging service: the message bundle as the start intent's extras. */
    private fun receive(vararg fields: Pair<String, String>): Notification {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        fields.forEach { (k, v) -> intent.putExtra(k, v) }
        // create followed by startCommand delivers the intent to the service as a started command.
        Robolectric.buildService(TaMessagingService::class.java, intent).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single fails if the message posted no notification or more than one.
        return shadowOf(manager).allNotifications.single()
    }

    /**
     * This throws if no users entry has the uid, and returns null if that user has no
     * androidPushToken communication.
     */
    private fun pushTokenOf(uid: String): String? = com.google.gson.JsonParser.parseString(backend.Backend.stored("users")).asJsonArray
        .map { it.asJsonObject }.single { it["uid"].asString == uid }["communications"].asJsonArray
        .map { it.asJsonObject }.firstOrNull { it["type"].asString == "androidPushToken" }?.get("value")?.asString

    @Test
    fun aPushShowsOnTheDefaultChannelAndOpeningItLogsAndFollowsItsPath() {
        val app = startApp()
        val push = receive("gcm.notification.title" to "Ваши брони", "gcm.notification.body" to "Бронь по ЖК «Яркий» продлена", "u" to "/reserve")
        assertEquals("default", push.channelId)
        assertEquals("Ваши брони", push.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Бронь по ЖК «Яркий» продлена", push.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent held by the PendingIntent, and the test delivers it to the
        // running activity itself.
        val open = shadowOf(push.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        app.controller.newIntent(open)
        // The u field "/reserve" must lead to a screen that shows both the booking title and the
        // complex named in the message.
        assertTrue(app.screen(), app.waitFor(20000) { app.shows("Бронирование") && app.shows("ЖК «Яркий»") })
        assertTrue(YandexMetrica.getReportedEvents().any { e -> "${e.name} ${e.params}".let { it.contains("ClickOfPushNotification") && it.contains("Ваши брони") } })
    }

    @Test
    fun aDataPushTakesItsTextFromTAndMAndItsExternalLinkLeavesToTheBrowser() {
        val push = receive("t" to "Скидки на кладовые", "m" to "До конца месяца", "e" to "https://example.org/promo")
        assertEquals("default", push.channelId)
        assertEquals("Скидки на кладовые", push.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("До конца месяца", push.extras.getString(Notification.EXTRA_TEXT))
        val open = shadowOf(push.contentIntent).savedIntent
        // With an e link, the notification opens the link with ACTION_VIEW instead of opening the
        // app.
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://example.org/promo", open.dataString)
    }

    @Test
    fun aTrayPushOpeningTheAppLogsAndOpensItsExternalLinkOverHttps() {
        val app = startApp()
        // count() drains every intent already started, so startedIntent below returns only the one
        // this push causes.
        generateSequence { startedIntent() }.count()
        // A push the system tray showed opens the launcher activity with the message's data as extras.
        app.controller.newIntent(Intent(app.activity, MainActivity::class.java)
            .putExtra("t", "Скидки на кладовые").putExtra("m", "До конца месяца").putExtra("e", "example.org/promo"))
        app.settle()
        val view = startedIntent()
        assertEquals(Intent.ACTION_VIEW, view?.action)
        assertEquals("https://example.org/promo", view!!.dataString)
        assertTrue(YandexMetrica.getReportedEvents().any { e -> "${e.name} ${e.params}".let { it.contains("ClickOfPushNotification") && it.contains("Скидки на кладовые") } })
    }

    @Test
    fun eachStartSendsTheFirebaseTokenToTheLoggedInUser() {
        val app = startApp()
        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(app.waitFor { pushTokenOf(realtor) == token })
    }

    @Test
    fun aNewTokenIsSentOnlyWithTheUsersUidAndToken() {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putUid(realtor)
        val service = Robolectric.buildService(TaMessagingService::class.java).create().get()
        val main = shadowOf(android.os.Looper.getMainLooper())
        // A local pump that idles the main looper every 50 ms until done() holds or ms has run
        // out; without a done check, it simply waits the full time.
        fun settle(ms: Long, done: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + ms
            while (!done() && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(50) }
        }
        service.onNewToken("token-without-login")
        // No token is stored yet, so this first token must not be sent, which the last assertion
        // checks by its absence from users.
        settle(1000)
        // Once a token is stored, the next onNewToken must reach the backend entry of the uid set
        // above.
        storage.putToken("seed-token-u-1001")
        service.onNewToken("token-after-login")
        settle(10000) { pushTokenOf(realtor) == "token-after-login" }
        assertEquals("token-after-login", pushTokenOf(realtor))
        assertFalse(backend.Backend.stored("users").contains("token-without-login"))
    }
}
