/*
 * Opens a complex card through openComplexCard and then its photo report. It checks that the
 * report dates appear newest first and that tapping a photo opens ImageViewerActivity on that
 * report, at the tapped photo.
 */
package ru.syneren.talan.presentation.screen.photo_report

import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.presentation.ImageViewerActivity
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn
import java.text.SimpleDateFormat
import java.util.Locale

/** The complex card's photo report lists the stand-in's reports of the complex, newest first; a photo opens the gallery. */
class PhotoReportJobTest : RealtorJobTest() {

    @Test
    fun photoReportsOfTheComplexShowByDateAndAPhotoOpensTheGallery() {
        val app = openComplexCard()
        app.tap("Фотоотчёт")
        // Both expected dates use the screen's "dd MMMM yyyy" Russian format, newer first. The
        // regex below keeps only texts of that shape, so both the order and the count of dates are
        // checked.
        val dates = listOf(1795600000L, 1793000000L).map { SimpleDateFormat("dd MMMM yyyy", Locale("ru")).format(StandIn.seeded(it)) }
        assertTrue(app.screen(), app.waitFor { app.shows(dates[0]) })
        assertEquals(app.screen(), dates, app.texts().filter { it.matches(Regex("\\d\\d \\S+ \\d{4}")) })
        // The second photo of the newest report.
        val photo = app.views().filterIsInstance<SimpleDraweeView>().drop(1).first()
        (photo.parent as android.view.View).performClick()
        // The tapped view is the second SimpleDraweeView, clicked through its parent. Position 1
        // is that photo's zero-based index among the report's 3 images.
        val intent = startedIntent()!!
        assertEquals(ImageViewerActivity::class.java.name, intent.component?.className)
        assertEquals(3, intent.getStringArrayListExtra(ImageViewerActivity.KEY_IMAGES)!!.size)
        assertEquals(1, intent.getIntExtra(ImageViewerActivity.KEY_CURRENT_POSITION, -1))
    }
}
