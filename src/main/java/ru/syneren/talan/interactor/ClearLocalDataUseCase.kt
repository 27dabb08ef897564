/*
 * Clears the locally cached tour items by calling the injected writer's clear; the Unit params and
 * the scope are unused.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.air_tour.IWriterTour3DItem

class ClearLocalDataUseCase(private val iWriterTour3DItem: IWriterTour3DItem) : UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope) {
        iWriterTour3DItem.clear()
    }

}
