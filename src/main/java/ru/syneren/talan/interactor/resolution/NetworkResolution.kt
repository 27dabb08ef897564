/*
 * Callback for connectivity failures such as unknown hosts and socket errors.
 */
package ru.syneren.talan.interactor.resolution

interface NetworkResolution {
    fun onNetworkException()
}
