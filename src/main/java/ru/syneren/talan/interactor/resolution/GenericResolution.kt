/*
 * Fallback callback for failures that match no network, memory or API case.
 */
package ru.syneren.talan.interactor.resolution

interface GenericResolution {
    fun onGenericException(throwable: Throwable)
}
