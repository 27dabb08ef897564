/*
 * Common contract for suspending operations that take params and a scope.
 */
package ru.syneren.app_framework.api

import kotlinx.coroutines.CoroutineScope

interface UseCase<TEntity, TParams> {
    suspend fun execute(params: TParams, scope: CoroutineScope): TEntity
}
