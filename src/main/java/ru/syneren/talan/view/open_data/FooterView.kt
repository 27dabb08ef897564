/*
 * A blank 12dp-high strip, full width, in a light grey colour, sized for a FrameLayout parent and
 * holding no content or behaviour.
 */
package ru.syneren.talan.view.open_data

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.talan.R

class FooterView(context: Context): View(context) {

    init {
        val dip = context.dip(12)
        layoutParams = FrameLayout.LayoutParams(matchParent, dip)
        backgroundColorResource = R.color.white_smoke
    }

}
