/*
 * Mixin for classes that own an executor factory: onObtain wraps a use case in an executor that
 * passes the pending result to an action, executor gives one with an empty action, and cancelAll
 * forwards to the factory.
 */
package ru.syneren.app_framework.api

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

interface UseCaseExecutorsHolder {

    val executorFactory: UseCaseExecutorsFactory
    val workContext: CoroutineContext

    fun cancelAll() {
        executorFactory.cancelAll()
    }

    fun <TEntity, TParams> UseCase<TEntity, TParams>.onObtain(
        action: suspend (Deferred<TEntity>, param: TParams) -> Unit
    ): UseCaseExecutor<TEntity, TParams> = executorFactory
        .create(
            this,
            action
        )

    fun <TEntity, TParams> UseCase<TEntity, TParams>.executor(): UseCaseExecutor<TEntity, TParams> =
        executorFactory.create(this) { _, _ -> }
}
