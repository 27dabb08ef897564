package ru.syneren.talan.presentation.screen.story

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.yandex.metrica.YandexMetrica
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.ShadowNativeMemoryChunk
import ru.syneren.talan.start.StandIn
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The stories viewer (timer, taps, viewed slides, the slide's action) and the story's article. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowNativeMemoryChunk::class], instrumentedPackages = ["com.facebook.imagepipeline.memory"])
class StoryJobTest : RealtorJobTest() {

    @After
    fun seedBack() {
        System.clearProperty("backend.seed")
    }

    /** Restarts the stand-in with the first story's first slide changed by [edit] (the seed beside the stand-in's media). */
    private fun reseedFirstSlide(edit: (JsonObject) -> Unit) {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        edit(seed.getAsJsonArray("stories")[0].asJsonObject.getAsJsonArray("slides")[0].asJsonObject)
        val file = File.createTempFile("seed", ".json", File("stubs/backend")).apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("backend.seed", file.path)
        StandIn.restart()
    }

    /** Taps the story [name] in the main screen's stories banner and, given [firstTitle], waits until its first slide's media loaded. */
    private fun AppDriver.openStory(name: String, firstTitle: String?) {
        assertTrue(screen(), waitFor { findOrNull(name) != null })
        val item = generateSequence(find(name)) { it.parent as? View }
            .first { v -> views(v).any { idName(it) == "buyerMainStoryItemImage" } }
        views(item).first { idName(it) == "buyerMainStoryItemImage" }.performClick()
        if (firstTitle != null) assertTrue(screen(), waitFor { slideShown() == firstTitle })
    }

    /** The title of the slide shown, once its media loaded (the loader gone), else null. */
    private fun AppDriver.slideShown(): String? =
        if (findOrNull("storyLoader") != null) null else (findOrNull("story_title") as? TextView)?.text?.toString()

    /** A finger's tap on the screen, down and up at half its height: in its left quarter for story_prev, else its right quarter. */
    private fun AppDriver.touch(zone: String) {
        val view = root()
        val x = view.width * (if (zone == "story_prev") 0.25f else 0.75f)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
        settle()
    }

    private fun AppDriver.viewedSlides(): List<String> {
        var ids = emptyList<String>()
        kotlin.concurrent.thread { ids = (activity as MainActivity).cacheDb.storiesDao().getViewedSlides() }.join()
        return ids
    }

    /** From the first story to the next story's special offer slide «Ипотека 3%». */
    private fun AppDriver.openTheNextStorysSpecialOfferSlide() {
        openStory("Старт продаж", "ЖК «Яркий»")
        touch("story_next")
        assertTrue(screen(), waitFor { slideShown() == "Как устроена сделка" })
        // A tap past the story's last slide goes on to the next story.
        touch("story_next")
        assertTrue(screen(), waitFor { slideShown() == "Ипотека 3%" })
    }

    @Test
    fun slidesAdvanceByTimerAndTapsAreMarkedViewedAndTheOffersActionOpens() {
        val app = startApp()
        app.openStory("Старт продаж", "ЖК «Яркий»")
        app.pause(7000)
        assertTrue(app.screen(), app.waitFor { app.slideShown() == "Как устроена сделка" })
        assertEquals(listOf("e9c07f25-4c7c-5f47-9c9f-2ceffbef2600_0", "e9c07f25-4c7c-5f47-9c9f-2ceffbef2600_1"), app.viewedSlides().sorted())
        app.touch("story_prev")
        assertTrue(app.screen(), app.waitFor { app.slideShown() == "ЖК «Яркий»" })
        app.touch("story_next")
        assertTrue(app.screen(), app.waitFor { app.slideShown() == "Как устроена сделка" })
        app.touch("story_prev")
        assertTrue(app.screen(), app.waitFor { app.slideShown() == "ЖК «Яркий»" })
        app.tap("Смотреть")
        assertTrue(app.screen(), app.waitFor { app.shows("Найдено 2 объекта") && app.shows("Квартира № 11") })
    }

    @Test
    fun aSlideWhoseImageIsMissingOffersTheReload() {
        reseedFirstSlide { it.addProperty("file", "{base}/files/media/missing.png") }
        val app = startApp()
        app.openStory("Старт продаж", null)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reloadMediaButton") != null })
    }

    @Test
    fun anOffersSlideWithoutItsOffersKeepsTheStoryOpen() {
        reseedFirstSlide { it.getAsJsonObject("action").getAsJsonObject("value").remove("payloadList") }
        val app = startApp()
        app.openStory("Старт продаж", "ЖК «Яркий»")
        app.tap("Смотреть")
        assertTrue(app.screen(), app.findOrNull("story_more_button") != null)
    }

    @Test
    fun theNextStorysPromotionAndChessboardSlidesOpenTheirCards() {
        val app = startApp().apply { openTheNextStorysSpecialOfferSlide() }
        app.tap("Об акции")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("story_title") == null && app.shows("Сниженная ставка на квартиры ЖК «Облака»") })
        // Back in the story, the viewer resumes at its first slide not viewed yet.
        app.back()
        assertTrue(app.screen(), app.waitFor { app.slideShown() == "Свободные квартиры" })
        app.tap("К шахматке")
        // The complex card opened at its chessboard.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("story_title") == null && app.findOrNull("chessMainChess") != null && app.shows("ЖК «Облака»") })
    }

    @Test
    fun aSlowPromotionAnswerLeavesTheStoryAnsweringUntilItOpensTheCard() {
        val app = startApp().apply { openTheNextStorysSpecialOfferSlide() }
        // The stand-in answers nothing while another thread holds its lock, as over a slow network (5 s at most).
        val held = CountDownLatch(1)
        val answer = CountDownLatch(1)
        kotlin.concurrent.thread { synchronized(backend.Backend::class.java) { held.countDown(); answer.await(5, TimeUnit.SECONDS) } }
        held.await()
        app.tap("Об акции")
        assertTrue(app.screen(), app.slideShown() == "Ипотека 3%")
        answer.countDown()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("story_title") == null && app.shows("Сниженная ставка на квартиры ЖК «Облака»") })
    }

    @Test
    fun theArticleSlideOpensTheArticleReadToItsEnd() {
        val app = startApp()
        app.openStory("Старт продаж", "ЖК «Яркий»")
        app.touch("story_next")
        assertTrue(app.screen(), app.waitFor { app.slideShown() == "Как устроена сделка" })
        app.tap("Читать")
        assertTrue(app.screen(), app.waitFor { app.shows("Как работает онлайн-сделка") && app.shows("Подписание договора без визита в офис") })
        val scroll = app.find("articleCardNestedScroll") as NestedScrollView
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        app.settle()
        assertTrue(YandexMetrica.getReportedEvents().any { e -> "${e.name} ${e.params}".let { it.contains("scrollFullArticle") && it.contains("Как работает онлайн-сделка") } })
    }
}
