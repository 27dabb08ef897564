/*
 * Creates a content-less, full-width light grey strip fixed at 12 dp tall.
 */
package ru.syneren.talan.presentation.view.open_data

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.talan.R

class FooterView(context: Context) : View(context) {
    init {
        // These are FrameLayout params, with the height converted from dp through the given
        // context.
        layoutParams = FrameLayout.LayoutParams(matchParent, context.dip(12))
        backgroundColorResource = R.color.white_smoke
    }
}
