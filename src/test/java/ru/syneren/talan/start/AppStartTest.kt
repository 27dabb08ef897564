package ru.syneren.talan.start

import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher intent starts App, MainActivity and the splash, which loads the start data from the backend stand-in. */
class AppStartTest : StandInTest() {

    @Test
    fun launcherReachesTheFirstScreenWithTheStandInsData() {
        val app = AppDriver()
        // The onboarding slides come from the stand-in's onboarding infosystem, over the first screen.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onboard_skip") != null })
        app.tap("onboard_skip")
        // Without a stored token the first screen is the choice between logging in and registering.
        assertTrue(app.screen(), app.waitFor { app.shows("Я зарегистрирован") && app.shows("Я риелтор") })
    }

    @Test
    fun offlineDeviceGetsTheSplashsNoNetworkDialog() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(context.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val app = AppDriver()
        assertTrue(app.waitFor { app.dialogMessage()?.contains("Нет подключения к интернету") == true })
    }
}
