package ru.syneren.talan.interactor.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launches [request] in [workContext] and repeats it, waiting [requestDelay] after each attempt,
 * until an attempt completes without throwing.
 */
fun CoroutineScope.retryUntilSuccess(
        workContext: CoroutineContext,
        requestDelay: Long = 1000L,
        request: suspend CoroutineScope.() -> Unit) {
    launch(workContext) {
        while (true) {
            val fails = try {
                request()
                false
            } catch (throwable: Throwable) {
                true
            }
            // Runs after every attempt, including the successful one, so the job ends requestDelay
            // ms after success.
            delay(requestDelay)
            if (!fails) break
        }
    }
}
