/*
 * Reads the list of strings stored for viewed story slides from the Room stories DAO and returns
 * it unchanged as the use case result.
 */
package ru.syneren.talan.interactor.stories

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao

class GetViewedSlidesForStoryUseCase(
    private val storiesDao: RoomStoriesDao,
) : UseCase<List<String>, GetViewedSlidesForStoryUseCase.Params> {

    data class Params(val storyId: String)

    override suspend fun execute(params: Params, scope: CoroutineScope): List<String> {
        return storiesDao.getViewedSlides()
    }
}
