/*
 * Maps error cases from ResolutionByCase to string resources shown through the injected
 * UiResolver. Internal server, not-found and forbidden errors share one message, while API and
 * generic exceptions show nothing. Subclasses can override those cases and reuse the protected
 * resolver.
 */
package ru.syneren.talan.presentation.common.resolution

import ru.syneren.sl.ApiException
import ru.syneren.talan.R
import ru.syneren.talan.interactor.resolution.ResolutionByCase

open class UiResolution(
    protected val uiResolver: UiResolver
) : ResolutionByCase() {

    override fun onOutOfMemoryError() {
        uiResolver.showMessage(R.string.error_out_of_memory)
    }

    override fun onNetworkException() {
        uiResolver.showMessage(R.string.error_network)
    }

    override fun onInternalServerError() {
        uiResolver.showMessage(R.string.error_api)
    }

    override fun onNotFoundError() {
        uiResolver.showMessage(R.string.error_api)
    }

    override fun onForbiddenError() {
        uiResolver.showMessage(R.string.error_api)
    }

    override fun onApiException(exception: ApiException) {}

    override fun onGenericException(throwable: Throwable) {}
}
