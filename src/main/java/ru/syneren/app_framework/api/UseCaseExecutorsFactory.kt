/*
 * Contract for creating use case executors that pass pending results to an action, and for
 * cancelling their work.
 */
package ru.syneren.app_framework.api

import kotlinx.coroutines.Deferred

interface UseCaseExecutorsFactory {

    fun <TEntity, TParams> create(
        useCase: UseCase<TEntity, TParams>,
        action: suspend (Deferred<TEntity>, param: TParams) -> Unit
    ): UseCaseExecutor<TEntity, TParams>

    fun cancelAll()
}
