package ru.syneren.talan.presentation.screen.search_result

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.offers
import ru.syneren.talan.start.RealtorJobTest

/** The search results come in pages of 50 (Тюмень, ЖК «Речной»: more flats than one page); scrolling loads the next, refresh reloads. */
class SearchPagingJobTest : RealtorJobTest() {

    @Test
    fun scrollingLoadsTheNextPageAndRefreshReloadsTheFirst() {
        val app = startApp()
        app.tap("main_screen_toolbar")
        assertTrue(app.screen(), app.waitFor { app.dialogRoot() != null && app.shows("Тюмень") })
        app.tap("Тюмень")
        assertTrue(app.screen(), app.waitFor { (app.findOrNull("main_screen_city_text") as? android.widget.TextView)?.text == "Тюмень" })
        app.waitForTile("main_screen_apartments")
        app.tap("main_screen_apartments")
        assertTrue(app.screen(), app.waitFor(20000) { app.offers().size == 50 })
        val list = app.find("buyerSearchResultRecycler") as RecyclerView
        list.scrollBy(0, 100000)
        // The second page: the other three flats on sale in Тюмень, after the first fifty.
        assertTrue(app.screen(), app.waitFor(20000) { app.offers().size == 53 })
        assertEquals(53, app.offers().distinct().size)
        val refresh = app.find("buyerSearchResultRefresh") as SwipeRefreshLayout
        // A pull, then the bottom reached before the new first page arrives: that first page loads.
        list.scrollBy(0, -100000)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        list.scrollBy(0, 100000)
        assertTrue(app.screen(), app.waitFor(20000) { app.offers().size == 50 && !refresh.isRefreshing })
        app.pullToRefresh("buyerSearchResultRefresh")
        // Refresh loads the first page again from the stand-in.
        assertTrue(app.screen(), app.waitFor(20000) { app.offers().size == 50 && !refresh.isRefreshing })
    }
}
