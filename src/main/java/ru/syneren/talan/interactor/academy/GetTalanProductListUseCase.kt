/*
 * Loads the academy reward list for the stored user and their selected city and turns it into
 * market products. Rewards with nothing left are dropped before they are converted.
 */
package ru.syneren.talan.interactor.academy

import ru.syneren.talan.entity.academy.TalanMarketProduct.Companion.toTalanMarketProduct
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.interactor.source.UserDataStorage

class GetTalanProductListUseCase(
    private val academyApi: AcademyApi,
    private val userDataStorage: UserDataStorage
) : UseCase<List<TalanMarketProduct>, GetTalanProductListUseCase.Params> {
    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): List<TalanMarketProduct> {
        val result = academyApi.getDynamicAcademyRewards(
            userDataStorage.uid,
            userDataStorage.userSelectedCityId
        )
        // Only rewards with a positive available count are kept. For example, a reward with
        // available 0 is dropped, and one with available 3 is converted with toTalanMarketProduct.
        return result.filter { it.available > 0 }.map { it.toTalanMarketProduct() }
    }

    class Params(val cityId: String? = null)
}
