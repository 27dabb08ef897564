@file:JvmName("UseCaseExecutorsHolderKt")

package ru.syneren.app_framework.api

import kotlinx.coroutines.Deferred

/**
 * The same as useCase.onObtain(action) inside a UseCaseExecutorsHolder, in the call form the
 * controllers use.
 */
fun <TEntity, TParams> UseCaseExecutorsHolder.onObtain(
    useCase: UseCase<TEntity, TParams>,
    action: suspend (Deferred<TEntity>, param: TParams) -> Unit
): UseCaseExecutor<TEntity, TParams> = with(this) { useCase.onObtain(action) }

/**
 * The same as useCase.executor() inside a UseCaseExecutorsHolder.
 */
fun <TEntity, TParams> UseCaseExecutorsHolder.executor(
    useCase: UseCase<TEntity, TParams>
): UseCaseExecutor<TEntity, TParams> = with(this) { useCase.executor() }
