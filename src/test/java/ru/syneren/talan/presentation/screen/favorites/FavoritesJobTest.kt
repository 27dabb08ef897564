package ru.syneren.talan.presentation.screen.favorites

import android.content.Intent
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/** Favorites live in the local MainDb; the offers in them are read from the stand-in. */
class FavoritesJobTest : RealtorJobTest() {

    private fun openReservations(app: AppDriver) {
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveItemFavCheck") != null })
    }

    /** The heart of the first reservation (the approved flat №13 of ЖК «Яркий») toggles the root folder in the sheet. */
    private fun toggleRootFolderOfFirstReservation(app: AppDriver) {
        app.tap("reserveItemFavCheck")
        assertTrue(app.screen(), app.waitFor { app.shows("Сохранить в папку") && app.shows("Все избранные") })
        app.tap("Все избранные")
        app.tap("Сохранить в папку")
    }

    @Test
    fun theFolderSheetPutsAnOfferIntoFavoritesAndTakesItOut() {
        val app = startApp()
        openReservations(app)
        assertFalse(app.find("reserveItemFavCheck").isActivated)

        toggleRootFolderOfFirstReservation(app)
        // The open reserve tab hears the saved change (FavoritesResultObserver) and fills the heart.
        assertTrue(app.screen(), app.waitFor { !app.shows("Сохранить в папку") && app.find("reserveItemFavCheck").isActivated })

        toggleRootFolderOfFirstReservation(app)
        assertTrue(app.screen(), app.waitFor { !app.shows("Сохранить в папку") && !app.find("reserveItemFavCheck").isActivated })
    }

    @Test
    fun theFavoritesScreenShowsTheSavedOfferReadFromTheStandIn() {
        val app = startApp()
        app.tap("main_screen_favorites")
        assertTrue(app.screen(), app.waitFor { app.shows("В избранном пока ничего нет") })

        app.back()
        openReservations(app)
        toggleRootFolderOfFirstReservation(app)
        assertTrue(app.screen(), app.waitFor { app.find("reserveItemFavCheck").isActivated })

        app.tap("Главная")
        app.tap("main_screen_favorites")
        // The stored id is read back from the catalog: price, rooms and number, and its complex.
        assertTrue(app.screen(), app.waitFor { app.shows("Квартира № 13") && app.shows("9 800 000 ₽") && app.shows("ЖК «Яркий»") })
        assertFalse(app.shows("В избранном пока ничего нет"))
    }

