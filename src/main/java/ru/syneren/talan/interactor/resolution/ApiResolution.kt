/*
 * Callbacks that a resolver invokes for API failures, out-of-memory errors and forbidden,
 * not-found or server-error statuses.
 */
package ru.syneren.talan.interactor.resolution

import ru.syneren.sl.ApiException

interface ApiResolution {
    fun onOutOfMemoryError(): Any

    fun onApiException(exception: ApiException)

    fun onForbiddenError()

    fun onInternalServerError()

    fun onNotFoundError()

}
