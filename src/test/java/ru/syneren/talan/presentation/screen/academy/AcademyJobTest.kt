package ru.syneren.talan.presentation.screen.academy

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.syneren.talan.presentation.screen.academy.popup.OperationDialog
import ru.syneren.talan.start.AppDriver
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn

/** The academy tab and the bonus club of a logged-in realtor, against the stand-in's academy data. */
class AcademyJobTest : RealtorJobTest() {

    /** Starts logged in as a seeded realtor (as the SMS confirmation stores a login) and opens the Academy tab. */
    private fun academyTab(uid: String = REALTOR_UID, token: String = "seed-token-u-1001", phone: String = "79170000001"): AppDriver {
        // The default token and phone belong to REALTOR_UID; a caller passing another uid must
        // pass that realtor's token and phone too, as the 1003 calls do.
        storeLogin(uid, token, phone)
        val app = AppDriver()
        // Onboarding is skipped only when its skip control is present, so a start without
        // onboarding goes straight to the home check.
        if (app.findOrNull("onboard_skip") != null) app.back()
        // The first screen gets a longer 20000 ms limit than the later waits.
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("home_bottom_menu") != null })
        app.tapIn("home_bottom_menu", "Академия")
        assertTrue(app.screen(), app.waitFor { app.shows("Академия риэлтора") })
        return app
    }

    /**
     * Only an OperationDialog that is still showing counts, so this returns null once the popup is
     * dismissed.
     */
    private fun operationDialog(): Dialog? = ShadowDialog.getShownDialogs().firstOrNull { it is OperationDialog && it.isShowing }

    private fun closeOperationDialog(app: AppDriver) {
        // The wait's result is ignored, so a popup that never appears is no failure; dismiss is
        // then skipped through the null-safe call.
        app.waitFor(3000) { operationDialog() != null }
        operationDialog()?.dismiss()
        // The short settle lets the dismissal land before the next tap reaches the screen beneath.
        app.settle(200)
    }

    private fun bonusClub(app: AppDriver) {
        closeOperationDialog(app)
        app.tap("academy_bonus_club_item_text")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("bonusClubBalanceView") != null && app.shows("Абонемент в бассейн") })
    }

    /** The stand-in's wallet of the seeded realtor, read the way the app reads it. */
    private fun standInWallet(): String {
        // The path carries the seeded realtor's uid and the header carries its token; the raw body
        // text is returned for substring checks.
        val connection = URL(backend.Backend.baseUrl() + "/dynamic/academy/$REALTOR_UID").openConnection() as HttpURLConnection
        connection.setRequestProperty("x-token", "seed-token-u-1001")
        return connection.inputStream.reader().readText()
    }

    /** Opens the market from the bonus club ([beforeScrolling] checks its first products), then scrolls to its last product. */
    private fun marketAtTheLastProduct(app: AppDriver, beforeScrolling: () -> Unit = {}) {
        app.tap("bannerBtnAll")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("academyMarketRecyclerView") != null && app.shows("Абонемент в бассейн") })
        beforeScrolling()
        val list = app.find("academyMarketRecyclerView") as RecyclerView
        // Scrolling to itemCount − 1 binds the last product, which is off screen until then.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.settle()
        // 300 баллов is the last product's price, which a6 compares with the 220-point balance.
        assertTrue(app.screen(), app.waitFor(3000) { app.shows("Отдых на турбазе") && app.shows("300 баллов") })
    }

    @Test
    fun a1AcademyTabShowsInfoEventsCertificatesAndTheLastOperation() {
        val app = academyTab()
        // The academy info and the academy event of the selected city.
        assertTrue(app.screen(), app.waitFor { app.shows("Тесты после каждого курса") && app.findOrNull("buyerMainPromotionItemImage") != null })
        // The last reward order of the stand-in, shown once in the popup.
        assertTrue(app.waitFor(3000) { operationDialog() != null })
        // Collects the text of every TextView in the popup's window, so the checks below can match
        // by prefix.
        val popup = app.views(operationDialog()!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(popup.toString(), popup.any { it.contains("20 балл") })
        // The stand-in's order is a reward received for 20 points: a write-off, in the title and the text.
        assertTrue(popup.toString(), popup.any { it.startsWith("Списание 20 балл") } && popup.any { it.startsWith("С вашего счёта списано 20 балл") })
        closeOperationDialog(app)

        app.tap("academy_main_screen_certificate")
        val certificates = startedIntent()
        // The certificate button starts an intent whose data ends with the realtor's certificate
        // id.
        assertTrue(certificates?.dataString, certificates?.dataString?.endsWith("r-55501") == true)

        app.tap("buyerMainPromotionItemImage")
        assertTrue(app.screen(), app.waitFor { app.shows("Академия: ипотека для клиентов") })
    }

    @Test
    fun a2BonusClubShowsTheWalletConditionsProductsAndEvents() {
        val app = academyTab()
        bonusClub(app)
        // 220 is the seeded balance that the market checks in a6 depend on.
        assertEquals("220", (app.find("balanceText") as TextView).text.toString())
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(StandIn.seeded(1796104000)), (app.find("spendFrom") as TextView).text.toString())
        assertTrue(app.screen(), app.shows("100 баллов") && app.findOrNull("bonusClubNearestTraining") != null)
        app.tap("bonusClubScreenToolbarBtnCondition")
        // The conditions button opens an external link, checked by the started intent's data.
        assertEquals("https://example.org/academy/conditions", startedIntent()?.dataString)
    }

    @Test
    fun a3HallOfFameShowsTheCityRating() {
        val app = academyTab()
        bonusClub(app)
        app.tap("showAllList")
        assertTrue(app.screen(), app.waitFor { app.shows("Никитина Елена") && app.shows("320") && app.shows("Волков Павел") })
    }

    @Test
    fun a4HistoryShowsAccrualsAndWriteOffs() {
        val app = academyTab()
        bonusClub(app)
        app.tap("historyOperation")
        assertTrue(app.screen(), app.waitFor { app.shows("История операций") && app.shows("Тест «Ипотека»") && app.shows("Кружка") })
        // «Получения», the first page, holds the received products; the accruals are on «Начисления».
        val received = app.views((app.find("academyHistoryScreenViewPager") as android.view.ViewGroup).getChildAt(0)).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        // The received page holds the mug and its −20 but not the test accrual, which belongs to
        // the other page.
        assertTrue("$received", "Кружка" in received && "-20" in received && "Тест «Ипотека»" !in received)

        // A realtor with one accrual and no write-off opens her history too.
        val other = academyTab("9a4d2c61-1003-4b7e-8f30-000000001003", "seed-token-u-1003", "79170000004")
        other.tap("academy_bonus_club_item_text")
        other.waitFor { other.findOrNull("historyOperation") != null }
        other.tap("historyOperation")
        assertTrue(other.screen(), other.waitFor { other.shows("Тест «Продажа кладовых»") })
    }

    @Test
    fun a5MarketListsTheProductsWithTheirPrices() {
        val app = academyTab()
        bonusClub(app)
        marketAtTheLastProduct(app) { assertTrue(app.screen(), app.shows("100 баллов")) }
    }

    @Test
    fun a6ReservingAProductSendsTheOrderAndLocksItForADay() {
        val app = academyTab()
        bonusClub(app)
        marketAtTheLastProduct(app)
        // 300 > 220 − 0: not enough free points.
        app.tap("Отдых на турбазе")
        assertTrue(app.screen(), app.waitFor { app.shows("Бронь за 2 недели") })
        // Settling first lets the card finish loading before the button state is read.
        app.settle(500)
        // 300 points exceed the 220 free points, so reserving stays disabled.
        assertFalse(app.find("academyProductScreenBtnReserve").isEnabled)
        app.back()

        app.waitFor { app.findOrNull("academyMarketRecyclerView") != null }
        (app.find("academyMarketRecyclerView") as RecyclerView).scrollToPosition(0)
        app.settle()
        app.tap("Абонемент в бассейн")
        // The pool subscription, at 100 points, fits 220, so the button turns enabled.
        assertTrue(app.screen(), app.waitFor { app.find("academyProductScreenBtnReserve").isEnabled })
        app.tap("academyProductScreenBtnReserve")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("academyRequestProductScreenBtnReserve") != null })
        app.tap("user_agreement_check_box")
        // The login phone 79170000001 arrives prefilled as raw text 9170000001, without its
        // leading 7.
        assertEquals("9170000001", (app.find("validatableMaskedEditText") as ru.syneren.talan.view.MaskedEditText.MaskedEditText).rawText)
        app.tap("academyRequestProductScreenBtnReserve")
        // Success shows as the latest dialog holding the text "Заявка отправлена".
        assertTrue(app.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && app.views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.toString() == "Заявка отправлена" } })
        assertTrue(standInWallet(), standInWallet().contains("\"reserved_points\":100"))

        // Back on the card, the product reserved less than a day ago can't be reserved again.
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        app.waitFor { app.findOrNull("academyProductScreenBtnReserve") != null }
        // Re-reservation is blocked right after the order, even though 120 points would still be
        // free.
        assertFalse(app.find("academyProductScreenBtnReserve").isEnabled)
    }

    @Test
    fun a6PointsCannotBeSpentBeforeTheEarlySalesDate() {
        // Seeded realtor 9a4d2c61-1003-4b7e-8f30-000000001003: 500 points that may be spent from 01.04.2027 only.
        val app = academyTab("9a4d2c61-1003-4b7e-8f30-000000001003", "seed-token-u-1003", "79170000004")
        app.tap("academy_bonus_club_item_text")
        assertTrue(app.screen(), app.waitFor { app.shows("500") && app.shows("Абонемент в бассейн") })
        app.tap("Абонемент в бассейн")
        assertTrue(app.screen(), app.waitFor { app.shows("Абонемент на 8 посещений") })
        app.settle(500)
        // 500 points cover the 100-point price, so the spend-from date alone keeps the button
        // disabled; the next line checks that date on the card.
        assertFalse(app.find("academyProductScreenBtnReserve").isEnabled)
        assertTrue(app.screen(), app.shows("Обмен доступен с " + SimpleDateFormat("dd.MM.yyyy").format(StandIn.seeded(1806537600))))
    }
}
