/*
 * Runs the realtor's online-deal screens against the StandIn backend: the deal list, starting a
 * deal from an approved reservation through its parameter form, the status screen with its stages
 * and one-time notification prompt, opening a status by a deep link, sending documents, and the
 * web signing step. openDealStatus builds on openMyDeals, which goes from the profile to the deal
 * list and waits for deal № 1042. What the app sent is read back from backend.Backend.stored,
 * which the tests parse as JSON or search as text.
 */
package ru.syneren.talan.presentation.screen.online_transaction

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.presentation.activity.NotificationTrableActivity
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn

/**
 * The online deals of the seed's realtor in the stand-in: order T-14 (paid, in a deal at the signing stage,
 * documents available) and order o-7 (paid, awaiting a deal).
 */
class OnlineDealJobTest : RealtorJobTest() {

    /**
     * The first waitFor's result is not asserted. If "Онлайн-сделки" never appears, the failure
     * surfaces at the tap or at the assertion after it.
     */
    private fun openMyDeals(): AppDriver {
        val app = startApp()
        app.tap("Профиль")
        app.waitFor { app.findOrNull("Онлайн-сделки") != null }
        app.tap("Онлайн-сделки")
        assertTrue(app.screen(), app.waitFor { app.shows("№ 1042") })
        return app
    }

    /**
     * "Подписать" is the action of the deal's current step, so seeing it shows the stages have
     * loaded.
     */
    private fun openDealStatus(): AppDriver {
        val app = openMyDeals()
        app.tap("Этапы сделки")
        assertTrue(app.screen(), app.waitFor { app.shows("Сделка № 1042 в работе") && app.shows("Подписать") })
        return app
    }

    @Test
    fun myDealsListTheDealsFromTheStandInWithTheirStage() {
        val app = openMyDeals()
        assertTrue(app.screen(), app.shows("ЖК «Облака»") && app.shows("№28") && app.shows("6 300 000"))
        // The deal's status and the date its last stage (documents check) finished.
        val (day, month, year) = java.text.SimpleDateFormat("dd.MM.yyyy").format(StandIn.seeded(1796449600)).split(".")
        // The expected "Обновлено" text is built from StandIn.seeded(...) formatted as dd.MM.yyyy
        // and split into parts. The month number picks a short Russian name, so month "03" becomes
        // months[2], "мар".
        val months = listOf("янв", "фев", "мар", "апр", "мая", "июн", "июл", "авг", "сент", "окт", "ноя", "дек")
        assertTrue(app.screen(), app.shows("В работе") && app.shows("Обновлено $day ${months[month.toInt() - 1]} $year"))
        // Only paid orders with deal stages are deals: the paid order awaiting one (№ of o-7) is not listed.
        assertEquals(app.screen(), 1, app.texts().count { it.startsWith("№ ") })
    }

