/*
 * Returns true when this throwable, or any throwable in its cause chain, is an unknown-host,
 * socket-timeout or network-error exception.
 */
package ru.syneren.talan.extensions

import android.accounts.NetworkErrorException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isNetworkError(): Boolean {
    return this is UnknownHostException || this is NetworkErrorException
            || this is SocketTimeoutException || this.cause?.isNetworkError() ?: false
}
