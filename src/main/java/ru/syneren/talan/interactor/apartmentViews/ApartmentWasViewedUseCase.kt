/*
 * Records one view of an apartment id: if the DAO has no row for it, a new ApartmentViews row is
 * inserted, otherwise the DAO updates that row's view count.
 */
package ru.syneren.talan.interactor.apartmentViews

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao
import ru.syneren.talan.entity.ApartmentViews

class ApartmentWasViewedUseCase(private val apartmentViewsDao: ApartmentViewsDao) :
        UseCase<Unit, String> {

    override suspend fun execute(
        params: String,
        scope: CoroutineScope
    ) {
        if (apartmentViewsDao.getById(params) == null) {
            apartmentViewsDao.insert(ApartmentViews(params))
        } else {
            apartmentViewsDao.updateViewsById(params)
        }
    }

}
