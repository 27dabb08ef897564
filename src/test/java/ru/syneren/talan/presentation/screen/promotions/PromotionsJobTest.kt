package ru.syneren.talan.presentation.screen.promotions

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.CompoundButton
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.App
import ru.syneren.talan.R
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn

/** The Promotions tab, a promotion opened by its link, the event card and its registration. */
class PromotionsJobTest : RealtorJobTest() {

    /** The seed's realtor, logged in; the app started from the launcher or (with the city picked before) from [intent]. */
    private fun start(intent: Intent? = null): AppDriver {
        // Only a deep-link start writes Ižhevsk into the user storage under REALTOR_UID before
        // launching, so the link opens with a city already chosen; a launcher start leaves the
        // storage as the seed has it.
        if (intent != null) (RuntimeEnvironment.getApplication() as App).userDataStorage
            .setUserSelectedCity("bc0ec173-0bca-5b8e-afb1-2d86144b2ce9", "Ижевск", REALTOR_UID)
        return startLoggedIn(intent)
    }

    private fun openEvent(): AppDriver {
        val app = start()
        // Waits up to 20000 instead of the default because the first screen after login appears
        // only once startup loading is done.
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("home_bottom_menu") != null })
        app.tapIn("home_bottom_menu", "Акции")
        assertTrue(app.screen(), app.waitFor { app.shows("Брокер-тур по ЖК «Облака»") })
        app.tap("Брокер-тур по ЖК «Облака»")
        assertTrue(app.screen(), app.waitFor { app.shows("Добавить в календарь") })
        return app
    }

    /**
     * Each call parses the whole stored tickets text as a JSON array; objects with no reason field
     * give null through ?. and are dropped, so tickets("events") counts event registrations only.
     */
    private fun tickets(reason: String) = com.google.gson.JsonParser.parseString(backend.Backend.stored("tickets"))
        .asJsonArray.map { it.asJsonObject }.filter { it.get("reason")?.asString == reason }

    @Test
    fun promotionsTabShowsTheCitysOffersAndEventsWithTheFormLinkFilledForTheUser() {
        val app = start()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("home_bottom_menu") != null })
        app.tapIn("home_bottom_menu", "Акции")
        // Special offers and events of the selected city (Ижевск), active ones only.
        assertTrue(app.screen(), app.waitFor { app.shows("Ипотека 3% в ЖК «Облака»") && app.shows("Брокер-тур по ЖК «Облака»") })
        assertTrue(app.screen(), !app.shows("Осенняя распродажа") && !app.shows("Повышенная комиссия"))
        app.tap("Брокер-тур по ЖК «Облака»")
        // ParseGoogleFormUseCase put the user's name, phone and city into the form link.
        assertTrue(app.screen(), app.waitFor { app.shows("entry.1=Петрова%20Анна&entry.2=79170000001&entry.3=Ижевск") })
    }

    @Test
    fun promotionLinkOpensItsCard() {
        // The link passes infosystem and id as array-style query parameters, and the id names a
        // promotion in the seed.
        val app = start(Intent(Intent.ACTION_VIEW,
            Uri.parse("talan://talan/promotion?infosystem[]=talan_actions_realtor&id[]=7b2e3d4f-5061-5b7c-9d8e-0f1a2b3c4d5e")))
        assertTrue(app.screen(), app.waitFor(20000) { app.shows("Сниженная ставка на квартиры ЖК «Облака»") })
    }

    @Test
    fun expiredPromotionLinkShowsTheDurationDialog() {
        val app = start(Intent(Intent.ACTION_VIEW,
            Uri.parse("talan://talan/promotion?infosystem[]=talan_actions_realtor&id[]=8c3f4e50-6172-5c8d-ae9f-1a2b3c4d5e6f")))
        // The expected text is read from the app's resources, so the check follows any change to
        // that string.
        val expected = app.activity.getString(R.string.special_offer_duration_error)
        assertTrue(app.screen(), app.waitFor(20000) { app.dialogMessage() == expected })
    }

    @Test
    fun unknownPromotionLinkShowsTheErrorDialog() {
        val app = start(Intent(Intent.ACTION_VIEW,
            Uri.parse("talan://talan/promotion?infosystem[]=talan_actions_realtor&id[]=00000000-0000-4000-8000-000000000000")))
        assertTrue(app.screen(), app.waitFor(20000) { app.dialogMessage() == "Произошла внутренняя ошибка" })
    }

    private fun fillRegistration(app: AppDriver, email: String) {
        app.tap("Записаться")
        assertTrue(app.screen(), app.waitFor { app.shows("Запись на мероприятие") })
        // Destructuring assumes the first three EditTexts in view-tree order are name, phone and
        // e-mail; any further fields are ignored, and fewer than three throw.
        val (name, phone, mail) = app.views().filterIsInstance<EditText>().toList()
        name.append("Иван Соколов")
        phone.append("9171234567")
        mail.append(email)
        (app.find("user_agreement_check_box") as CompoundButton).isChecked = true
        app.settle()
        // The same label again: the first tap opened the form, and this one submits it.
        app.tap("Записаться")
    }

    @Test
    fun eventRegistrationReachesTheStandIn() {
        val app = openEvent()
        fillRegistration(app, "ivan@example.org")
        assertTrue(app.screen(), app.waitFor { tickets("events").isNotEmpty() })
        // single() also proves that exactly one registration was stored, not one per tap.
        val ticket = tickets("events").single().toString()
        assertTrue(ticket, ticket.contains("Иван Соколов") && ticket.contains("ivan@example.org") && ticket.contains("Брокер-тур по ЖК «Облака»"))
        assertTrue(app.screen(), app.waitFor { app.activity.getString(R.string.promotion_card_thanks_for_register_message) == app.dialogMessage() })
    }

    @Test
    fun eventRegistrationWithoutEmailIsRefused() {
        val app = openEvent()
        fillRegistration(app, "")
        // The negative checks only mean something after the form has had time to act; the form
        // title still showing and zero event tickets together show that the empty e-mail was
        // refused.
        app.settle(1000)
        assertTrue(app.screen(), app.shows("Запись на мероприятие"))
        assertEquals(0, tickets("events").size)
    }

    @Test
    fun eventCardAddsToTheCalendarAndOpensTheManagersContacts() {
        // A calendar app on the device.
        val calendar = ComponentName("com.android.calendar", "com.android.calendar.EditEventActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(calendar)
        pm.addIntentFilterForActivity(calendar, IntentFilter(Intent.ACTION_INSERT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content"); addDataAuthority("com.android.calendar", null)
        })
        val app = openEvent()
        app.tap("Добавить в календарь")
        val insert = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert?.action)
        assertEquals("Брокер-тур по ЖК «Облака»", insert.getStringExtra(android.provider.CalendarContract.Events.TITLE))
        assertEquals(StandIn.seeded(1800000000).time, insert.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        app.tap("Связаться с менеджером")
        // Once the contacts screen is open, the event card's calendar button is no longer in the
        // view tree.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Добавить в календарь") == null })
    }

    @Test
    fun specialOfferCardListsItsPinnedOffers() {
        val app = start()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("home_bottom_menu") != null })
        app.tapIn("home_bottom_menu", "Акции")
        assertTrue(app.screen(), app.waitFor { app.shows("Ипотека 3% в ЖК «Облака»") })
        app.tap("Ипотека 3% в ЖК «Облака»")
        assertTrue(app.screen(), app.waitFor { app.shows("Сниженная ставка на квартиры ЖК «Облака»") })
        // The list is built from the offer's pinned flats rather than from a search.
        app.tap("Показать объекты")
        // OffersListController with the offer's two pinned flats from the stand-in's catalog.
        assertTrue(app.screen(), app.waitFor { app.shows("Найдено 2 объекта") && app.shows("Квартира № 26") })
    }
}
