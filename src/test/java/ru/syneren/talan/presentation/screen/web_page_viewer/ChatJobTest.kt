package ru.syneren.talan.presentation.screen.web_page_viewer

import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.start.RealtorJobTest

/**
 * The chat with the manager of a pending reservation (Reserve tab, the order's chat): the chat page opens for
 * the user with the chat's url, and the chat's unread mark at the stand-in is cleared.
 */
class ChatJobTest : RealtorJobTest() {

    private fun unread(chatId: String): Int? =
        Regex("\\{[^{}]*\"id\":\"$chatId\"[^{}]*\\}").find(backend.Backend.stored("chats"))?.value
            ?.let { Regex("\"unread\":(\\d+)").find(it)?.groupValues?.get(1)?.toInt() }

    @Test
    fun theReservationsChatOpensAndItsUnreadMarkClears() {
        val app = startApp()
        app.tap("Брони")
        app.tap("На проверке")
        assertTrue(app.screen(), app.waitFor { app.shows("Олег Повторов") })
        assertEquals(1, unread("chat-9"))
        var item: View = app.find("Олег Повторов")
        while (app.views(item).none { app.idName(it) == "reserveItemChat" }) item = item.parent as View
        app.views(item).first { app.idName(it) == "reserveItemChat" }.performClick()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("webPageViewerWebView") != null })
        assertEquals("http://localhost/chat/chat-9", shadowOf(app.find("webPageViewerWebView") as WebView).lastLoadedUrl)
        assertTrue(app.screen(), app.waitFor { unread("chat-9") == 0 })
    }
}
