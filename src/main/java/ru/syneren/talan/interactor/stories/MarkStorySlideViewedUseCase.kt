/*
 * Records a story slide as viewed in two places: the flag on the in-memory model and a row in the
 * Room stories cache keyed by the slide id.
 */
package ru.syneren.talan.interactor.stories

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao
import ru.syneren.talan.data.database.talan_cache.stories.StorySlidesDTO
import ru.syneren.talan.entity.stories.StorySlideModel

class MarkStorySlideViewedUseCase(
    private val storiesDao: RoomStoriesDao,
) : UseCase<Unit, MarkStorySlideViewedUseCase.Params> {

    data class Params(val slide: StorySlideModel)

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        /**
         * The flag is set before the insert, so the caller's model already shows the slide as
         * viewed even if the insert then throws.
         */
        params.slide.isViewed = true
        storiesDao.insert(StorySlidesDTO(params.slide.id))
    }
}