    private fun openFavoritesFromMain(app: AppDriver) {
        app.tap("Главная")
        app.tap("main_screen_favorites")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("favorites_container_layout") != null })
    }

    @Test
    fun aFolderIsCreatedTheOfferMovedIntoItAndTheFolderDeleted() {
        val app = startApp()
        openReservations(app)
        toggleRootFolderOfFirstReservation(app)
        assertTrue(app.screen(), app.waitFor { app.find("reserveItemFavCheck").isActivated })
        openFavoritesFromMain(app)
        assertTrue(app.screen(), app.waitFor { app.shows("Квартира № 13") })

        // A blank name is not saved (the dialog's own check).
        app.tap("favorites_add_menu_item")
        app.tap("Сохранить")
        app.tap("favorites_add_menu_item")
        app.type("Название папки", "Для Новиковой")
        app.tap("Сохранить")
        assertTrue(app.screen(), app.waitFor { app.texts().contains("Для Новиковой") })
        assertEquals(app.screen(), 1, app.texts().count { it.startsWith("Для Новиковой") })

        // Multi-select by a long press, then move to the new folder.
        app.longTap("Квартира № 13")
        assertTrue(app.screen(), app.waitFor { app.shows("Выбрано: 1") })
        app.tap("Переместить")
        app.tap("Для Новиковой")
        assertTrue(app.screen(), app.waitFor { app.shows("Для Новиковой (1)") && !app.shows("Квартира № 13") })

        // Delete the folder with what it holds (confirm dialog).
        app.longTap("Для Новиковой (1)")
        app.tap("favorites_delete_menu_item")
        assertTrue(app.screen(), app.waitFor { app.shows("Удалить выбранные") })
        app.tap("Удалить")
        assertTrue(app.screen(), app.waitFor { app.shows("В избранном пока ничего нет") })
    }

    @Test
    fun theFolderGridOpenedToAllFoldersFoldsBackToTwo() {
        val app = startApp()
        openReservations(app)
        toggleRootFolderOfFirstReservation(app)
        assertTrue(app.screen(), app.waitFor { app.find("reserveItemFavCheck").isActivated })
        openFavoritesFromMain(app)
        val names = listOf("Для Иванова", "Для Петрова", "Для Сидорова")
        for (name in names) {
            app.tap("favorites_add_menu_item")
            app.type("Название папки", name)
            app.tap("Сохранить")
            assertTrue(app.screen(), app.waitFor { app.shows(name) || app.shows("Показать все (3)") })
        }
        app.tap("Показать все (3)")
        assertTrue(app.screen(), app.waitFor { names.all { app.shows(it) } && app.shows("Скрыть") })
        app.tap("Скрыть")
        assertTrue(app.screen(), app.waitFor { app.shows("Показать все (3)") && names.count { app.shows(it) } == 2 })
    }

    @Test
    fun aFolderOpensAndIsSharedAsTheStandInsLink() {
        val app = startApp()
        openReservations(app)
        // A new folder straight from the folder sheet, then the offer saved into it.
        app.tap("reserveItemFavCheck")
        assertTrue(app.screen(), app.waitFor { app.shows("Новая папка") })
        app.tap("Новая папка")
        app.type("Название папки", "Для Одобреновой")
        app.tap("Сохранить")
        assertTrue(app.screen(), app.waitFor { app.shows("Сохранить в папку") && app.shows("Для Одобреновой") })
        app.tap("Для Одобреновой")
        app.tap("Сохранить в папку")
        assertTrue(app.screen(), app.waitFor { app.find("reserveItemFavCheck").isActivated })

        openFavoritesFromMain(app)
        assertTrue(app.screen(), app.waitFor { app.shows("Для Одобреновой (1)") })
        app.tap("Для Одобреновой (1)")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("favorites_share_menu_item") != null && app.shows("Квартира № 13") })
        app.tap("favorites_share_menu_item")
        val chooser = startedIntent(app)
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val link = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The stand-in made the link for the folder's offer id (RealtyApi estate link).
        val share = JsonParser.parseString(backend.Backend.stored("shares")).asJsonArray.single().asJsonObject
        assertEquals(backend.Backend.baseUrl() + "/realty/estate/share/" + share.get("id").asString, link)
        assertTrue(share.toString(), share.get("estates").asString.startsWith("9c1cbc1a"))
    }

    /** The sales office cancels reservation [orderId] now, so its offer № [number] may be reserved again; taps the offer in the reserve tab. */
    private fun tapTheOfferOfCancelledReservation(orderId: String, number: Int): AppDriver {
        cancelAsTheSalesOffice(orderId)
        val app = startApp()
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Кв. № $number") != null })
        app.tap("Кв. № $number")
        return app
    }

    @Test
    fun aPantryInFavoritesOpensTheQuickSheetAndReservesFromIt() {
        // The pantry reservation o-9 is cancelled; the pantry's quick sheet in the reserve tab, its heart opens the folder sheet.
        val app = tapTheOfferOfCancelledReservation("o-9", 25)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("kim_fav_button") != null })
        app.tap("kim_fav_button")
        assertTrue(app.screen(), app.waitFor { app.shows("Сохранить в папку") })
        app.tap("Все избранные")
        app.tap("Сохранить в папку")
        assertTrue(app.screen(), app.waitFor { !app.shows("Сохранить в папку") })
        // The quick sheet is still open under the folder sheet; as on a phone, it closes before the next sheet opens.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()

        openFavoritesFromMain(app)
        assertTrue(app.screen(), app.waitFor { app.shows("Кладовая № 25") || app.shows("Кладовая №25") || app.shows("№ 25") })
        // Similar offers come from the pantry's own complex, which has no other: no strip of other cities' pantries.
        assertFalse(app.screen(), app.shows("Показать похожие объекты"))
        app.tap("№ 25")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("kim_btn_reserve")?.isEnabled == true && app.shows("ЖК «Речной»") })
        app.tap("kim_btn_reserve")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveFormScreenActionButton") != null && app.shows("Кладовая № 25") })
    }

    @Test
    fun anOfferWithoutPriceOffersAConsultationCallInsteadOfTheForm() {
        // Parking space №30 (status noprice): its reservation o-12 was cancelled by the sales office just now.
        val app = tapTheOfferOfCancelledReservation("o-12", 30)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("kim_btn_reserve")?.isEnabled == true })
        app.tap("kim_btn_reserve")
        // The complex's preorder phone (ЖК «Облака») is dialled; no reserve form opens.
        val dial = startedIntent(app)
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:+73472000000", dial?.data?.toString())
        assertTrue(app.findOrNull("reserveFormScreenActionButton") == null)
    }
}
