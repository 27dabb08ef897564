/*
 * Drives the prompt activity that asks for notifications to be turned on. The first test turns
 * notifications off, goes from the profile through online deals to the deal stages, and takes the
 * prompt's intent from the started intents. The second grants the permission, stores a login and
 * builds the prompt directly. runPrompt builds the activity with Robolectric and drains the main
 * looper; tapEnable clicks the button and drains it again. Both tests expect the prompt to finish
 * after the tap.
 */
package ru.syneren.talan.presentation.screen.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.R
import ru.syneren.talan.presentation.activity.NotificationTrableActivity
import ru.syneren.talan.start.RealtorJobTest

/**
 * The enable-notifications prompt the deal status screen starts while notifications are off: its button asks for
 * the notification permission or opens the app's notification settings.
 */
class NotificationPromptJobTest : RealtorJobTest() {

    /** Runs the prompt activity for [intent]; answers it once its popup shows. */
    private fun runPrompt(intent: Intent): NotificationTrableActivity {
        // setup takes the activity through create, start and resume; idling the main looper then
        // runs the work posted while it started.
        val prompt = Robolectric.buildActivity(NotificationTrableActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return prompt
    }

    private fun NotificationTrableActivity.tapEnable() {
        findViewById<TextView>(R.id.active_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun fromTheDealStatusWithoutThePermissionThePromptOpensTheAppsNotificationSettings() {
        // The shadow NotificationManager reports notifications off, which leads the deal screen to
        // start the prompt.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val app = startApp()
        app.tap("Профиль")
        app.waitFor { app.findOrNull("Онлайн-сделки") != null }
        app.tap("Онлайн-сделки")
        assertTrue(app.screen(), app.waitFor { app.shows("№ 1042") })
        app.tap("Этапы сделки")
        var shown: Intent? = null
        assertTrue(app.waitFor {
            // Drains started intents until one targets the prompt activity; the sequence ends at
            // the first null, and drained intents are not returned to the queue.
            shown = generateSequence { startedIntent() }.firstOrNull { it.component?.className == NotificationTrableActivity::class.java.name }
            shown != null
        })
        val prompt = runPrompt(shown!!)
        assertTrue(prompt.findViewById<TextView>(R.id.title).text.contains("Уведомления выключены"))
        prompt.tapEnable()
        val settings = startedIntent()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings?.action)
        // Settings opens for this app's package.
        assertEquals("ru.syneren.talan", settings!!.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun withThePermissionGrantedThePromptAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted to the app before the prompt runs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        storeLogin()
        val prompt = runPrompt(Intent(app, NotificationTrableActivity::class.java))
        prompt.tapEnable()
        // Conductor asks through its lifecycle fragment, which starts the platform's permission request.
        val asked = shadowOf(prompt).lastRequestedPermission?.requestedPermissions?.toList()
            ?: shadowOf(prompt).nextStartedActivity?.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList()
        // Exactly the notification permission was asked for, read either from the recorded request
        // or from the started activity's extra.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked)
        assertTrue(prompt.isFinishing)
    }
}
