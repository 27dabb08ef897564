/*
 * Deletes all stored apartment view records through the DAO's clear call, taking no input and
 * returning nothing.
 */
package ru.syneren.talan.interactor.apartmentViews

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao

class ClearApartmentViewsUseCase(private val apartmentViewsDao: ApartmentViewsDao) :
    UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope) {
        apartmentViewsDao.clear()
    }

}
