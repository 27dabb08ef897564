package ru.syneren.talan.presentation.screen.notification

import android.Manifest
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
 * N4: the enable-notifications prompt, as the deal status screen starts it (an intent for NotificationTrableActivity,
 * see OnlineDealJobTest T3): its button asks for the notification permission or opens the app's notification settings.
 */
class NotificationPromptJobTest : RealtorJobTest() {

    /** The prompt started as the deal status screen starts it; answers its button once the popup shows. */
    private fun openPrompt(): Pair<NotificationTrableActivity, TextView> {
        storeLogin()
        val app = RuntimeEnvironment.getApplication()
        val prompt = Robolectric.buildActivity(NotificationTrableActivity::class.java, Intent(app, NotificationTrableActivity::class.java)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return prompt to prompt.findViewById<TextView>(R.id.active_button)
    }

    @Test
    fun withThePermissionGrantedThePromptAsksForIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (prompt, button) = openPrompt()
        button.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Conductor asks through its lifecycle fragment, which starts the platform's permission request.
        val asked = shadowOf(prompt).lastRequestedPermission?.requestedPermissions?.toList()
            ?: shadowOf(prompt).nextStartedActivity?.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked)
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun withoutThePermissionThePromptOpensTheAppsNotificationSettings() {
        val (prompt, button) = openPrompt()
        button.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings?.action)
        assertEquals("ru.syneren.talan", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertTrue(prompt.isFinishing)
    }
}
