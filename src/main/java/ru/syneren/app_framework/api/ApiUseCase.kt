/*
 * Runs a network request behind a connectivity check: execute asks connectionChecker first, then
 * calls the subclass's makeRequest and wraps four network exception types in ApiRequestException.
 */
package ru.syneren.app_framework.api

import android.accounts.NetworkErrorException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope

abstract class ApiUseCase<TEntity, TParams>(
): UseCase<TEntity, TParams> {

    protected abstract val connectionChecker: ConnectionChecker

    class NoInternetException : RuntimeException()
    class ApiRequestException(cause: Throwable) : RuntimeException(cause)

    override suspend fun execute(params: TParams, scope: CoroutineScope): TEntity {
        if (!connectionChecker.isConnected()) {
            // With no connection makeRequest is never called, and the caller gets
            // ApiRequestException caused by NoInternetException, so both kinds of failure arrive
            // as one type.
            throw ApiRequestException(NoInternetException())
        } else return try {
            makeRequest(params, scope)
        } catch (e: Throwable) {
            // Network failures are wrapped, everything else is rethrown as is
            throw when(e) {
                is UnknownHostException,
                is NetworkErrorException,
                is SocketTimeoutException,
                is SocketException -> ApiRequestException(e)
                else -> e
            }
        }
    }

    abstract suspend fun makeRequest(params: TParams, scope: CoroutineScope): TEntity
}
