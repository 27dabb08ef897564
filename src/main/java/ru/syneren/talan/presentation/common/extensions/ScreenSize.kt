/*
 * Reads display values: the screen size in pixels from the default display, and the status bar
 * height from the window's visible frame.
 */
package ru.syneren.talan.presentation.common.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import ru.syneren.anko.windowManager

fun Context.getScreenSize(): Point {
    val displaySize = Point()
    windowManager.defaultDisplay.getSize(displaySize)

    return displaySize
}

fun Activity.getStatusBarHeight(): Int {
    val rectangle = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rectangle);
    // The top edge of the visible frame is the height taken by the status bar above the window
    // content.
    return rectangle.top
}
