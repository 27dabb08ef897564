package ru.syneren.talan.android.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * While enabled, gives contentView a bottom padding as tall as the part of decorView the soft
 * keyboard covers, so the content above it stays reachable; the padding goes back to 0 when the
 * keyboard hides.
 */
class KeyboardUtil(private val decorView: View, private val contentView: View) {

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        val covered = decorView.rootView.height - visible.bottom
        val padding = if (covered > 0) covered else 0
        if (contentView.paddingBottom != padding) {
            contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, padding)
        }
    }

    fun enable() {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun disable() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
