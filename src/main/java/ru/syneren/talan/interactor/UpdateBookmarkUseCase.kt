/*
 * Posts a bookmark read from a Bundle to the API on the IO dispatcher, keyed by its id, and
 * returns the Deferred without awaiting it.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.TalanApi
import ru.syneren.sl.model.TalanBookmarks
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept

class UpdateBookmarkUseCase(val talanApi: TalanApi) : DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
           // Any exception thrown here, including while reading the Bundle, surfaces through the
           // returned Deferred.
           val bookmark = params.getOrExcept<TalanBookmarks>("bookmark")
           talanApi.postTalanBookmarksByBookmarkid(bookmark.id.toString(), bookmark)
        }
    }
}
