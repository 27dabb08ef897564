package ru.syneren.talan.presentation.screen.search_result

import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.entity.search.SearchOrder
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/**
 * The logged-in realtor taps the apartments tile on the main screen and gets the stand-in's catalog for
 * the city (Ижевск: ЖК «Облака» has three new flats on sale or booked), sorted, narrowed to promotions, opening an
 * offer, the favorites sheet and the info sheet's contact form.
 */
class SearchJobTest : RealtorJobTest() {

    companion object {
        // ЖК «Облака»: №26 (3.3 mln), №27 (4.9 mln, promotion price), №28 (6.3 mln, booked)
        const val FLAT_26 = "89456a30-630e-5101-b981-a81c6efaa482"
        const val FLAT_27 = "359d99bf-afb7-5a2f-8403-e549cb041a21"
        const val FLAT_28 = "964a63e9-c568-5afd-a0a9-c5414e0149d9"

        /** Starts logged in as the seeded realtor, on the main screen with its realty tiles. */
        fun startOnTheRealtyTiles(): AppDriver = RealtorJobTest.startLoggedIn().also { it.waitForTile("main_screen_apartments") }

        /** Taps the main screen's apartments tile. */
        fun openApartments(): AppDriver = startOnTheRealtyTiles().also { it.tap("main_screen_apartments") }

        fun AppDriver.offers(): List<String> =
            ((findOrNull("buyerSearchResultRecycler") as? RecyclerView)?.adapter as? BuyerOffersAdapter)?.offers.orEmpty().map { it.offer.id }
    }

    @Test
    fun resultsListTheCitysOffersInPriceOrderAndAnOfferOpensItsCard() {
        val app = openApartments()
        assertTrue(app.screen(), app.waitFor { app.offers().size == 3 && app.shows("3 300 000 ₽") })
        assertEquals(listOf(FLAT_26, FLAT_27, FLAT_28), app.offers())

        val spinner = app.find("buyerSearchResultOrderSpinner") as Spinner
        spinner.setSelection(SearchOrder.PRICE_DESC.ordinal)
        assertTrue(app.screen(), app.waitFor { app.offers().firstOrNull() == FLAT_28 && app.shows("6 300 000 ₽") })

        app.tap("6 300 000 ₽")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerSearchResultContainer") == null })
    }

    @Test
    fun onlyPromotionsNarrowsTheListAndTheHeartAndTheInfoSheetOpenTheirScreens() {
        val app = openApartments()
        assertTrue(app.screen(), app.waitFor { app.offers().size == 3 && app.findOrNull("searchResultToOnlyPromotion") != null })
        app.tap("searchResultToOnlyPromotion")
        assertTrue(app.screen(), app.waitFor { app.shows("Акция") && app.offers() == listOf(FLAT_27) })

        app.tap("search_result_item_favorite")
        assertTrue(app.screen(), app.waitFor { app.dialogViews().any() })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        app.settle()

        assertTrue(app.screen(), app.shows("оплаты ещё"))
        app.tap("search_result_disclaimer")
        assertTrue(app.screen(), app.waitFor { app.dialogViews().any { app.idName(it) == "searchResultInfoViewBtnContactManager" } })
        app.dialogViews().first { app.idName(it) == "searchResultInfoViewBtnContactManager" }.performClick()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerSearchResultContainer") == null })
    }
}
