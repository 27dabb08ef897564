package ru.syneren.talan.presentation.screen.filter

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.FLAT_26
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.offers
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.openApartments
import ru.syneren.talan.start.AppDriver
import java.time.Duration
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn

/**
 * The filter of the search results counts the stand-in's offers live for each change (rooms, floors), clears,
 * and Apply shows the filtered list.
 */
class FilterJobTest : RealtorJobTest() {

    companion object {
        /** Opens the filter from the apartments' search results (three flats in Ижевск). */
        fun openFilter(): AppDriver {
            val app = openApartments()
            assertTrue(app.screen(), app.waitFor { app.offers().size == 3 })
            app.tap("buyerSearchResultToolbarBtnFilter")
            assertTrue(app.screen(), app.waitFor { app.shows("Показать 3 предложения") })
            return app
        }

        /** Taps the tag [text] of the tag field [field] (rooms, blocks, sections share their labels). */
        fun AppDriver.tapTag(field: String, text: String) {
            views(find(field)).first { it is TextView && it.text.toString() == text }.performClick()
            settle()
        }
    }

    /** Types into the from or to box of a ranged field and lets its debounce pass. */
    private fun AppDriver.typeRange(field: String, box: String, value: String) {
        (views(find(field)).first { idName(it) == box } as EditText).setText(value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle()
    }

    @Test
    fun theCountFollowsEachChangeClearResetsAndApplyShowsTheFilteredList() {
        val app = openFilter()
        // The rooms' info sheet lists the start-up's room-count descriptions.
        app.tap("Подробнее")
        assertTrue(app.screen(), app.waitFor { app.shows("Студия") })
        app.tap("roomsCountDialogBtnClose")

        app.tapTag("filterControllerRoom", "1")
        assertTrue(app.screen(), app.waitFor { app.shows("Показать 1 предложение") })

        // A from-floor above the to-floor is sent as it is: no flat lies in it.
        app.typeRange("filterFloorField", "filterRangedFieldFromEdit", "9")
        app.typeRange("filterFloorField", "filterRangedFieldToEdit", "5")
        assertTrue(app.screen(), app.waitFor { app.shows("Нет предложений") })
        assertTrue(!app.find("filterBtnSubmit").isEnabled)

        app.tap("filterBtnClear")
        assertTrue(app.screen(), app.waitFor { app.shows("Показать 3 предложения") })

        app.tapTag("filterControllerRoom", "1")
        assertTrue(app.screen(), app.waitFor { app.shows("Показать 1 предложение") })
        app.tap("filterBtnSubmit")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerSearchResultContainer") != null && app.offers() == listOf(FLAT_26) })
    }

    @Test
    fun aFailedCountLeavesNoSpinnerOnTheSubmitButton() {
        val app = openFilter()
        StandIn.stop()
        app.tapTag("filterControllerRoom", "1")
        app.settle(3000)
        val submit = app.find("filterBtnSubmit") as TextView
        assertTrue(app.screen(), submit.compoundDrawables.all { it == null })
    }
}
