/*
 * Lambda wrappers for view callbacks. They run a one-shot action once the view has a nonzero
 * measured size, run a hook on each scroll change, and configure item selection through a builder
 * object.
 */
package ru.syneren.talan.presentation.common.extensions

import android.view.View
import android.view.ViewTreeObserver
import android.widget.Adapter
import android.widget.AdapterView
import ru.syneren.anko.sdk15_listeners.__AdapterView_OnItemSelectedListener

fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes that leave width or height at zero keep the listener. The first pass
            // with both sizes positive removes the listener before calling f, so f runs once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

inline fun <T : View> T.addOnScrollChanged(crossinline listener: T.() -> Unit) {
    viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            listener()
        }
    })
}

inline fun AdapterView<out Adapter>.onItemSelectedListener(init: __AdapterView_OnItemSelectedListener.() -> Unit) {
    val listener = __AdapterView_OnItemSelectedListener()
    listener.init()
    setOnItemSelectedListener(listener)
}
