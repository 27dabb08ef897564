/*
 * Reports whether any unviewed slide exists, using the same DAO query as GetOnBoardSlidesUseCase,
 * so both agree.
 */
package ru.syneren.talan.interactor.onboard

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao

class NeedShowOnBoardSlidesUseCase (
  private val onBoardDao: OnBoardDao
) : UseCase<Boolean, Unit>{
  override suspend fun execute(params: Unit, scope: CoroutineScope): Boolean =
    onBoardDao.notViewedSlides().isNotEmpty()
}
