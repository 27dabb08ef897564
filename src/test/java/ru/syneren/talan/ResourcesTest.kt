/*
 * Loads app resources under Robolectric with a plain Application, so a failure points to a missing
 * or mistyped asset, layout or string rather than to app startup. Each test reads one kind: the
 * asset fonts and the Lottie spinner, the payment way layout inflated under AppTheme, and the
 * Russian plural strings.
 */
package ru.syneren.talan

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application
import android.content.Context

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** FontCache and the Lottie loaders read these assets by path. */
    @Test
    fun fontAndSpinnerAssetsLoad() {
        // Each of the four weights must exist as font/roboto-<weight>.ttf; a missing file fails
        // the test.
        listOf("light", "regular", "medium", "bold").forEach {
            assertNotNull(Typeface.createFromAsset(context.assets, "font/roboto-$it.ttf"))
        }
        val spinner = LottieCompositionFactory.fromAssetSync(context, "spinner.json")
        // The Lottie result holds either a value or an exception; the exception text becomes the
        // failure message when the value is null.
        assertNotNull(spinner.exception?.toString(), spinner.value)
        // A positive duration shows the JSON parsed into an animation with frames, not just into
        // an empty composition.
        assertTrue(spinner.value!!.duration > 0f)
    }

    /** SelectPaymentWayView casts what it finds by id in payment_way_screen. */
    @Test
    fun paymentWayScreenHoldsTheViewsItsCodeFinds() {
        // The theme is set on the context before inflating, so that theme attributes the layout or
        // its AppCompat views refer to can resolve.
        context.setTheme(R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.payment_way_screen, null)
        // findViewById returns null for a missing id, and null fails the is check, so each line
        // catches both a missing id and a wrong view class.
        assertTrue(root.findViewById<Toolbar>(R.id.paymentWayToolbar) is Toolbar)
        assertTrue(root.findViewById<Button>(R.id.paymentWayActionButton) is Button)
        assertTrue(root.findViewById<RecyclerView>(R.id.paymentWayRecycler) is RecyclerView)
        assertTrue(root.findViewById<CheckBox>(R.id.paymentWayNoSelectionCheckBox) is CheckBox)
    }

    /** Plurals are formatted with the count the code passes, in the Russian forms. */
    @Test
    @Config(qualifiers = "ru")
    fun talanPluralTakesTheRussianForm() {
        // The count is passed twice, once to pick the plural form and once as the format argument;
        // in Russian, 3 takes the "few" form and 5 the "many" form.
        assertEquals("3 балла", context.resources.getQuantityString(R.plurals.talan_string, 3, 3))
        assertEquals("5 баллов", context.resources.getQuantityString(R.plurals.talan_string, 5, 5))
    }
}
