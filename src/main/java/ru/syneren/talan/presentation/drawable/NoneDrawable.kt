/*
 * Draws nothing and ignores alpha and colour filter changes, so it renders empty whatever bounds
 * it gets.
 */
package ru.syneren.talan.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

class NoneDrawable : Drawable() {

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = 0

}
