/*
 * No-op resolver used as launchWithErrorHandler's default, so failures are only logged by resolve
 * and printed by the launcher.
 */
package ru.syneren.talan.interactor.resolution

import ru.syneren.sl.ApiException

class StubResolution : ResolutionByCase() {
    override fun onOutOfMemoryError() {}
    override fun onNetworkException() {}
    override fun onApiException(exception: ApiException) {}
    override fun onForbiddenError() {}
    override fun onInternalServerError() {}
    override fun onNotFoundError() {}
    override fun onGenericException(throwable: Throwable) {}
}
