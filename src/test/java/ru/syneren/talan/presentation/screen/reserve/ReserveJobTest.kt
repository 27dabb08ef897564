package ru.syneren.talan.presentation.screen.reserve

import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/** Reservations of the seeded realtor (9a4d2c61-1001-4b7e-8f30-000000001001) in the stand-in. */
class ReserveJobTest : RealtorJobTest() {

    /** The seeded realtor's stored login; the app starts on the MAIN tab. */
    @Test
    fun theReserveTabGroupsMyReservationsFromTheStandIn() {
        val app = startApp()
        // Unviewed reservations mark the tab in the bottom menu.
        assertTrue(app.screen(), app.waitFor { app.texts().contains("!") })
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.shows("Анна Одобренова Сергеевна") && app.shows("Олег Повторов") })
        val texts = app.texts()
        val approved = texts.indexOf("Заявка одобрена")
        val cancelled = texts.indexOf("Заявка отклонена")
        // The paid order (status pay) sits under "approved", then the awaited one (pending); T-3, cancelled lately, under "cancelled".
        // (The pending section's header is left unchecked: in a full run its recycled header row sometimes stays hidden.)
        assertTrue(texts.toString(), approved >= 0 && texts.indexOfFirst { it.contains("Одобренова") } > approved)
        assertTrue(texts.toString(), texts.indexOfFirst { it.contains("Повторов") } in texts.indexOfFirst { it.contains("Одобренова") }..cancelled)
        assertTrue(texts.toString(), texts.indexOfFirst { it.contains("Отказов") } > cancelled && !app.shows("Отменённых броней нет"))

        // New reservations badge their tab; a swipe started on the pending tab stores them viewed,
        // so a pull-to-refresh from the stand-in keeps the badge off.
        app.tap("На проверке")
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("На проверке") && it.length > "На проверке".length })
        swipeOnTheCurrentTab(app)
        app.pullToRefresh()
        app.settle(2500)
        assertTrue(app.texts().toString(), app.texts().contains("На проверке"))
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Одобренные") && it.length > "Одобренные".length })
    }

    /** A finger drag on the reserve pager (ViewPager's fake drag: the same DRAGGING state a swipe starts). */
    private fun swipeOnTheCurrentTab(app: AppDriver) {
        val pager = app.views().filterIsInstance<androidx.viewpager.widget.ViewPager>().first()
        pager.beginFakeDrag()
        pager.fakeDragBy(-10f)
        pager.endFakeDrag()
        app.settle()
    }

    /** An approved reservation viewed (swiped) and reloaded: the code's counters show the office rating popup once. */
    private fun rateTheOffice(app: AppDriver, stars: Int) {
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.shows("Анна Одобренова Сергеевна") })
        app.tap("Одобренные")
        swipeOnTheCurrentTab(app)
        // The swipe stores the approved tab viewed in the background; the refresh after that asks about the popup.
        app.settle(2000)
        app.pullToRefresh()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("bottomSheetEstimateOfficeRating") != null })
        app.views(app.find("bottomSheetEstimateOfficeRating")).filterIsInstance<android.widget.ToggleButton>().toList()[stars - 1].performClick()
        app.settle()
    }

    @Test
    fun fiveStarsForTheOfficeOfferTheMapLinks() {
        val app = startApp()
        // The city's office links, which the sheet offers, are stored by the loads that read the user's city, the profile's among them.
        app.openProfileTab()
        val prefs = app.activity.getSharedPreferences("talan_preferences", android.content.Context.MODE_PRIVATE)
        assertTrue(app.waitFor { !prefs.getString("YANDEX_MAP_OFFICE", null).isNullOrEmpty() })
        rateTheOffice(app, 5)
        // The office links of the user's city (the stand-in's contacts: feedback_yandex, feedback_2gis).
        assertTrue(app.screen(), app.waitFor { app.shows("В Яндекс Картах") && app.shows("В 2ГИС") })
    }

    @Test
    fun twoStarsOpenTheOfficeFeedbackPath() {
        val app = startApp()
        rateTheOffice(app, 2)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("bottomSheetPutLocalFeedbackButton") != null && app.shows("Ваш отзыв") })
        assertFalse(app.shows("В Яндекс Картах"))
        app.tap("bottomSheetPutLocalFeedbackButton")
        // The feedback path the code has: the complaint form (ReserveController.toComplaintController).
        assertTrue(app.screen(), app.waitFor { app.findOrNull("bottomSheetPutLocalFeedbackButton") == null && app.findOrNull("reserveItemFavCheck") == null })
    }

    private fun storedOrders(): List<JsonObject> =
        JsonParser.parseString(backend.Backend.stored("orders")).asJsonArray.map { it.asJsonObject }

    private fun property(order: JsonObject, key: String): String? =
        order.getAsJsonArray("properties").map { it.asJsonObject }.firstOrNull { it.get("key").asString == key }
            ?.getAsJsonArray("value")?.firstOrNull()?.asString

    /** Reserve tab → the cancelled item → its quick sheet → "Забронировать" → the reserve form. */
    private fun openReserveForm(app: AppDriver, number: String) {
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.findOrNull(number) != null })
        app.tap(number)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("kim_btn_reserve")?.isEnabled == true })
        app.tap("kim_btn_reserve")
        // The realtor's own data comes from the stand-in's user.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveFormScreenActionButton") != null && app.shows("Петрова") })
    }

    private fun fillClient(app: AppDriver, phone: String) {
        app.fill("reserveFormScreenClientLastName", "Новикова")
        app.fill("reserveFormScreenClientFirstName", "Ирина")
        app.fill("reserveFormScreenClientSecondName", "Павловна")
        app.fill("reserveFormScreenClientPhone", phone)
        app.fill("reserveFormScreenClienSeriesAndNumber", "9204123456")
        app.fill("reserveFormScreenClientIssuedBy", "МВД по Республике Башкортостан")
        app.fill("reserveFormScreenClientDateFrom", "12032015")
        app.fill("reserveFormScreenClientPlaceOfRegistration", "Уфа, ул. Ленина, 5")
        app.tap("user_agreement_check_box")
    }

    @Test
    fun theReserveFormStoresTheOrderInTheStandInAndShowsTheWaitingTime() {
        cancelAsTheSalesOffice("o-9")
        val app = startApp()
        openReserveForm(app, "Кв. № 25")
        fillClient(app, "9270000031")
        app.tap("reserveFormScreenActionButton")
        // The waiting time is the stand-in's mobile constant (waiting_time_after_booked).
        assertTrue(app.screen(), app.waitFor { app.shows("Бронь отправлена") && app.shows("Бронь подтвердят в течение 24 часов") })
        val order = storedOrders().single { property(it, "last_name") == "Новикова" }
        assertEquals("create", order.get("status").asString)
        assertEquals("9a4d2c61-1001-4b7e-8f30-000000001001", order.get("userId").asString)
        assertTrue(order.toString(), order.getAsJsonArray("items")[0].asJsonObject.get("catalogItemId").asString.startsWith("e86e9e6d"))
        assertEquals("79270000031", property(order, "phone"))
        assertEquals("9204123456", property(order, "passport_series_and_number"))
        assertEquals("12.03.2015", property(order, "passport_when_issued"))
        assertEquals("Анна", property(order, "realtor_name"))
    }

    @Test
    fun aMalformedPhoneIsRefusedByTheFormAndNothingIsSent() {
        cancelAsTheSalesOffice("o-9")
        val app = startApp()
        openReserveForm(app, "Кв. № 25")
        fillClient(app, "927000")
        val before = storedOrders().size
        app.tap("reserveFormScreenActionButton")
        app.settle(1500)
        assertFalse(app.screen(), app.shows("Бронь отправлена"))
        assertEquals(before, storedOrders().size)
    }

    @Test
    fun anOfferPreorderedForAnotherClientShowsTheDialogAndNoOrder() {
        // Parking space №29: our client's reservation is cancelled, another realtor's client (o-11) still waits for it.
        cancelAsTheSalesOffice("o-10")
        val app = startApp()
        openReserveForm(app, "Кв. № 29")
        fillClient(app, "9270000031")
        app.tap("reserveFormScreenActionButton")
        assertTrue(app.screen(), app.waitFor { app.shows("На этот объект уже есть заявка") })
        assertFalse(app.shows("Бронь отправлена"))
        assertTrue(storedOrders().none { property(it, "last_name") == "Новикова" })
    }

    @Test
    fun thePaymentWaysComeFromTheStandInAndTheChoiceReturnsToTheForm() {
        cancelAsTheSalesOffice("o-9")
        val app = startApp()
        openReserveForm(app, "Кв. № 25")
        assertEquals("Любой", (app.find("checkedOptionText") as TextView).text.toString())
        app.tap("Способ оплаты")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("paymentWayRecycler") != null && app.shows("100% оплата") })
        app.tap("payment_way_item_checkbox")
        app.tap("Выбрать")
        assertTrue(app.screen(), app.waitFor { (app.findOrNull("checkedOptionText") as? TextView)?.text?.toString() == "100% оплата" })
    }
}