    @Test
    fun anApprovedReservationStartsAnOnlineDealThroughItsParameters() {
        val app = startApp()
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.shows("Анна Одобренова Сергеевна") })
        // Walks up the parents from the client's name until reaching a view that contains
        // reserveMakePurchase, which is that client's row. This way the button clicked belongs to
        // this reservation and not to another row.
        val item = generateSequence(app.find("Анна Одобренова Сергеевна")) { it.parent as? View }
            .first { v -> app.views(v).any { app.idName(it) == "reserveMakePurchase" } }
        app.views(item).first { app.idName(it) == "reserveMakePurchase" }.performClick()
        // settle lets the click's navigation run before the preview screen is polled.
        app.settle()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onlineTransactionPreviewButton") != null })
        assertTrue(app.screen(), app.shows("Как проходит онлайн-сделка"))
        app.tap("onlineTransactionPreviewButton")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onlineTransactionFormScreenBtnSend") != null })

        // Nothing is sent while a required part is missing.
        app.tap("onlineTransactionFormScreenBtnSend")
        // The send button is still there, so the form stayed open; and the stored deals hold no
        // entry for order o-7.
        assertTrue(app.screen(), app.findOrNull("onlineTransactionFormScreenBtnSend") != null)
        assertFalse(backend.Backend.stored("deals"), backend.Backend.stored("deals").contains("\"o-7\""))

        // These choices fill every part the form requires: an already approved mortgage with its
        // bank, maternity capital with its amount and escrow bank, shared ownership with 2
        // participants, and foreign citizens present.
        app.tap("Ипотека")
        app.tap("Заявка уже одобрена")
        app.fill("onlineTransactionFormScreenMortgage", "Банк Дом.РФ")
        app.tap("Материнский капитал")
        app.fill("onlineTransactionFormScreenMotherText", "450000")
        app.fill("onlineTransactionFormScreenMotherXRow", "Сбербанк")
        app.tap("Долевая")
        app.fill("count_of_deal", "2")
        app.tap("Есть иностранные граждане")
        app.tap("onlineTransactionFormScreenBtnSend")

        // The status screen of the new deal opens with its stages.
        assertTrue(app.screen(), app.waitFor { app.shows("Сделка № 1003 в работе") && app.shows("Анкета") })
        // The form stored under o-7 shows how each choice is sent. The mortgage choice becomes one
        // string, ownership becomes an array, the typed "450000" becomes an integer, and
        // hasJuniors is false because it was never chosen.
        val form = com.google.gson.JsonParser.parseString(backend.Backend.stored("deals")).asJsonObject
            .getAsJsonObject("o-7").getAsJsonObject("form")
        assertEquals(form.toString(), "Ипотека - моя заявка уже одобрена", form.get("paymentVariant").asString)
        assertEquals(form.toString(), "Долевая", form.getAsJsonArray("ownershipForm")[0].asString)
        assertEquals(form.toString(), 450000, form.get("maternityCapital").asInt)
        assertEquals(form.toString(), "Сбербанк", form.get("escrowBank").asString)
        assertEquals(form.toString(), "Банк Дом.РФ", form.get("mortgageBank").asString)
        assertEquals(form.toString(), 2, form.get("participants").asInt)
        assertTrue(form.toString(), form.get("hasForeignCitizens").asBoolean && !form.get("hasJuniors").asBoolean)
    }

    @Test
    fun theDealStatusShowsItsStepsAndAsksOnceForNotifications() {
        // Notifications are switched off through the NotificationManager shadow before the status
        // opens; the test expects this to start NotificationTrableActivity.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        val app = openDealStatus()
        val texts = app.texts()
        // Two finished steps, the current one with its description and action, then the coming one.
        assertTrue(texts.toString(), texts.indexOf("Анкета") < texts.indexOf("Проверка документов"))
        assertTrue(texts.toString(), texts.indexOf("Проверка документов") < texts.indexOf("Подписание"))
        assertEquals(texts.toString(), 2, texts.count { it == "Завершена" })
        assertTrue(texts.toString(), "Подписание ДДУ электронной подписью" in texts && "В работе" in texts)
        // Four rows: two finished steps, the current one and the coming one.
        assertEquals(4, (app.find("onlineTransactionStatusScreenRecyclerView") as RecyclerView).adapter!!.itemCount)
        // Notifications are off: the enable-notifications screen opens, and only the first time.
        assertEquals(NotificationTrableActivity::class.java.name, nextStarted(NotificationTrableActivity::class.java.name)?.component?.className)
        // Leaving the status and opening it again checks that the prompt is shown only once.
        app.back()
        app.tap("Этапы сделки")
        assertTrue(app.screen(), app.waitFor { app.shows("Подписать") })
        // nextStarted drains every recorded intent while looking for the class, so null means none
        // of them was the notification screen.
        assertNull(nextStarted(NotificationTrableActivity::class.java.name))
    }

    @Test
    fun aDealLinkOpensTheDealStatusByItsOrderId() {
        // The link path goes in the "u" extra of the start intent. The longer 20000 ms wait covers
        // app start-up and routing by the order id.
        val app = startLoggedIn(Intent().putExtra("u", "/deal?id=5e0c9a7d-0014-4f2b-8c61-3d9a7e2b1f14"))
        assertTrue(app.screen(), app.waitFor(20000) { app.shows("Сделка № 1042 в работе") && app.shows("Подписать") })
    }

    @Test
    fun theDealDocumentsAreSentThroughTheStandIn() {
        val app = openMyDeals()
        app.tap("Документы")
        assertTrue(app.screen(), app.waitFor { app.shows("Документы по сделке 1042") })
        app.tap("onlineTransactionDocumentsScreenBtnSend")
        assertTrue(app.screen(), app.waitFor { app.shows("Документы отправлены") })
        // The stored dealDocuments must mention the realtor's e-mail, which shows the request
        // carried it.
        assertTrue(backend.Backend.stored("dealDocuments"), backend.Backend.stored("dealDocuments").contains("realtor@example.org"))
        app.tap("Хорошо")

        // Without the backend the error dialog shows.
        StandIn.stop()
        // StandIn.stop() ran just before, so this same send must fail and show the error text.
        app.tap("onlineTransactionDocumentsScreenBtnSend")
        assertTrue(app.screen(), app.waitFor { app.shows("Не удалось отправить документы") })
    }

    @Test
    fun aWebStepOpensItsPageAndSendsExternalLinksOut() {
        val app = openDealStatus()
        app.tap("Подписать")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("onlineTransactionWebViewScreenWebView") != null })
        val web = app.find("onlineTransactionWebViewScreenWebView") as WebView
        // The step's page URL was loaded into the WebView, as recorded by its shadow.
        assertEquals("https://sign.example.invalid/ddu", shadowOf(web).lastLoadedUrl)
        // Neither the error view nor the loading indicator is present, so the page counts as
        // shown.
        assertTrue(app.screen(), app.findOrNull("onlineTransactionWebViewScreenDataErrorLoading") == null && app.findOrNull("onlineTransactionWebViewScreenLoadingIndicatorView") == null)
        assertEquals("Оформить покупку", (app.find("onlineTransactionWebViewScreenToolbar") as androidx.appcompat.widget.Toolbar).title)
        // A mail link and a download leave the page for other apps.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:deal@example.org"))
        // shouldOverrideUrlLoading returned true for the mailto link, and the intent it started is
        // ACTION_SENDTO.
        assertEquals(Intent.ACTION_SENDTO, startedIntent()?.action)
        // A PDF download is handed to another app as ACTION_VIEW on the same URL.
        shadowOf(web).downloadListener.onDownloadStart("https://sign.example.invalid/ddu.pdf", "", "", "application/pdf", 0)
        val download = startedIntent()
        assertEquals(Intent.ACTION_VIEW, download?.action)
        assertEquals("https://sign.example.invalid/ddu.pdf", download?.dataString)

        // A file input of the page opens the picker for a result (its answer goes to the page through
        // FileChooserParams.parseResult, which needs a WebView provider that Robolectric lacks).
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            // FileChooserParams is abstract, so this object supplies the picker intent for PDFs, a
            // single-file mode, and null title and filename hint.
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
        }
        // onShowFileChooser returns true to claim the request, and the picker is started for a
        // result rather than as a plain activity.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, {}, params))
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app.activity).nextStartedActivityForResult.intent.action)
    }

    /** The next started activity of [className], skipping others (or null). */
    private fun nextStarted(className: String): Intent? = generateSequence { startedIntent() }.firstOrNull { it.component?.className == className }
}
