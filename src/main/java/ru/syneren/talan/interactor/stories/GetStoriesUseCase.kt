/*
 * Builds the realtor story feed for a city. It fetches the stories, numbers them and keeps only
 * the active realtor ones. It then marks each slide viewed from the viewed-slides use case,
 * attaches chessboard state to slides whose button opens a chessboard, and sorts the result. Each
 * story's viewed lookup and each slide's chessboard load run one after another, suspending in
 * turn.
 */
package ru.syneren.talan.interactor.stories

import android.util.Log

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.StoriesApi
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.entity.stories.StorySlideModel
import ru.syneren.talan.entity.stories.toStoryModel
import ru.syneren.talan.interactor.GetOfferStateChessUseCase

class GetStoriesUseCase(
    private val storiesApi: StoriesApi,
    private val getViewedSlidesForStoryUseCase: GetViewedSlidesForStoryUseCase,

    private val getOfferStateChessUseCase: GetOfferStateChessUseCase

): UseCase<List<StoryModel>, GetStoriesUseCase.Params> {

    data class Params(val cityId: String)

    override suspend fun execute(params: Params, scope: CoroutineScope): List<StoryModel> {
        return try {
            storiesApi.getStoriesCityByCityidByClienttype(params!!.cityId, StoryModel.ClientType.REALTOR.serverName, "")
        } catch (e: Throwable) {
            Log.e("JCD", "GetStoriesUseCase", e)
            throw e
        }
            .mapIndexed { index, story -> story.toStoryModel(index) }
            .filter { it.isActive }
            .filter { it.isRealtor }
            .onEach {
                it.setViewedWith(
                    getViewedSlidesForStoryUseCase,
                    scope
                )
            }
            .onEach {
                it.slides.forEach{ storySlide ->
                    forStoryChessBoard(storySlide,scope)
                }
            }
            .sortedStories()
    }


    private suspend fun forStoryChessBoard (storySlideModel: StorySlideModel,scope: CoroutineScope){

        if(storySlideModel.action.btnAction==StorySlideModel.Action.BtnAction.CHESSBOARD) {

            try {
                // The method returns early when the action has no value, and chessBoardState is
                // only assigned after a successful load.
                val chessboardModel = storySlideModel.action.value
                    ?: return
                val params = GetOfferStateChessUseCase.Params(storySlideModel.action.value?.chessboard  )
                getOfferStateChessUseCase.execute(params, scope)
                    .let { chessboardModel.chessBoardState = it }
            } catch (e: Exception) {
                // the chessboard state is optional, a failed load leaves the slide as it is
            }
        }


    }


    /**
     * Sets isViewed on each slide by whether its id is among the ids returned for this story, and
     * returns the same story. A slide missing from that list is set back to false.
     */
    suspend fun StoryModel.setViewedWith(
        getViewedSlidesForStoryUseCase: GetViewedSlidesForStoryUseCase,
        scope: CoroutineScope
    ): StoryModel {
        getViewedSlidesForStoryUseCase
            .execute(
                GetViewedSlidesForStoryUseCase.Params(storyId = id),
                scope
            )
            .also { viewedSlideIds ->
                slides.forEach { story ->
                    story.isViewed = viewedSlideIds.any { it == story.id }
                }
            }

        return this
    }
}
