package ru.syneren.talan.presentation.screen.home

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.presentation.screen.offer_card.openLink
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn
import java.util.Locale

/**
 * A talan://talan… link followed by the running app (HomeController.followPath) opens the screen its path names
 * with the data of the ids it carries; between links the realtor goes back to the main tab. (reserve, catalog with one
 * id and an unknown path: DeepLinkJobTest; deal: OnlineDealJobTest; promotion: PromotionsJobTest.)
 */
class DeepLinkPathsJobTest : RealtorJobTest() {

    private val parkPobedy = "5a274e9a-6879-5894-895a-3ae8efe61b3d"

    private fun AppDriver.toMainTab() {
        tapIn("home_bottom_menu", "Главная")
        assertTrue(screen(), waitFor { findOrNull("main_screen_container") != null })
    }

    private fun AppDriver.backToMain() {
        back()
        assertTrue(screen(), waitFor { findOrNull("main_screen_container") != null })
    }

    @Test
    fun tabPathsOpenTheirTabsWithTheRealtorsData() {
        val app = startApp()
        app.openLink("select_academy")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("academyCardAppBarLayout") != null && app.shows("Академия риэлтора") })
        app.toMainTab()
        app.openLink("personal_account")
        assertTrue(app.screen(), app.waitFor { app.shows("Петрова") && app.shows("Продано 2 объекта") })
        app.toMainTab()
        app.openLink("bookmark")
        assertTrue(app.screen(), app.waitFor { app.shows("Сохранённые поиски") && app.shows("Двушки в Ижевске") && app.shows("Двушки в Уфе") })
        app.toMainTab()
        app.openLink("sales_history")
        assertTrue(app.screen(), app.waitFor { app.shows("История продаж") && app.shows("Семён Новосёлов") && app.shows("Мария Покупаева") })
    }

    @Test
    fun cardPathsOpenTheCardsOfTheirIds() {
        val app = startApp()
        // A complex of another city than the realtor's (Ижевск): ЖК «Парк Победы» in Уфа.
        app.openLink("complex?id[]=$parkPobedy")
        assertTrue(app.screen(), app.waitFor { (app.findOrNull("appBarToolbarTitle") as? android.widget.TextView)?.text == "ЖК «Парк Победы»" })
        app.backToMain()

        app.openLink("photo_reports?id[]=$parkPobedy")
        val format = java.text.SimpleDateFormat("dd MMMM yyyy", Locale("ru"))
        assertTrue(app.screen(), app.waitFor {
            app.shows("Фотоотчёт") && app.shows(format.format(StandIn.seeded(1794808000))) && app.shows(format.format(StandIn.seeded(1792216000)))
        })
        // ЖК «Облака»'s reports are not among them.
        assertTrue(app.screen(), !app.shows(format.format(StandIn.seeded(1795600000))))
        app.backToMain()

        // The plan of Кладовая №9 opens on its floor with its quick sheet.
        app.openLink("pantriesPlan?id[]=22c99854-e5e1-558a-a7d7-6c4702f4834a")
        assertTrue(app.screen(), app.waitFor { app.shows("Кладовые") && app.shows("Номер кладовой") && app.findOrNull("9") != null })
        app.tap("close_icon")
        app.backToMain()

        app.openLink("garagesPlan?id[]=bbf7740c-cadd-5b37-8bf9-c984975c89e0")
        assertTrue(app.screen(), app.waitFor { app.shows("Машино-места") && app.shows("Номер машино-места") && app.findOrNull("29") != null })
        app.tap("close_icon")
        app.backToMain()

        // Several catalog ids open the list of those offers.
        app.openLink("catalog?id[]=98cffdf4-93f0-5341-8490-1c57e4317a1e&id[]=89456a30-630e-5101-b981-a81c6efaa482")
        assertTrue(app.screen(), app.waitFor { app.shows("Найдено 2 объекта") && app.shows("Квартира № 26") })
        val list = app.find("offersListRecycler") as RecyclerView
        assertEquals(2, list.adapter?.itemCount)
        list.scrollToPosition(1)
        assertTrue(app.screen(), app.waitFor { app.texts().any { it.endsWith("Квартира № 2") } })
        app.backToMain()

        app.openLink("chessboard?id[]=$parkPobedy")
        assertTrue(app.screen(), app.waitFor {
            (app.findOrNull("chessResidentialComplex") as? android.widget.TextView)?.text == "ЖК «Парк Победы»"
        })
    }

    @Test
    fun partnerProgramAndChatPathsOpenTheirScreens() {
        val app = startApp()
        app.openLink("partner_programm")
        // The city's program from the stand-in, with the realtor's sales; having sold enough, the congratulation shows.
        assertTrue(app.screen(), app.waitFor {
            app.shows("Продайте две квартиры за год и получите бонус от застройщика") && app.shows("Продано 2 объекта") && app.shows("Поздравляем!")
        })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed()
        app.backToMain()

        val chatId = "3f6b2c1d-8e4a-4b7f-9c20-5d1e7a9b0c42"
        app.openLink("chat?id[]=$chatId")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("webPageViewerWebView") != null && app.shows("Чат") })
        assertEquals("http://localhost/chat/$chatId", shadowOf(app.find("webPageViewerWebView") as WebView).lastLoadedUrl)
    }
}
