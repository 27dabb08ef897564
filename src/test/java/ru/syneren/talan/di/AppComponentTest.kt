/*
 * Starts the app through AppDriver with its backend address taken from StandIn, then checks field
 * by field that MainActivity received its injected dependencies.
 */
package ru.syneren.talan.di

import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandIn

/** The App from the manifest builds its Dagger component, and MainActivity's injector fills what MainActivity reads. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppComponentTest {

    @After
    fun stopBackend() = StandIn.stop()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() {
            // StandIn is restarted once before any test runs, and again inside the test, where the
            // return value is kept as the expected base path.
            StandIn.restart()
        }
    }

    @Test
    fun mainActivityGetsItsSingletonsFromTheAppComponent() {
        val base = StandIn.restart()
        val activity = AppDriver().activity as MainActivity
        assertEquals(base, activity.apiClient.basePath)
        // assertSame requires the ApiClient to use the very OkHttpClient instance injected into
        // the activity, not just an equal one.
        assertSame(activity.okHttpClient, activity.apiClient.httpClient)
        assertNotNull(activity.mainDb.openHelper)
        assertNotNull(activity.cacheDb.openHelper)
        assertNotNull(activity.dispatchingControllerInjector)
        assertNotNull(activity.userDataStorage)
        assertNotNull(activity.deviceDataSource.id)
    }
}
