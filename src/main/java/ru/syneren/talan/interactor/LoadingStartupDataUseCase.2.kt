package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Progress is added only after block completes, and the block's result is discarded.
 */
private fun <T> CoroutineScope.asyncWithProgress(
    addToProgress: suspend (progress: Float) -> Unit,
    progress: Float = 0.2f,
    block: suspend CoroutineScope.() -> T
): Deferred<Unit> = async {
    block()
    addToProgress(progress)
}
