/*
 * Fetches the user's bookmarks from TalanApi on the IO dispatcher and builds a Bookmark for each
 * one. Each server model is turned into a filter structure, which supplies both the filters and
 * the price text. A conversion failure is reported to Crashlytics and leaves that bookmark with
 * null filters and empty prices, so one bad bookmark does not fail the whole list.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.TalanApi
import ru.syneren.talan.entity.Bookmark
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.filterstructure.TransformTalanBookmarksToFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.getPricesText

class GetBookmarksUseCase(
    private val talanApi: TalanApi,
    private val transformTalanBookmarksToFilterStructureUseCase: TransformTalanBookmarksToFilterStructureUseCase
) : DeferredUseCase<List<Bookmark>> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<Bookmark>> = with(scope) {
        async(Dispatchers.IO) {
            talanApi.talanBookmarks.map { serverModel ->
                val filterStructure = try {
                    // Conversions are awaited one bookmark at a time. The scope passed on is the
                    // caller's scope, not this async block's.
                    transformTalanBookmarksToFilterStructureUseCase.execute(serverModel, scope).await()
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    null
                }
                Bookmark(
                    id = serverModel.id,
                    name = serverModel.title.orEmpty(),
                    description = serverModel.description.orEmpty(),
                    prices = filterStructure?.getPricesText() ?: "",
                    filters = filterStructure,
                    notification = serverModel.Notification() ?: true,
                    count = serverModel.count ?: 0
                )
            }
        }
    }
}
