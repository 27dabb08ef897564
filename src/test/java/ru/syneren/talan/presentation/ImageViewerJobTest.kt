/*
 * Opens the complex card's photo report, clicks the second photo thumbnail, then builds
 * ImageViewerActivity from the intent that click started. The gallery is searched through the
 * latest shown dialog's window. The test checks that the toolbar title follows the pager as
 * "position + 1 из count" and that the toolbar's button finishes the activity.
 */
package ru.syneren.talan.presentation

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn

/** A photo report's photo opens ImageViewerActivity at that photo; the pages turn with the title, and back dismisses the gallery. */
class ImageViewerJobTest : RealtorJobTest() {

    @Test
    fun galleryShowsTheImagesFromTheTappedOneAndPagesAndDismisses() {
        val app = openComplexCard()
        app.tap("Фотоотчёт")
        assertTrue(app.screen(), app.waitFor { app.shows(java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale("ru")).format(StandIn.seeded(1795600000))) })
        (app.views().filterIsInstance<SimpleDraweeView>().drop(1).first().parent as android.view.View).performClick()

        // Robolectric records a started activity but does not launch it, so the viewer is built
        // and set up by hand from the recorded intent.
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, startedIntent()!!).setup()
        app.settle()
        val gallery = ShadowDialog.getLatestDialog().window!!.decorView
        // Depth-first, pre-order and lazy: it yields a view, then every descendant, so first()
        // stops at the earliest match.
        fun all(v: android.view.View): Sequence<android.view.View> = sequence {
            yield(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
        }
        val toolbar = all(gallery).filterIsInstance<Toolbar>().first()
        val pager = all(gallery).filterIsInstance<ViewPager>().first()
        // drop(1).first() clicked the second thumbnail, so the pager opens at index 1, which the
        // title shows as "2 из 3".
        assertEquals(1, pager.currentItem)
        assertEquals("2 из 3", toolbar.title.toString())
        pager.currentItem = 2
        app.settle()
        assertEquals("3 из 3", toolbar.title.toString())
        // The walk includes the toolbar itself, so the match is the first view in pre-order that
        // has a description or is an ImageButton.
        all(toolbar).first { it.contentDescription != null || it is android.widget.ImageButton }.performClick()
        app.settle()
        assertTrue(viewer.get().isFinishing)
    }
}
