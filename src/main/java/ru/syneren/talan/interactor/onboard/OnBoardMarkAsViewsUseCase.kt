/*
 * Turns the given slide items back into entities and hands them to OnBoardDao.markAsViewed.
 * NeedShowOnBoardSlidesUseCase and GetOnBoardSlidesUseCase both read from that DAO's
 * notViewedSlides query.
 */
package ru.syneren.talan.interactor.onboard

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao
import ru.syneren.talan.entity.onboarding.OnBoardSlideItem
import ru.syneren.talan.entity.onboarding.toOnBoardSlideEntity

class OnBoardMarkAsViewsUseCase(
    private val onBoardDao: OnBoardDao
)
    : UseCase<Unit, OnBoardMarkAsViewsUseCase.Params> {

    class Params(val list: List<OnBoardSlideItem>)

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        onBoardDao.markAsViewed(params.list.map { it.toOnBoardSlideEntity() })
    }
}
