/*
 * Deletes the given bookmarks through the API on the IO dispatcher and returns a Deferred the
 * caller awaits, sending one delete request per bookmark in list order.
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

class DeleteBookmarksUseCase(private val talanApi: TalanApi) : DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> = scope.async(Dispatchers.IO) {
        // Params must be non-null and hold a list under "bookmarks", or the !! throws inside async
        // and the failure reaches the caller through the Deferred.
        val bookmarks = params!!.getParcelableArrayList<TalanBookmarks>("bookmarks")!!

        // Deletes run one after another, so if one request fails the later bookmarks are not
        // deleted.
        bookmarks.forEach { bookmark ->
            talanApi.deleteTalanBookmarksByBookmarkid(bookmark.id.toString())
        }
    }
}
