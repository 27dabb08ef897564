/*
 * Shows a captcha page in a WebView and reports keyboard visibility from height changes.
 * setListener stores the keyboard callback, turns on JavaScript and DOM storage, exposes the given
 * interface to page script and only then loads the page. onMeasure reports through the stored
 * callback, which stays null and silent until setListener runs.
 */
package ru.syneren.talan.view.login

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.screen.login.enter_phone.WebCaptchaJsInterface

class CaptchaChallengeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : WebView(context, attrs, defStyleAttr) {
    var onKeyboardShown: ((isShown: Boolean) -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun setListener(webCaptchaJsInterface: WebCaptchaJsInterface, onKeyboardShown: (Boolean) -> Unit) {
        this.onKeyboardShown = onKeyboardShown
        setBackgroundResource(R.color.white)
        val url =
            "${context.getString(R.string.client_captcha_yandex_url)}?sitekey=YOUR_CAPTCHA_SITE_KEY&invisible=true"
        // Enable javascript in web view
        isFocusable = true
        isFocusableInTouchMode = true
        settings.javaScriptEnabled = true

        // Page display, zoom and storage settings
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true


        // Added before loadUrl because an interface only becomes visible to pages loaded after it
        // is registered; page script reaches it as NativeClient.
        addJavascriptInterface(webCaptchaJsInterface, "NativeClient")

        loadUrl(url)
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // this.height is the last laid-out height, so a taller measurement reports hidden, and an
        // equal or smaller one reports shown on every measure pass.
        if (this.height < height) {
            onKeyboardShown?.invoke(false)
        } else {
            onKeyboardShown?.invoke(true)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
