/*
 * Builds a small screen with the layout DSL on the application context and checks what the DSL
 * set: orientation, child order, text, colour, padding and margins in pixels, and RelativeLayout
 * rules.
 */
package ru.syneren.anko

import android.app.Application
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * xhdpi fixes the density at 2, so every dip value in the DSL is doubled in the pixel assertions
 * below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class LayoutsTest {

    @Test
    fun screenBuiltWithTheDslHoldsWhatWasAskedFor() {
        val ctx = RuntimeEnvironment.getApplication()
        lateinit var title: TextView
        lateinit var below: TextView
        val root = ctx.verticalLayout {
            // Sets only left and right padding; top is left at 0, as asserted below.
            horizontalPadding = dip(8)
            title = textView("Title") {
                textColorResource = android.R.color.holo_red_dark
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(4)
            }
            relativeLayout {
                // The explicit id 7 gives below(anchor) an id to record, which the BELOW rule is
                // checked against.
                val anchor = view { id = 7 }.lparams(matchParent, dip(10))
                below = textView {}.lparams {
                    // below stores the anchor's id under BELOW, while alignParentRight stores
                    // RelativeLayout.TRUE under ALIGN_PARENT_RIGHT.
                    below(anchor)
                    alignParentRight()
                }
            }
        }

        assertEquals(LinearLayout.VERTICAL, root.orientation)
        // Only the title and the relative layout are direct children; the anchor and the second
        // text view belong to the relative layout.
        assertEquals(2, root.childCount)
        assertSame(title, root.getChildAt(0))
        assertEquals("Title", title.text.toString())
        // The expected colour is resolved from the same resource through ContextCompat, so the
        // check does not depend on the theme's actual value.
        assertEquals(ContextCompat.getColor(ctx, android.R.color.holo_red_dark), title.currentTextColor)
        // xhdpi: 1dp is 2px
        assertEquals(16, root.paddingLeft)
        assertEquals(16, root.paddingRight)
        assertEquals(0, root.paddingTop)
        val params = title.layoutParams as LinearLayout.LayoutParams
        assertEquals(MATCH_PARENT, params.width)
        assertEquals(WRAP_CONTENT, params.height)
        assertEquals(8, params.topMargin)
        val rules = (below.layoutParams as RelativeLayout.LayoutParams).rules
        assertEquals(7, rules[RelativeLayout.BELOW])
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT])
    }
}
