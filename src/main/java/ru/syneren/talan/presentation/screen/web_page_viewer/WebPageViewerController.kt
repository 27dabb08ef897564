/*
 * Shows a web page in a WebView screen whose title, address, sharing text and presentation flag
 * come from the serialized Args. Toolbar clicks, retry taps and page-load callbacks from
 * RedirectWebViewClient go to the presenter, which drives the screen back through viewMethods and
 * the State object, whose setters show or hide the loading and error views. A file input in the
 * page starts a chooser activity, and the pending WebView callback is kept in uploadMessage until
 * onActivityResult delivers the chosen files. Leaving the screen goes through router.back, which
 * calls onExit and then pops this controller.
 */
package ru.syneren.talan.presentation.screen.web_page_viewer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat

import javax.inject.Inject
import javax.inject.Named

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.WebPageViewerScreenBinding
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.web_page_viewer.RedirectWebViewClient

class WebPageViewerController : ScreenController<WebPageViewerView.State, WebPageViewerView.Methods,
        WebPageViewerView.InitialState, WebPageViewerRouter, WebPageViewerStatistic,
        WebPageViewerPresenter, WebPageViewerController.Args>() {

    /**
     * Assigned in onCreateView; viewMethods, the State setters and enableCookies all read it, so
     * they must not run before the view is created.
     */
    private lateinit var binding : WebPageViewerScreenBinding

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    @Inject
    @Named("shorten_url")
    lateinit var shortenUrlUseCase: DeferredUseCase<String>

    /**
     * Callback of the file chooser request still awaiting a result. It is set in onShowFileChooser
     * and cleared once a result, a cancellation or a launch failure has been delivered, so at most
     * one request is pending.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    private val router = object : WebPageViewerRouter {
        // onExit runs before the pop, while the controller is still on the stack.
        override fun back(url: String) {
            viewMethods.onExit(url)
            conductorRouter.popCurrentController()
        }
    }

    override val statistic = object : WebPageViewerStatistic {}

    override val viewMethods: WebPageViewerView.Methods = object : WebPageViewerView.Methods {
        override fun loadPage(url: String, allowRedirect: Boolean) {
            binding.webPageViewerWebView.loadUrl(url)
        }

        override fun shareUrl(url: String) {
            // Does nothing when the controller has no activity. With sharing text "See #" and url
            // "abc", every "#" is replaced, giving "See abc".
            activity?.let {
                // "#" in the sharing text is a placeholder for the page URL
                ShareCompat.IntentBuilder.from(it)
                    .setText(args.sharingText.replace("#", url))
                    .setType("text/plain")
                    .startChooser()
            }
        }

        override fun onExit(url: String) {
        }
    }

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override val screenRouter: WebPageViewerRouter get() = router


    override fun createViewState(view: View): WebPageViewerView.State {
        return object : WebPageViewerView.State {

            /**
             * The initializer does not run the setter, so the indicator keeps its layout
             * visibility until the first assignment; each later assignment updates the view before
             * storing the value.
             */
            override var isLoading: Boolean = true
                set(value) {
                    binding.webPageViewerLoadingIndicatorView.visible = value
                    field = value
                }
            override var isError: Boolean = false
                set(value) {
                    binding.webPageViewerDataErrorLoading.visible = value
                    field = value
                }
            /**
             * Stored value only; unlike the two flags above, setting it changes no view.
             */
            override var shortUrl: String? = null
        }
    }


    override fun createPresenter(): WebPageViewerPresenter {
        // The presenter gets the URL shortening use case plus the page address and presentation
        // flag from Args.
        return WebPageViewerPresenter(presenterDependencies, shortenUrlUseCase, args.url, args.isPresentation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = WebPageViewerScreenBinding.inflate(inflater)
        return binding.root
    }

    override val toolbar: Toolbar get() = binding.webPageViewerToolbar
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View, initialViewState: WebPageViewerView.InitialState) {
        binding.webPageViewerToolbar.apply {
            title = args.title
            inflateMenu(R.menu.presentation_viewer_menu)
            // The share item is hidden when sharingText is empty or whitespace;
            // onPrepareOptionsMenu applies the same rule whenever the menu is prepared.
            binding.webPageViewerToolbar.menu.findItem(R.id.presentation_viewer_menu_share)
                .setVisible(args.sharingText.isNotBlank())
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.presentation_viewer_menu_share -> {
                        presenter.onShareClick()
                        true
                    }
                    else -> false
                }
            }
            setNavigationOnClickListener { presenter.onBackClick() }
        }
        // Cookie acceptance is set before the WebView is configured; the third-party setting needs
        // the WebView instance from binding.
        enableCookies()
        binding.webPageViewerWebView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
            }
            // Page start, end, error and finish events reach the presenter through method
            // references.
            webViewClient = RedirectWebViewClient(true, presenter::onPageLoadStart,
                presenter::onPageLoadEnd, presenter::onPageLoadError, presenter::onPageFinished)
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    view: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Cancel a pending chooser request before starting a new one
                    if (uploadMessage != null) {
                        // Passing null reports the earlier request as cancelled, releasing that
                        // file input before the new callback replaces it.
                        uploadMessage!!.onReceiveValue(null)
                        uploadMessage = null
                    }

                    uploadMessage = filePathCallback

                    val intent = fileChooserParams.createIntent()
                    try {
                        // The result comes back in onActivityResult under REQUEST_SELECT_FILE.
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        uploadMessage = null
                        Toast.makeText(this@WebPageViewerController.activity!!.applicationContext, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
                        // Returning false tells the WebView no chooser was shown; uploadMessage
                        // was cleared just above so this callback is not answered later.
                        return false
                    }

                    return true
                }
            }
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                try {
                    // The download is handed to another app by opening its URL with ACTION_VIEW;
                    // the user agent, content disposition, MIME type and length are not used.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this URL, so the download is not started.
                }
            }
        }
        // Retry on the error view asks the presenter to refresh.
        binding.webPageViewerDataErrorLoading.onRetry { presenter.onRefreshClick() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button exits with the url from Args, not the address the
                // WebView currently shows.
                router.back(args.url)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Always consumes the back press, so system back closes the screen instead of stepping back
     * through the WebView history.
     */
    override fun handleBack(): Boolean {
        router.back(args.url)
        return true
    }

    fun enableCookies() {
        // Third-party cookie control exists only from API 21; older versions get only general
        // cookie acceptance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webPageViewerWebView, true)
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // onExit runs on every detach, including detaches not started by router.back.
        viewMethods.onExit(args.url)
    }

    /**
     * Request code that onActivityResult matches to send chooser results to uploadMessage.
     */
    val REQUEST_SELECT_FILE = 1011
    private val FILECHOOSER_RESULTCODE = 1
    private var mUploadMessage: ValueCallback<Uri>? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) return
                // parseResult turns the result code and returned intent into an array of URIs, or
                // null on cancel, which completes the page's file input.
                uploadMessage!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
                uploadMessage = null
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return
            // Single-URI path: a cancelled result or one with no intent is reported as null.
            val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else Toast.makeText(
            this@WebPageViewerController.activity?.applicationContext,
            "Failed to Upload Image", Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs on each menu preparation, keeping share visibility in step with sharingText.
        menu.findItem(R.id.presentation_viewer_menu_share)
            .setVisible(args.sharingText.isNotBlank())
    }

    /**
     * Serialized through argsSerializer. title sets the toolbar, url is loaded and passed to
     * onExit, sharingText is the share template with "#" for the URL, and isPresentation goes to
     * the presenter.
     */
    @Serializable
    class Args(val title: String, val url: String, val sharingText: String, val isPresentation: Boolean) : ScreenArgs<WebPageViewerController>() {
    }
}
