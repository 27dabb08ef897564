/*
 * Runs a use case on the main dispatcher. execute optionally cancels the previous run, starts the
 * use case asynchronously in the given scope, hands the pending result and its parameter to
 * onObtain, then awaits it. Cancellation is only logged; other failures are logged and passed to
 * onError. The job field holds the latest run for cancel and isExecuted.
 */
package ru.syneren.app_framework.api

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mu.KLogging

class UseCaseExecutor<TEntity, TParams>(
    internal val useCase: UseCase<TEntity, TParams>,
    private val onError: (Throwable) -> Unit,
    private val onObtain: suspend (Deferred<TEntity>, param: TParams) -> Unit,
    internal val scope: CoroutineScope
) {
    companion object : KLogging()

    private var job: Job? = null

    fun execute(
        param: TParams,
        cancelPrevious: Boolean = true
    ) {
        if (cancelPrevious) {
            cancel()
        }
        job = GlobalScope.launch(Dispatchers.Main) {
            try {
                val obtain = scope.async { useCase.execute(param, scope) }
                onObtain(obtain, param)
                // Awaiting here makes a use case failure reach the catch blocks even when onObtain
                // never awaits the result.
                obtain.await()
            } catch (e: CancellationException) {
                logger.info { "$useCase cancelled" }
            } catch (e: Throwable) {
                logger.error("Exception while executing $useCase", e)
                onError(e)
            }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    fun isExecuted() = job?.isActive ?: false
}
