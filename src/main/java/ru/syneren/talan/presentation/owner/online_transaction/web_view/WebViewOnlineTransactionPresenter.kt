/*
 * Tracks page loads for one fixed url. The view reports start, end and error events, which set the
 * loading and error flags in the view state proxy. Refresh asks the view to load the url again,
 * and back hands the url to the router.
 */
package ru.syneren.talan.presentation.owner.online_transaction.web_view

import ru.syneren.app_framework.presentation.LifecyclePresenter

class WebViewOnlineTransactionPresenter(dependencies: LifecyclePresenter.Dependencies,
                                        private val url: String)
    : LifecyclePresenter<
        WebViewOnlineTransactionViewState,
        WebViewOnlineTransactionViewMethods,
        WebViewOnlineTransactionInitialState,
        WebViewOnlineTransactionRouter,
        WebViewOnlineTransactionStatistics>(dependencies) {

    override val viewInitialState: WebViewOnlineTransactionInitialState
            = WebViewOnlineTransactionInitialState()

    override fun createViewStateProxy(viewState: WebViewOnlineTransactionViewState): WebViewOnlineTransactionViewState {
        return object : WebViewOnlineTransactionViewState {

            /**
             * Each field is delegated through storeByOwner with a starting value: loading starts
             * true and error false, while both urls start null.
             */
            override var isLoading: Boolean by storeByOwner(viewState::isLoading, true)
            override var isError: Boolean by storeByOwner(viewState::isError, false)
            override var shortUrl: String? by storeByOwner(viewState::shortUrl, null)
            override var pageUrl: String? by storeByOwner(viewState::pageUrl, null)

        }
    }

    fun onBackClick() {
        router.back(url)
    }

    fun onRefreshClick() {
        // Refresh always reloads the constructor url, not whatever page the view may have reached
        // since.
        loadPage(url)
    }

    fun onPageLoadStart() {
        // A new load clears any earlier error, so a retry after onPageLoadError hides the error
        // state once loading starts.
        viewStateProxy.isLoading = true
        viewStateProxy.isError = false
    }

    fun onPageLoadEnd() {
        // Only isLoading changes here, so an error reported before the load ends stays shown after
        // it.
        viewStateProxy.isLoading = false
    }

    fun onPageLoadError() {
        viewStateProxy.isError = true
    }

    private fun loadPage(url: String) {

                viewMethods.loadPage(url)

    }

    fun onPageFinished(cookies: String?) {
    }


}
