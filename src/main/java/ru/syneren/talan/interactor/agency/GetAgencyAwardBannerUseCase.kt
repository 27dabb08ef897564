/*
 * Reports whether any agency award is cached by loading the full list through
 * GetAgencyAwardsUseCase and testing that it is non-empty.
 */
package ru.syneren.talan.interactor.agency

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase

class GetAgencyAwardBannerUseCase(
    private val getAgencyAwardsUseCase: GetAgencyAwardsUseCase
) : UseCase<Boolean, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): Boolean {
        val result = getAgencyAwardsUseCase.execute(Unit, scope)
        return result.isNotEmpty()
    }
}
