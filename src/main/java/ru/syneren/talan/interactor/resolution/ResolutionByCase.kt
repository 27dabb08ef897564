/*
 * Sends a Throwable to one callback by its type, and a cause, when present, is resolved first. An
 * ApiException or unrecognized error that has a cause is handled as its innermost classifiable
 * cause, so a SocketException wrapped in an ApiException counts as a network failure. An
 * ApiException with no cause triggers onApiException and then a status-specific callback.
 */
package ru.syneren.talan.interactor.resolution

import android.accounts.NetworkErrorException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import mu.KLogging
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.sl.ApiException

abstract class ResolutionByCase : GenericResolution, NetworkResolution, ApiResolution {

    companion object : KLogging()

    open fun resolve(throwable: Throwable) {
        resolveException(throwable)
        /**
         * Logging happens after the callbacks have run.
         */
        logger.error(throwable) { "Error resolved" }
    }

    private fun resolveException(throwable: Throwable): Boolean {
        return when (throwable) {
            is ApiException -> {
                // A non-null cause replaces this exception entirely, so onApiException is not
                // called for a wrapped ApiException.
                throwable.cause?.let { resolveException(it) } ?: run {
                    onApiException(throwable)
                    resolveApiException(throwable)
                    true
                }
            }
            is UnknownHostException,
            is NetworkErrorException,
            is SocketTimeoutException,
            is SocketException,
            is ApiUseCase.ApiRequestException -> {
                onNetworkException()
                true
            }
            is OutOfMemoryError -> {
                onOutOfMemoryError()
                true
            }
            else -> {
                throwable.cause?.let { resolveException(it) } ?: run {
                    onGenericException(throwable)
                    true
                }
            }
        }
    }

    open fun resolveApiException(exception: ApiException) {
        // For example, 404 calls onNotFoundError, while 401 or any other unlisted code falls to
        // onInternalServerError.
        when (exception.code) {
            404 -> onNotFoundError()
            403 -> onForbiddenError()
            500 -> onInternalServerError()
            else -> onInternalServerError()
        }
    }

}
