/*
 * Wraps the platform WebView so that it is built from an adjusted context on API 21 and 22. Every
 * constructor passes its context through the companion helper before the superclass constructor
 * runs. A companion function is used because instance members are not available that early.
 */
package ru.syneren.talan.presentation.screen.web_page_viewer

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView : WebView {
    var onKeyboardShown: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(getFixedContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(getFixedContext(context), attrs, defStyleAttr)

    companion object {
        // API 21 and 22 get a fresh configuration context
        private fun getFixedContext(context: Context): Context {
            // The replacement context is created from an empty Configuration, and any other API
            // level gets the caller's context unchanged.
            return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) context.createConfigurationContext(
                Configuration()
            )
            else
                context
        }
    }

}
