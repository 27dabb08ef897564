/*
 * Supplies the main screen's promotions by forwarding to the general promotions use case with the
 * caller's scope; it takes no parameters and applies no city filtering of its own.
 */
package ru.syneren.talan.presentation.screen.main_screen

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.interactor.GetPromotionsUseCase
import ru.syneren.talan.interactor.PromotionsScreenData

class GetPromotionsForCurrentCityUseCase constructor(
    private val getPromotionsUseCase: GetPromotionsUseCase
) : UseCase<PromotionsScreenData, Unit> {
    override suspend fun execute(params: Unit, scope: CoroutineScope): PromotionsScreenData {
        return getPromotionsUseCase.execute(scope)
    }
}
