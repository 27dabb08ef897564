package ru.syneren.talan.start

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Base of the tests that start the app: the backend stand-in fresh for each test, the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class StandInTest {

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
}
