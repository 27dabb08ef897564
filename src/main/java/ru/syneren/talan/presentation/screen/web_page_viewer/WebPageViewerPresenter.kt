/*
 * Drives a screen that shows one web page and lets the user share it, refresh it or go back. On
 * creation it starts shortening the URL on the IO dispatcher and immediately asks the view to load
 * the page, so both run in parallel. The short URL is written to the state proxy when it arrives.
 * The view reports page load events back, and these toggle the loading and error flags. In
 * presentation mode the page goes through a Google Docs viewer link and redirects are disallowed.
 */
package ru.syneren.talan.presentation.screen.web_page_viewer

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mu.KLogging
import java.net.URLEncoder
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler

class WebPageViewerPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    private val shortenUrl: DeferredUseCase<String>,
    private val url: String,
    private val isPresentation: Boolean
) : LifecyclePresenter<
        WebPageViewerView.State,
        WebPageViewerView.Methods,
        WebPageViewerView.InitialState,
        WebPageViewerRouter,
        WebPageViewerStatistic
        >(dependencies) {

    override val viewInitialState = WebPageViewerView.InitialState()

    override fun createViewStateProxy(viewState: WebPageViewerView.State) =
        object : WebPageViewerView.State {
            override var isLoading: Boolean
                    by storeByOwner(viewState::isLoading, true)
            override var isError: Boolean
                    by storeByOwner(viewState::isError, false)
            override var shortUrl: String? by storeByOwner(viewState::shortUrl, null)
        }

    override fun onCreate() {
        super.onCreate()
        val scope = CoroutineScope(Dispatchers.IO)
        // Until this completes or if it fails, shortUrl stays null, and sharing falls back to the
        // full URL.
        scope.launchWithErrorHandler {
            viewStateProxy.shortUrl =
                shortenUrl.execute(Bundle().apply { putString("url", url) }, scope).await()
        }
        loadPage(url)
    }

    fun onBackClick() {
        router.back(url)
    }

    fun onShareClick() {
        viewMethods.shareUrl(viewStateProxy.shortUrl ?: url)
    }

    fun onRefreshClick() {
        loadPage(url)
    }

    fun onPageLoadStart() {
        // A new load clears any earlier error, so a refresh after a failure starts from a clean
        // state.
        viewStateProxy.isLoading = true
        viewStateProxy.isError = false
    }

    fun onPageLoadEnd() {
        viewStateProxy.isLoading = false
    }

    fun onPageLoadError() {
        viewStateProxy.isError = true
    }

    private fun loadPage(url: String) {
        // Presentation mode passes the wrapped URL with allowRedirect false. Otherwise it passes
        // the raw URL with allowRedirect true.
        viewMethods.loadPage(if (isPresentation) toGoogleViewerUrl(url) else url, !isPresentation)
    }

    fun onPageFinished(cookies: String?) {
    }

    private fun toGoogleViewerUrl(targetUrl: String) =
        GOOGLE_VIEWER_URL.replace("#", URLEncoder.encode(targetUrl, "UTF-8"))

    companion object : KLogging() {
        private const val GOOGLE_VIEWER_URL = "https://docs.google.com/viewer?url=#&embedded=true"
    }
}
