/*
 * Reports whether a connection is available; ApiUseCase checks it before requesting.
 */
package ru.syneren.app_framework.api

interface ConnectionChecker {
    fun isConnected(): Boolean
}
