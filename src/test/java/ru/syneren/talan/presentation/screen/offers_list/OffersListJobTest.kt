package ru.syneren.talan.presentation.screen.offers_list

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openLink
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.FLAT_26
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.FLAT_28
import ru.syneren.talan.start.StandIn

/** S5: a catalog link with several offers opens the list of exactly those offers from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OffersListJobTest {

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

    @Test
    fun aLinkWithTwoOffersListsThoseTwo() {
        val app = loggedInApp()
        app.openLink("catalog?id[]=$FLAT_26&id[]=$FLAT_28")
        assertTrue(app.screen(), app.waitFor {
            app.views().filterIsInstance<RecyclerView>().any { it.adapter is OffersListAdapter && it.adapter!!.itemCount == 2 } &&
                app.shows("Квартира № 26")
        })
        assertTrue(app.screen(), !app.shows("Квартира № 27"))
    }
}
