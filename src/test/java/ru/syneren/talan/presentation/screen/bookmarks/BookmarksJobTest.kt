package ru.syneren.talan.presentation.screen.bookmarks

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.R
import ru.syneren.talan.presentation.screen.bookmarks.list.BookmarkItemView
import ru.syneren.talan.presentation.screen.filter.FilterJobTest.Companion.openFilter
import ru.syneren.talan.presentation.screen.filter.FilterJobTest.Companion.tapTag
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.startOnTheRealtyTiles
import ru.syneren.talan.start.AppDriver
import java.net.HttpURLConnection
import java.net.URL
import ru.syneren.talan.start.RealtorJobTest

/**
 * A filter saved under a name lands in the stand-in's bookmarks; the profile's saved searches list the
 * stand-in's bookmarks of the realtor, and notifications, renaming, opening (the filter comes back) and deleting
 * each reach the stand-in.
 */
class BookmarksJobTest : RealtorJobTest() {

    /** The realtor's bookmarks as the stand-in holds them. */
    private fun storedBookmarks(): List<JsonObject> {
        // The GET uses the seeded realtor's token; the body must be a JSON array, or the cast
        // below throws.
        val c = URL(backend.Backend.baseUrl() + "/talan/bookmarks").openConnection() as HttpURLConnection
        c.setRequestProperty("x-token", "seed-token-u-1001")
        return (JsonParser.parseString(c.inputStream.reader().readText()) as JsonArray).map { it.asJsonObject }
    }

    /**
     * Null when no bookmark has that title or it has no title; with duplicate titles, the first
     * one wins.
     */
    private fun stored(title: String) = storedBookmarks().firstOrNull { it.get("title")?.asString == title }

    private fun AppDriver.tapDialogButton(id: Int) {
        // android.R.id.button1 is the positive button of a platform dialog.
        dialogViews().first { it.id == id }.performClick()
        settle()
    }

    @Test
    fun aFilterSavedUnderANameLandsInTheStandIn() {
        val app = openFilter()
        app.tapTag("filterControllerRoom", "2")
        // Choosing the two-room tag narrows the results to one offer, the count the saved filter
        // must later reproduce.
        assertTrue(app.screen(), app.waitFor { app.shows("Показать 1 предложение") })

        app.tap("Сохранить поиск")
        (app.dialogViews().filterIsInstance<EditText>().first()).setText("Двушки в Облаках")
        app.tapDialogButton(android.R.id.button1)

        assertTrue(app.waitFor { stored("Двушки в Облаках") != null })
        val body = stored("Двушки в Облаках")!!.get("body").toString()
        // The body is checked as JSON text: the rooms key and the chosen value "2".
        assertTrue(body, body.contains("\"str_rooms\"") && body.contains("[\"2\"]"))
    }

    @Test
    fun savedSearchesListToggleRenameOpenAndDeleteReachTheStandIn() {
        val app = startOnTheRealtyTiles()
        app.tap("Профиль")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Сохранённые поиски") != null })
        app.tap("Сохранённые поиски")
        assertTrue(app.screen(), app.waitFor { app.shows("Двушки в Ижевске") && app.shows("Любая цена") })
        // A price saved as the filter writes it (a direct remains.price sub-filter) reads back.
        assertTrue(app.screen(), app.shows("до 7 000 000 ₽"))
        // The row is looked up afresh on each call and matches either name, so the same helper
        // works before and after renaming.
        fun row() = app.views().filterIsInstance<BookmarkItemView>().first { v -> app.views(v).any { (it as? TextView)?.text == "Двушки в Ижевске" || (it as? TextView)?.text == "Двушки, 9 этаж" } }

        row().notification.performClick()
        assertTrue(app.waitFor { stored("Двушки в Ижевске")?.get("notification")?.asBoolean == false })

        app.settle(1000)
        row().mainLayout.performLongClick()
        // Selection mode is recognised by a toolbar whose rename item is visible.
        fun selection() = app.views().filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(R.id.bookmarks_rename_menu_item)?.isVisible == true }
        assertTrue(app.screen(), app.waitFor { selection() != null })
        selection()!!.menu.performIdentifierAction(R.id.bookmarks_rename_menu_item, 0)
        assertTrue(app.screen(), app.waitFor { app.dialogViews().filterIsInstance<EditText>().any() })
        (app.dialogViews().filterIsInstance<EditText>().first()).setText("Двушки, 9 этаж")
        app.tapDialogButton(android.R.id.button1)
        assertTrue(app.screen(), app.waitFor { stored("Двушки, 9 этаж") != null && app.shows("Двушки, 9 этаж") })

        // Opening brings the saved filter back: two rooms chosen, one flat found.
        row().mainLayout.performClick()
        assertTrue(app.screen(), app.waitFor { app.shows("Показать 1 предложение") })
        // The room control is searched for its "2" tag, which must be selected once the saved
        // filter comes back.
        fun two() = app.views(app.find("filterControllerRoom")).firstOrNull { it is TextView && it.text.toString() == "2" }
        assertTrue(app.screen(), app.waitFor { two() != null })
        val two = two()!!
        assertTrue(two.isSelected)
        app.back()

        assertTrue(app.screen(), app.waitFor { app.shows("Двушки, 9 этаж") })
        row().delete.performClick()
        assertTrue(app.screen(), app.waitFor { stored("Двушки, 9 этаж") == null && !app.shows("Двушки, 9 этаж") })
        // One of the two seeded bookmarks remains after the delete.
        assertEquals(1, storedBookmarks().size)

        // The other saved search opens on sale, with its price: the two-room flats up to 7 000 000 ₽.
        app.tap("Двушки в Уфе")
        // The remaining search opens the filter with its price field, and four offers match.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("filterPriceField") != null && app.shows("Показать 4 предложения") })
    }

    @Test
    fun aNewSelectionOfOneSavedSearchOffersRenamingAfterAnEarlierSelectionOfTwo() {
        val app = startOnTheRealtyTiles()
        app.tap("Профиль")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Сохранённые поиски") != null })
        app.tap("Сохранённые поиски")
        assertTrue(app.screen(), app.waitFor { app.shows("Двушки в Ижевске") && app.shows("Двушки в Уфе") })
        fun row(name: String) = app.views().filterIsInstance<BookmarkItemView>().first { v -> app.views(v).any { (it as? TextView)?.text == name } }
        // Unlike selection() above, this finds the toolbar whether or not its rename item is
        // visible.
        fun bar() = app.views().filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.bookmarks_rename_menu_item) != null }

        row("Двушки в Ижевске").mainLayout.performLongClick()
        row("Двушки в Уфе").mainLayout.performClick()
        app.settle()
        // With two rows selected the title counts two and renaming is hidden.
        assertTrue(app.screen(), app.waitFor { bar().title == "Выбрано 2" && !bar().menu.findItem(R.id.bookmarks_rename_menu_item).isVisible })
        // The toolbar's first ImageButton closes the selection.
        app.views(bar()).filterIsInstance<android.widget.ImageButton>().first().performClick()
        app.settle()

        row("Двушки в Уфе").mainLayout.performLongClick()
        app.settle()
        // A fresh long click counts one row, not three, and shows renaming again; this is checked
        // without waiting.
        assertTrue(app.screen(), bar().title == "Выбрано 1" && bar().menu.findItem(R.id.bookmarks_rename_menu_item).isVisible)
    }
}
