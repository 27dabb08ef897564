/*
 * Draws a tab label whose text color follows the selected state, with an optional inline badge
 * after the title. A single-line, centred text view fills the frame and holds the title passed in.
 * The badge methods always rebuild the text from the stored title, so calling showBadge twice
 * still shows one badge and hideBadge removes it.
 */
package ru.syneren.talan.presentation.screen.reserve.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.padding
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.drawableBlock
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.screen.reserve.BadgeDrawable

class ReserveTabView(context: Context, private val title: CharSequence): _FrameLayout(context) {

	private val titleView: TextView

	init {

		padding = dip(-20)
		layoutParams = FrameLayout.LayoutParams(wrapContent, matchParent)

		// Kept as a field so showBadge and hideBadge can rewrite its text later.
		titleView = customView<AppCompatTextView> {
			id = android.R.id.text1
			gravity = Gravity.CENTER
			text = title
			maxLines = 1
			setLines(1)

			// The state sets are matched in order: a selected tab gets the accent color, and every
			// unselected tab gets text_black.
			setTextColor(ColorStateList(
				arrayOf(
					intArrayOf(android.R.attr.state_selected),
					intArrayOf(-android.R.attr.state_selected)
				),
				intArrayOf(
					ContextCompat.getColor(context, R.color.accent),
					ContextCompat.getColor(context, R.color.text_black)
				)
			))

			applyMediumFontFamily()
			textSizeDimen = R.dimen.text_normal
			// This runs after applyMediumFontFamily, so if that call also sets a typeface, this
			// one wins.
			setTypeface(FontCache.getFont("roboto-light"), Typeface.NORMAL)

		}.lparams(width = matchParent, height = matchParent) {
			gravity = Gravity.CENTER
		}

	}


	fun showBadge() {
		// The text becomes the title, a space and a 12dp badge drawable drawn at 12 by 12 dp.
		titleView.buildText {
			append(title)
			space()
			drawableBlock(BadgeDrawable(dip(12)), width = dip(12), height = dip(12))
		}
	}

	fun hideBadge() {
		// Plain assignment drops the badge span.
		titleView.text = title
	}

}
