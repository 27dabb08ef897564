/*
 * Builds and shows anchored tooltips with the SimpleTooltip library: each has an arrow, closes on
 * an outside touch and takes focus. Three entry points pass fixed or caller-supplied text to
 * customTooltipWhite, which lays out a white text bubble. tooltipInteractiveHelp instead builds a
 * three-row colour legend and returns the tooltip. Both builders show the tooltip and then set a
 * semi-transparent dark foreground on rootView, and their dismiss listeners swap in a transparent
 * drawable, so the dimming lasts exactly as long as the tooltip.
 */
package ru.syneren.talan.presentation.common.tooltip

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.linearLayout
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalPadding
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.setDrawable

object TooltipHelper {

  /**
   * Generated once, when the object is first initialised, and passed to contentView by both
   * builders. In customTooltipWhite the inner TextView carries this id. No view in the legend
   * layout is given it.
   */
  private val STANDARD_TOOLTIP_CUSTOM_VIEW_TEXT_ID = View.generateViewId()
  
  /**
   * Arrow size in dp, converted to pixels through rootView.dip for each tooltip, so the arrow is
   * 16 dp wide and 8 dp high on every screen density.
   */
  private const val STANDARD_TIP_WIDTH = 16
  private const val STANDARD_TIP_HEIGHT = 8
  private const val STANDARD_TIP_RADIUS = 4
  
  private val STANDARD_COLOR_CUSTOM_TIP = R.color.dark_cyan_lime_green

  /**
   * Shows the release-date hint below the anchor, with the default centred text alignment.
   */
  fun tooltipReleaseDate(anchorView: View, rootView: ViewGroup) {
    customTooltipWhite(
      anchorView,
      rootView,
      rootView.context.getString(R.string.tooltip_release_date),
      gravity = Gravity.BOTTOM
    )
  }

  fun tooltipArrivalDate(anchorView: View, rootView: ViewGroup) {
    customTooltipWhite(
      anchorView,
      rootView,
      rootView.context.getString(R.string.tooltip_arrival_date),
      gravity = Gravity.BOTTOM
    )
  }

  /**
   * Same bubble with caller-supplied text, aligned to the end of the text instead of centred.
   */
  fun tooltipReserve(anchorView: View, rootView: ViewGroup, tooltipText: String) {
    customTooltipWhite(
      anchorView,
      rootView,
      tooltipText,
      gravity = Gravity.BOTTOM,
      alignmentText = View.TEXT_ALIGNMENT_TEXT_END
    )
  }

