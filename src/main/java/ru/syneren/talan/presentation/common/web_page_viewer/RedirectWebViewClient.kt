/*
 * Routes WebView navigation: mailto: and tel: links go to an external activity, and every other
 * URL is either loaded in place or blocked, depending on allowRedirect. It reports page start,
 * finish and error through the constructor callbacks and cancels every page that hits an SSL
 * error. It also counts intercepted requests, so a page that finishes after fewer than two of them
 * is reloaded once before the end callback fires.
 */
package ru.syneren.talan.presentation.common.web_page_viewer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class RedirectWebViewClient(private val allowRedirect: Boolean,
                            private val pageStartLoadListener: () -> Unit = {},
                            private val pageEndLoadListener: () -> Unit = {},
                            private val pageErrorLoadListener: () -> Unit = {},
                            private val onPageFinishedListener: (String?) -> Unit = {}) : WebViewClient() {

    // Goes up by one for each intercepted request and is read in onPageFinished. It is never set
    // back to zero, so after the forced reload it stays at 2 or more for the life of this client.
    private var requestCounter: Int = 0

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return startIntentIfNeed(view, url)
    }

    // Both overloads call startIntentIfNeed; a true result means the WebView must not load the URL
    // itself.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return startIntentIfNeed(view, request?.url?.toString())
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        Log.e(RedirectWebViewClient::class.java.simpleName, "SSL ERROR " + error.url, Exception())
        // Cancelling aborts the load rather than continuing past the certificate problem.
        handler.cancel()
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        requestCounter++
        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        pageErrorLoadListener()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageStartLoadListener()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // если страница загрузилась меньше чем за два запроса, перезагружаем её ещё раз
        if (requestCounter < 2) {
            view?.reload()
            requestCounter = 2
        } else {
            pageEndLoadListener()
        }
        // Runs on every finish, including the one that triggers the reload, and passes the cookies
        // for the finished URL, or null if it has none.
        onPageFinishedListener.invoke(CookieManager.getInstance().getCookie(url))
    }

    // Returns true for mailto: and tel: even when no app takes the intent, since that failure is
    // only logged. For any other URL, or when the view, context or url is null, it returns
    // !allowRedirect, so with allowRedirect false every link is swallowed.
    private fun startIntentIfNeed(view: WebView?, url: String?): Boolean {
        return view?.context?.let { context ->
            url?.let {
                if (it.startsWith("mailto:")) {
                    try { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(it))) } catch (e: ActivityNotFoundException) { Log.e(RedirectWebViewClient::class.java.simpleName, "No activity for " + it, e) }
                    return@let true
                } else if (it.startsWith("tel:")) {
                    try { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it))) } catch (e: ActivityNotFoundException) { Log.e(RedirectWebViewClient::class.java.simpleName, "No activity for " + it, e) }
                    return@let true
                } else {
                    return !allowRedirect
                }
            }
        } ?: !allowRedirect
    }
}
