/*
 * Each create call builds a new factory from the stored error handler and work context, with its
 * own scope.
 */
package ru.syneren.app_framework.api

import kotlin.coroutines.CoroutineContext

class UseCaseExecutorsFactoryProvider(
    private val onError: (Throwable) -> Unit,
    private val workContext: CoroutineContext
) {
    fun create(): UseCaseExecutorsFactoryImpl =
        UseCaseExecutorsFactoryImpl(
            onError = onError,
            workContext = workContext
        )
}
