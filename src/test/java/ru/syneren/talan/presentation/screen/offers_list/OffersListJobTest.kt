package ru.syneren.talan.presentation.screen.offers_list

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openLink
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.FLAT_26
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.FLAT_28
import ru.syneren.talan.start.RealtorJobTest

/** A catalog link with several offers opens the list of exactly those offers from the stand-in. */
class OffersListJobTest : RealtorJobTest() {

    @Test
    fun aLinkWithTwoOffersListsThoseTwo() {
        val app = loggedInApp()
        app.openLink("catalog?id[]=$FLAT_26&id[]=$FLAT_28")
        assertTrue(app.screen(), app.waitFor {
            app.views().filterIsInstance<RecyclerView>().any { it.adapter is OffersListAdapter && it.adapter!!.itemCount == 2 } &&
                app.shows("Квартира № 26")
        })
        assertTrue(app.screen(), !app.shows("Квартира № 27"))
        // Each offer's complex line, matched on the offer's housingComplex.
        assertTrue(app.screen(), app.shows("ЖК «Облака»"))
    }
}
