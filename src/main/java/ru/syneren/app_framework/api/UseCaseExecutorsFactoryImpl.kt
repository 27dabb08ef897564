/*
 * Creates executors that share one scope built from the work context and a supervisor job, so
 * cancelAll reaches coroutines started in that scope.
 */
package ru.syneren.app_framework.api

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

class UseCaseExecutorsFactoryImpl(
    private val onError: (Throwable) -> Unit,
    workContext: CoroutineContext
) : UseCaseExecutorsFactory {

    /**
     * A supervisor job keeps one failing child from cancelling the shared scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(workContext + job)

    override fun <TEntity, TParams> create(
        useCase: UseCase<TEntity, TParams>,
        action: suspend (Deferred<TEntity>, param: TParams) -> Unit
    ): UseCaseExecutor<TEntity, TParams> {
        return UseCaseExecutor(
            useCase,
            onError = onError,
            onObtain = action,
            scope = scope
        )
    }

    override fun cancelAll() {
        // Only the children are cancelled, so the job stays active and the factory keeps working.
        job.cancelChildren()
    }
}
