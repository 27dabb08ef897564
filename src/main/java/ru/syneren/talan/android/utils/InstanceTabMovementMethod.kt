package ru.syneren.talan.android.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import ru.syneren.talan.presentation.common.extensions.openLinkInCustomTab

/**
 * Link movement that opens a tapped web link in a custom tab inside the app instead of handing it
 * to an outside browser. Other clickable spans behave as with LinkMovementMethod.
 */
class InstanceTabMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                widget.context.openLinkInCustomTab(link.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
