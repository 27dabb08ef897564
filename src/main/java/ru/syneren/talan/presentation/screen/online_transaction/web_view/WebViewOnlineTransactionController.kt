/*
 * Shows a web page for an online transaction in a WebView, with the toolbar title and start URL
 * taken from serialized Args. initView sets up the WebView and sends page load events to the
 * presenter through RedirectWebViewClient. The presenter then drives the loading and error flags
 * of the view state and can load pages through viewMethods. A file chooser request from the page
 * is kept in uploadMessage until onActivityResult returns the chosen file. Keyboard visibility is
 * passed to a parent HomeController to hide or show its bottom menu, and that link is cleared in
 * onDetach.
 */
package ru.syneren.talan.presentation.screen.online_transaction.web_view

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.databinding.OnlineTransactionWebviewScreenBinding
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.web_page_viewer.RedirectWebViewClient
import ru.syneren.talan.presentation.owner.online_transaction.web_view.WebViewOnlineTransactionInitialState
import ru.syneren.talan.presentation.owner.online_transaction.web_view.WebViewOnlineTransactionPresenter
import ru.syneren.talan.presentation.owner.online_transaction.web_view.WebViewOnlineTransactionRouter
import ru.syneren.talan.presentation.owner.online_transaction.web_view.WebViewOnlineTransactionStatistics
import ru.syneren.talan.presentation.owner.online_transaction.web_view.WebViewOnlineTransactionViewMethods
import ru.syneren.talan.presentation.owner.online_transaction.web_view.WebViewOnlineTransactionViewState
import ru.syneren.talan.presentation.screen.home.HomeController

