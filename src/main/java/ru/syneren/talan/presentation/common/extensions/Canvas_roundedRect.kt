package ru.syneren.talan.presentation.common.extensions

import android.graphics.Canvas
import android.graphics.Path

/**
 * Path of the rectangle left..right × top..bottom whose corners named true are rounded with radii
 * rx, ry (each radius at most half the side); the other corners stay square. Nothing is drawn.
 */
fun Canvas.roundedRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    rx: Float,
    ry: Float,
    topLeft: Boolean = false,
    topRight: Boolean = false,
    bottomRight: Boolean = false,
    bottomLeft: Boolean = false
): Path {
    val width = right - left
    val height = bottom - top
    val x = rx.coerceIn(0f, width / 2)
    val y = ry.coerceIn(0f, height / 2)
    return Path().apply {
        moveTo(left + if (topLeft) x else 0f, top)
        if (topRight) {
            lineTo(right - x, top)
            quadTo(right, top, right, top + y)
        } else lineTo(right, top)
        if (bottomRight) {
            lineTo(right, bottom - y)
            quadTo(right, bottom, right - x, bottom)
        } else lineTo(right, bottom)
        if (bottomLeft) {
            lineTo(left + x, bottom)
            quadTo(left, bottom, left, bottom - y)
        } else lineTo(left, bottom)
        if (topLeft) {
            lineTo(left, top + y)
            quadTo(left, top, left + x, top)
        } else lineTo(left, top)
        close()
    }
}
