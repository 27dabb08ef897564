/*
 * Builds an empty-state screen on a background color: a title centred in the parent, an image
 * stacked above it and a description below it. The title is created first and given a generated
 * id, because the image and description are placed with RelativeLayout rules that point at it.
 * Both texts get their size and color from spans over the whole string rather than from plain text
 * properties.
 */
package ru.syneren.talan.presentation.screen.reserve.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.above
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.textView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText

class ReserveEmptyLayout(context: Context, @DrawableRes drawableRes: Int, @StringRes titleRes: Int, @StringRes descriptionRes: Int) : _RelativeLayout(context) {

	init {
		backgroundResource = R.color.background

		// Everything else hangs off this view vertically, so moving the title moves the whole
		// group.
		val titleText = textView {
			// The image and description are positioned relative to this view, so it needs an id
			id = View.generateViewId()
			gravity = Gravity.CENTER

			// The single block covers the full string, so the size span and color span style every
			// character.
			buildText {
				block(context.getString(titleRes)) {
					applySizeSpan(context.dimen(R.dimen.text_large))
					applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
				}
			}

			applyRegularFontFamily()
		}.lparams {
			centerInParent()
			centerHorizontally()
		}

		imageView {
			imageResource = drawableRes
		}.lparams {
			// Together with bottomMargin this keeps a 30dp gap between the image's bottom and the
			// title's top.
			above(titleText)
			centerHorizontally()
			bottomMargin = dip(30)
		}

		textView {
			gravity = Gravity.CENTER

			applyRegularFontFamily()

			buildText {
				block(context.getString(descriptionRes)) {
					applySizeSpan(context.dimen(R.dimen.text_normal))
					applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
				}
			}
		}.lparams {
			// The 20dp topMargin sets the gap between the title's bottom and the description.
			below(titleText)
			centerHorizontally()
			topMargin = dip(20)
		}
	}
}