class WebViewOnlineTransactionController :
    ScreenController<WebViewOnlineTransactionViewState, WebViewOnlineTransactionViewMethods, WebViewOnlineTransactionInitialState, WebViewOnlineTransactionRouter, WebViewOnlineTransactionStatistics, WebViewOnlineTransactionPresenter, WebViewOnlineTransactionController.Args>() {

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Serialized through argsSerializer; title goes to the toolbar, and url is both given to the
     * presenter and loaded first in initView.
     */
    @Serializable
    class Args(
        val title: String,
        var url: String,
    ) : ScreenArgs<WebViewOnlineTransactionController>()

    private lateinit var binding: OnlineTransactionWebviewScreenBinding

    override val screenRouter: WebViewOnlineTransactionRouter = object : WebViewOnlineTransactionRouter {
        // The url parameter is ignored; going back just pops this screen from the conductor back
        // stack.
        override fun back(url: String) {
            conductorRouter.handleBack()
        }
    }

    override val statistic: WebViewOnlineTransactionStatistics = object : WebViewOnlineTransactionStatistics {}

    override val viewMethods: WebViewOnlineTransactionViewMethods =
        object : WebViewOnlineTransactionViewMethods {

            override fun loadPage(url: String) {
                binding.onlineTransactionWebViewScreenWebView.loadUrl(url)
            }

        }

    override val toolbar: Toolbar
        get() = binding.onlineTransactionWebViewScreenToolbar

    /**
     * Each flag setter changes its view's visibility before storing the value, so setting
     * isLoading = false hides the indicator at once; shortUrl and pageUrl are plain stored fields
     * with no view effect.
     */
    override fun createViewState(view: View): WebViewOnlineTransactionViewState =
        object : WebViewOnlineTransactionViewState {
            override var isLoading: Boolean = true
                set(value) {
                    binding.onlineTransactionWebViewScreenLoadingIndicatorView.visible = value
                    field = value
                }
            override var isError: Boolean = false
                set(value) {
                    binding.onlineTransactionWebViewScreenDataErrorLoading.visible = value
                    field = value
                }
            override var shortUrl: String? = null
            override var pageUrl: String? = null
        }

    override fun createPresenter(): WebViewOnlineTransactionPresenter =
        WebViewOnlineTransactionPresenter(
            dependencies,
            args.url,
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding must be assigned here before initView, toolbar or viewMethods touch it, or the
        // lateinit access throws.
        binding = OnlineTransactionWebviewScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, initialViewState: WebViewOnlineTransactionInitialState) {
        super.initView(view, initialViewState)

        binding.onlineTransactionWebViewScreenToolbar.applyDefaultElevation()
        binding.onlineTransactionWebViewScreenToolbar.title = args.title

        // Runs before the first load so cookies set by the first response are kept; it needs
        // binding because third-party cookie acceptance is set per WebView.
        enableCookies()


        binding.onlineTransactionWebViewScreenWebView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            settings.apply {
                // JavaScript and DOM storage are on so the loaded pages can run scripts and use
                // localStorage.
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
            }
            // Start, end, error and finished events go to presenter methods, which in turn update
            // isLoading and isError on the view state.
            webViewClient = RedirectWebViewClient(
                true,
                presenter::onPageLoadStart,
                presenter::onPageLoadEnd,
                presenter::onPageLoadError,
                presenter::onPageFinished
            )
            webChromeClient = object : WebChromeClient() {
                // For Android 5.0+
                override fun onShowFileChooser(
                    mWebView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Double check that we don't have any existing callbacks
                    if (uploadMessage != null) {
                        // Answers the earlier pending request with null, which WebView treats as a
                        // cancel, so only one callback is ever held.
                        uploadMessage!!.onReceiveValue(null)
                        uploadMessage = null
                    }
                    uploadMessage = filePathCallback
                    // The intent is built by WebView from the page's file input, such as its
                    // accepted types.
                    val intent: Intent? = fileChooserParams.createIntent()
                    try {
                        // The result comes back in onActivityResult under REQUEST_SELECT_FILE.
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        // No chooser app exists, so the callback is dropped and false tells
                        // WebView that no chooser was shown.
                        uploadMessage = null
                        Toast.makeText(
                            activity!!.applicationContext,
                            "Cannot Open File Chooser",
                            Toast.LENGTH_LONG
                        ).show()
                        return false
                    }
                    // Returning true means this controller now holds the callback and must answer
                    // it once.
                    return true
                }
            }

            // Downloads are handed to another app through ACTION_VIEW; if no app can handle the
            // URL, nothing happens.
            setDownloadListener { url, _, _, _, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
            }

            // The start page loads through the same viewMethods path the presenter uses.
            viewMethods.loadPage(args.url)

            // Keyboard visibility changes reported by the WebView reach onKeyboardShown until
            // onDetach clears this.
            onKeyboardShown = ::onKeyboardShown
        }

        // Retry from the error view asks the presenter to refresh.
        binding.onlineTransactionWebViewScreenDataErrorLoading.onRetry { presenter.onRefreshClick() }

        binding.onlineTransactionWebViewScreenClose.setOnClickListener { presenter.onBackClick() }
    }

    fun enableCookies() {
        // setAcceptThirdPartyCookies exists only from API 21, so older versions enable cookies
        // without the third-party setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance()
                .setAcceptThirdPartyCookies(binding.onlineTransactionWebViewScreenWebView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
    }

    /**
     * Request code that onActivityResult matches to route the chooser result to uploadMessage.
     */
    val REQUEST_SELECT_FILE = 1011

    /**
     * The pending multi-file callback from onShowFileChooser; null when no chooser is open.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    // Hands the file chooser result back to the pending WebView upload callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // No pending callback, for example after a chooser failure, so there is nothing to
                // answer.
                if (uploadMessage == null) return
                // parseResult gives null when the user cancels, or else the chosen URIs, so the
                // page always gets an answer.
                uploadMessage!!.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        intent
                    )
                )
                // Cleared so the same callback is not answered a second time.
                uploadMessage = null
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) return
            var result: Uri? = null
            // The single-Uri callback gets null when the chooser was cancelled or returned no
            // data, and otherwise the intent's data URI.
            if (intent == null || resultCode != RESULT_OK) {
                result = null
            } else {
                result = intent.data
            }
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else {
            // Reached only below API 21 when the request code is not FILECHOOSER_RESULTCODE.
            Toast.makeText(
                activity?.applicationContext,
                "Failed to Upload Image",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Single-Uri callback checked on the pre-API 21 branch of onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private val FILECHOOSER_RESULTCODE = 1

    fun onKeyboardShown(show: Boolean) {
        // Safe cast, so if the parent is not a HomeController, keyboard changes have no effect.
        val controller = parentController as? HomeController
        if (show) {
            controller?.requestHideBottomMenu()
        } else {
            controller?.requestShowBottomMenu()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Drops the callback so the WebView no longer calls into this controller after the view is
        // detached.
        binding.onlineTransactionWebViewScreenWebView.onKeyboardShown = null
    }
}
