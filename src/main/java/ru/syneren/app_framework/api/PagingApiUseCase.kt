/*
 * Turns a paging state into one page request: makeRequest reads the state in params, fetches the
 * total count only when the state lacks it, and works out the next page's index range and the
 * state that follows it. Both go to makePageRequest. A Finished state gets AllPagesLoadedException
 * instead.
 */
package ru.syneren.app_framework.api

import kotlinx.coroutines.CoroutineScope
import ru.syneren.sl.ApiException

abstract class PagingApiUseCase<TEntity, TParams : PagingApiUseCase.Params> : ApiUseCase<TEntity, TParams>() {

    interface Params {
        val pagingState: PagingState
    }

    class AllPagesLoadedException : Throwable()

    @Throws(ApiException::class)
    protected abstract suspend fun getAllItemsCount(params: TParams, scope: CoroutineScope): Int
    @Throws(ApiException::class)
    protected abstract suspend fun makePageRequest(
        params: TParams,
        scope: CoroutineScope,
        fromIndex: Int,
        toIndex: Int,
        newPagingState: PagingState): TEntity
    protected abstract val maxPageSize: Int

    final override suspend fun makeRequest(params: TParams, scope: CoroutineScope): TEntity {
        if (params.pagingState is PagingState.Finished) {
            throw AllPagesLoadedException()
        } else {
            // Started carries no count, so getAllItemsCount runs only then; later states reuse the
            // stored count.
            val allItemsCount = params.pagingState.allItemsCount ?: getAllItemsCount(params, scope)
            val currentPageNumber = params.pagingState.nextPageIndex ?: 0
            val fromPosition = maxPageSize * currentPageNumber
            // Example: maxPageSize 20, page 2, 45 items gives 40 and min(60, 45) = 45; since 45 is
            // not below 45, the new state is Finished(45).
            val toPosition = (maxPageSize + fromPosition).coerceAtMost(allItemsCount)
            // Paging finishes once the requested page reaches the last item
            val newPagingState = if (toPosition < allItemsCount) {
                PagingState.InLoading(currentPageNumber + 1, allItemsCount)
            } else {
                PagingState.Finished(allItemsCount)
            }

            return makePageRequest(params, scope, fromPosition, toPosition, newPagingState)
        }
    }
}
