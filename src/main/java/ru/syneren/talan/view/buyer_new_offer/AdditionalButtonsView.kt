/*
 * Builds a vertical block of card-styled action buttons from a list of ButtonData entries. setData
 * clears the view, then lays the entries out two per horizontal row, with card widths worked out
 * from the usable screen width. When the count is odd, the last entry is added as a full-width
 * card below the rows. Each card wraps a small or big block view that gets the entry's text and
 * icon resources, and a click on the card runs the entry's listener.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.linearLayout
import ru.syneren.anko.topPadding
import ru.syneren.anko.windowManager
import ru.syneren.anko.cardview_v7.cardView
import ru.syneren.talan.R

class AdditionalButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each subclass fixes its own text and icon resources, so the caller supplies only the click
     * action.
     */
    sealed class ButtonData(
        val stringId: Int,
        val drawableRes: Int,
        val clickListener: () -> Unit
    ) {
        class Call(clickListener: () -> Unit) :
            ButtonData(R.string.order_a_call, R.drawable.ic_order_a_call, clickListener)

        class TradeIn(clickListener: () -> Unit) :
            ButtonData(
                R.string.trade_in_application,
                R.drawable.ic_trade_in_application,
                clickListener
            )


        class TourAppointment(clickListener: () -> Unit) :
            ButtonData(
                R.string.sign_up_for_a_guided_tour,
                R.drawable.ic_sign_up_for_a_guided_tour,
                clickListener
            )

        class Write(clickListener: () -> Unit) :
            ButtonData(
                R.string.to_write,
                R.drawable.ic_to_write,
                clickListener
            )
    }

    /**
     * Vertical orientation stacks the pair rows and the big card from top to bottom.
     */
    init {
        orientation = VERTICAL
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = lp
    }

    fun setData(buttons: List<ButtonData>) {
        // Clearing first lets setData be called again without adding a second set of buttons under
        // the first.
        removeAllViews()
        // An odd last button is shown full width below the pairs
        val middleButton = if (buttons.size % 2 == 1) {
            buttons.last().also { lastButton ->
                buttons.toMutableList().remove(lastButton)
            }
        } else null
        // The number of pairs comes from integer division, so the odd last entry never lands in a
        // pair. With 5 entries the rows hold indices 0-1 and 2-3, and index 4 is left for the big
        // card. With 4 entries no big card is added.
        addSmallButtons(buttons)
        if (middleButton != null) addBigButton(middleButton)
    }

    private fun LinearLayout.addSmallButtons(buttons: List<ButtonData>) {
        // Each card gets half of the width left after the 16dp outer margins, less 9dp for its
        // side of the inner gap. At density 2 on a 1080px screen: 1080 - 64 = 1016, half is 508,
        // and minus 18 gives 490px. Adding margins of 32+18 and 18+32, the row totals exactly
        // 1080px.
        val btnWidth = getScreenWidth().let {
            val fieldWidth = it - context.dip(16) * 2
            val oneColumnWidth = fieldWidth / 2
            oneColumnWidth - context.dip(9)
        }
        (buttons.size / 2).also { buttonsCount ->
            (0 until buttonsCount).forEach { coord ->
                linearLayout {
                    orientation = HORIZONTAL
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    // The cards' 10dp elevation shadows reach into the 9dp row padding, and this
                    // keeps them from being cut off.
                    clipToPadding = false
                    bottomPadding = context.dip(9)
                    topPadding = context.dip(9)
                    smallButton(buttons[coord * 2], btnWidth, startMargin = context.dip(16), endMargin = context.dip(9))
                    smallButton(buttons[(coord * 2) + 1], btnWidth, startMargin = context.dip(9), endMargin = context.dip(16))
                }
            }
        }
    }

    private fun getScreenWidth(): Int {
        // From API 30 the window width is used, less the system bar insets, which are counted even
        // while the bars are hidden. Older versions fall back to the default display's pixel
        // width.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = context.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    private fun LinearLayout.smallButton(button: ButtonData, width: Int, startMargin: Int, endMargin: Int) {
        cardView {
            // MarginLayoutParams let the start and end margins passed in by addSmallButtons take
            // effect.
            layoutParams = MarginLayoutParams(width, LayoutParams.WRAP_CONTENT).apply {
                marginStart = startMargin
                marginEnd = endMargin
            }
            cardElevation = context.dip(10).toFloat()
            radius = context.dip(10).toFloat()
            // The shadow colour properties exist only from API 28, so earlier versions keep the
            // default shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineAmbientShadowColor = ContextCompat.getColor(
                    context,
                    R.color.dark_gray
                )
                outlineSpotShadowColor =
                    ContextCompat.getColor(
                        context,
                        R.color.dark_gray
                    )
            }
            setOnClickListener {
                button.clickListener()
            }

            val buttonCarcara = ButtonCallSmallBlockView(context)
            // The inner block gets a unique id generated at runtime.
            buttonCarcara.id = generateViewId()
            // The inner block takes the same width as its card, so the content fills the card.
            buttonCarcara.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            buttonCarcara.setData(button.stringId, button.drawableRes)
            addView(buttonCarcara)
        }
    }

    private fun LinearLayout.addBigButton(button: ButtonData) {
        cardView {
            // Unlike the small cards, this one spans the whole row. Its 16dp side margins line up
            // with the outer edges of the pairs, and its 9dp vertical margins match the row
            // padding.
            layoutParams = MarginLayoutParams(
                MarginLayoutParams.MATCH_PARENT,
                MarginLayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = context.dip(9)
                bottomMargin = context.dip(9)
                marginEnd = context.dip(16)
                marginStart = context.dip(16)
            }
            cardElevation = context.dip(10).toFloat()
            radius = context.dip(10).toFloat()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineAmbientShadowColor = ContextCompat.getColor(
                    context,
                    R.color.dark_gray
                )
                outlineSpotShadowColor =
                    ContextCompat.getColor(
                        context,
                        R.color.dark_gray
                    )
            }
            setOnClickListener {
                button.clickListener()
            }

            val buttonCarcara = ButtonCallBigBlockView(context)
            buttonCarcara.id = generateViewId()
            buttonCarcara.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            buttonCarcara.setData(button.stringId, button.drawableRes)
            addView(buttonCarcara)
        }
    }
}
