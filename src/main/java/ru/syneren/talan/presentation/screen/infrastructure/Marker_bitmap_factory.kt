/*
 * Renders a map bubble for a title into a bitmap that is 33 dp tall and as wide as the drawable's
 * intrinsic width, with the drawable drawn over the whole bitmap.
 */
package ru.syneren.talan.presentation.screen.infrastructure

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import ru.syneren.anko.dip
import ru.syneren.talan.presentation.drawable.MapBubbleDrawable

fun createTitleMarkerBitmap(context: Context, title: String): Bitmap = context.dip(33).let { h ->
    val drawable = MapBubbleDrawable(context, title)
    val w = drawable.intrinsicWidth
    drawable.bounds = Rect(0, 0, w, h)
    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        drawable.draw(Canvas(this))
    }
}
