/*
 * Returns the slides OnBoardDao reports as not viewed, turned into items. LoadOnBoardSlidesUseCase
 * fills those rows, and OnBoardMarkAsViewsUseCase sends viewed ones back.
 */
package ru.syneren.talan.interactor.onboard

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao
import ru.syneren.talan.entity.onboarding.OnBoardSlideItem
import ru.syneren.talan.entity.onboarding.toOnBoardSlideItem

class GetOnBoardSlidesUseCase(
    private val onBoardDao: OnBoardDao
)
    : UseCase<List<OnBoardSlideItem>, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): List<OnBoardSlideItem> =
        onBoardDao.notViewedSlides().map { it.toOnBoardSlideItem() }
}
