package ru.syneren.talan.presentation.screen.web_page_viewer

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.R
import ru.syneren.talan.presentation.screen.offer_card.openLink
import ru.syneren.talan.start.RealtorJobTest

/**
 * The complex card's documentation opens in the web page viewer, which shares it and, when the page fails to
 * load, offers a retry that loads it again; the chat link opens the viewer on the chat page under its title.
 */
class WebPageJobTest : RealtorJobTest() {

    @Test
    fun theViewerSharesRetriesAndShowsItsTitle() {
        val app = openComplexCard()
        app.tap("documentation_of_the_complex")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("webPageViewerWebView") != null })
        val web = app.find("webPageViewerWebView") as WebView
        assertEquals(backend.Backend.baseUrl() + "/files/media/document.pdf?permit-104", shadowOf(web).lastLoadedUrl)
        // Until the page reports its load or an error, neither the error nor the spinner shows.
        assertTrue(app.screen(), app.findOrNull("webPageViewerDataErrorLoading") == null && app.findOrNull("webPageViewerLoadingIndicatorView") == null)

        // Share: the text names the documentation, its link and the app's link, sent through the chooser.
        (app.find("webPageViewerToolbar") as Toolbar).menu.performIdentifierAction(R.id.presentation_viewer_menu_share, 0)
        val chooser = startedIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.startsWith("Документация 1 очереди: " + backend.Backend.baseUrl() + "/files/media/document.pdf?permit-104"))

        // A failed load: the WebView reports the error, the viewer offers a retry.
        shadowOf(web).webViewClient.onReceivedError(web, null, null)
        app.settle()
        assertTrue(app.screen(), app.findOrNull("errorDataLoadingRetry") != null)
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        app.tap("errorDataLoadingRetry")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("errorDataLoadingRetry") == null })
        assertEquals(backend.Backend.baseUrl() + "/files/media/document.pdf?permit-104", shadowOf(web).lastLoadedUrl)

        app.openLink("chat?id[]=9a4d2c61-1001-4b7e-8f30-000000001001")
        assertTrue(app.screen(), app.waitFor { (app.findOrNull("webPageViewerToolbar") as? Toolbar)?.title == "Чат" })
        val chat = app.find("webPageViewerWebView") as WebView
        assertEquals("http://localhost/chat/9a4d2c61-1001-4b7e-8f30-000000001001", shadowOf(chat).lastLoadedUrl)
        // A page that loads in one request is reloaded once, not again on the reload's finish.
        repeat(2) { shadowOf(chat).webViewClient.onPageFinished(chat, shadowOf(chat).lastLoadedUrl) }
        assertEquals(1, shadowOf(chat).reloadInvocations)
    }
}