  /**
   * Returns the shown tooltip so the caller can keep it and dismiss it. Like customTooltipWhite,
   * it dims rootView until the tooltip is dismissed.
   */
  fun tooltipInteractiveHelp(anchorView: View, rootView: ViewGroup): SimpleTooltip {
    val builder = SimpleTooltip.Builder(rootView.context)
    val interactiveTooltip = rootView.context.linearLayout {
      id = View.generateViewId()
      orientation = LinearLayout.VERTICAL
      layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
      setBackgroundResource(R.drawable.bg_white_round_8dp)

      // Local helper applied to all three legend rows: 13 size text, one line, ellipsized at the
      // end when the text is too wide.
      fun TextView.initMyView() = with(this) {
        textSizeDimen = R.dimen.text_13
        textColorResource = R.color.light_black
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        compoundDrawablePadding = dip(6)
      }

      val saleSoonView = textView {
        id = View.generateViewId()
        initMyView()
        compoundDrawablePadding = dip(6)
        val presaleColor = ContextCompat.getColor(context, R.color.interactive_view_legend_presale)
        // The drawable is wrapped and mutated before tinting so that each row's tint stays on its
        // own copy. All three rows load the same oval resource, and without mutate the tints could
        // leak between them through shared drawable state.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.ic_oval_black_8dp)?.let {
          DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, presaleColor) }
        })
        setText(R.string.interactive_sale_soon)
      }
      // The existing layout params are updated in place
      val saleSoonParams = saleSoonView.layoutParams as LinearLayout.LayoutParams
      saleSoonParams.width = WRAP_CONTENT
      saleSoonParams.height = WRAP_CONTENT
      // The receiver here is the LinearLayout, not the row. Together with bottomPadding further
      // down, this keeps the first and last rows 8 dp inside the rounded background.
      topPadding = dip(8)
      saleSoonParams.horizontalMargin = dip(12)
      // Assigning the edited params back makes the view request a new layout with the 12 dp side
      // margins.
      saleSoonView.layoutParams = saleSoonParams

      val inSaleView = textView {
        id = View.generateViewId()
        initMyView()
        compoundDrawablePadding = dip(6)
        val inSaleColor = ContextCompat.getColor(context, R.color.dark_cyan_lime_green)
        setDrawable(ContextCompat.getDrawable(context, R.drawable.ic_oval_black_8dp)?.let {
          DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, inSaleColor) }
        })
        setText(R.string.interactive_in_sale)
      }
      val inSaleParams = inSaleView.layoutParams as LinearLayout.LayoutParams
      inSaleParams.width = WRAP_CONTENT
      inSaleParams.height = WRAP_CONTENT
      inSaleParams.horizontalMargin = dip(12)
      inSaleView.layoutParams = inSaleParams

      val soldView = textView {
        id = View.generateViewId()
        initMyView()
        compoundDrawablePadding = dip(6)
        val soldColor = ContextCompat.getColor(context, R.color.chess_circle_sold)
        setDrawable(ContextCompat.getDrawable(context, R.drawable.ic_oval_black_8dp)?.let {
          DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, soldColor) }
        })
        setText(R.string.interactive_saled)
      }
      val soldParams = soldView.layoutParams as LinearLayout.LayoutParams
      soldParams.width = WRAP_CONTENT
      soldParams.height = WRAP_CONTENT
      soldParams.horizontalMargin = dip(12)
      bottomPadding = dip(8)
      soldView.layoutParams = soldParams
    }

    // Padding is 8 here because the legend's rows have no padding of their own. customTooltipWhite
    // uses 0, since its TextView already pads itself by 12 by 8 dp.
    val tooltip = builder
      .contentView(interactiveTooltip, STANDARD_TOOLTIP_CUSTOM_VIEW_TEXT_ID)
      .anchorView(anchorView)
      .showArrow(true)
      .arrowWidth(rootView.dip(STANDARD_TIP_WIDTH))
      .arrowHeight(rootView.dip(STANDARD_TIP_HEIGHT))
      .arrowColor(ContextCompat.getColor(rootView.context, R.color.white))
      .gravity(Gravity.BOTTOM)
      .padding(8F)
      .margin(rootView.dip(0).toFloat())
      .dismissOnOutsideTouch(true)
      .onDismissListener {
        // Runs however the tooltip closes, including an outside touch, and clears the dimming set
        // after show.
        rootView.foreground =  ContextCompat.getDrawable(rootView.context, R.color.transparent)
      }
      .focusable(true)
      .build()

    tooltip.show()
    // Set only after show, so a failure in building or showing leaves rootView undimmed.
    rootView.foreground =  ContextCompat.getDrawable(rootView.context, R.color.black_semi_transporent)

    return tooltip
  }

  fun customTooltipWhite(
    anchorView: View,
    rootView: ViewGroup,
    tooltipText: String,
    gravity: Int = Gravity.BOTTOM,
    alignmentText: Int = View.TEXT_ALIGNMENT_CENTER
  ) {
    val builder = SimpleTooltip.Builder(rootView.context)
    // The bubble TextView sits inside a FrameLayout so that its 5 dp horizontal margin spaces the
    // bubble from the edges of the tooltip's content area.
    val releaseDateTooltipView = rootView.context.frameLayout {
      layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
      textView {
        id = STANDARD_TOOLTIP_CUSTOM_VIEW_TEXT_ID
        text = tooltipText
        textSizeDimen = R.dimen.text_13
        textColor = ContextCompat.getColor(context, R.color.black)
        setBackgroundResource(R.drawable.bg_white_corners_tooltip)
        horizontalPadding = dip(12)
        verticalPadding = dip(8)
        textAlignment = alignmentText
      }.lparams(WRAP_CONTENT, WRAP_CONTENT) {
        horizontalMargin = dip(5)
      }
    }

    // Padding is 0 because the TextView already carries 12 dp horizontal and 8 dp vertical padding
    // on its own background.
    val tooltip = builder
      .contentView(releaseDateTooltipView, STANDARD_TOOLTIP_CUSTOM_VIEW_TEXT_ID)
      .text(tooltipText)
      .textColor(R.color.black)
      .anchorView(anchorView)
      .showArrow(true)
      .arrowWidth(rootView.dip(STANDARD_TIP_WIDTH))
      .arrowHeight(rootView.dip(STANDARD_TIP_HEIGHT))
      .arrowColor(ContextCompat.getColor(rootView.context, R.color.white))
      .gravity(gravity)
      .padding(0F)
      .margin(rootView.dip(0).toFloat())
      .dismissOnOutsideTouch(true)
      .onDismissListener {
        rootView.foreground =  ContextCompat.getDrawable(rootView.context, R.color.transparent)
      }
      .focusable(true)
      .build()

    tooltip.show()
    rootView.foreground =  ContextCompat.getDrawable(rootView.context, R.color.black_semi_transporent)
  }
}
