/*
 * Gathers the academy market screen by calling three use cases one after another: the wallet
 * balance, the product list and the default city's name.
 */
package ru.syneren.talan.interactor.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.academy.AcademyMarketData
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase

class GetAcademyMarketDataUseCase(
    private val defaultUserCityUseCase: GetDefaultUserCityUseCase,
    private val getWalletUseCase: GetWalletUseCase,
    private val getTalanProductListUseCase: GetTalanProductListUseCase
) : UseCase<AcademyMarketData, GetAcademyMarketDataUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): AcademyMarketData {
        // The arguments are positional, so their order here is the order of the AcademyMarketData
        // constructor parameters.
        return AcademyMarketData(
            getWalletUseCase.execute(GetWalletUseCase.Params(), scope).balance,
            getTalanProductListUseCase.execute(GetTalanProductListUseCase.Params(), scope),
            defaultUserCityUseCase.execute(Unit, scope).name
        )
    }


    class Params(val cityId: String? = null)
}
