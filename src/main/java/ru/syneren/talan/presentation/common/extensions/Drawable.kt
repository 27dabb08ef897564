/*
 * Returns a tinted drawable. Wrapping and mutating first keeps the tint from reaching other
 * drawables that share the same state.
 */
package ru.syneren.talan.presentation.common.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tinted(@ColorInt color: Int): Drawable {
    val wrapped = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}
