/*
 * Loads one invest product by its id and pairs it with the city model for the given city id. The
 * result is an InvestCard.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.interactor.source.CitiesReader

class GetInvestProductByIdUseCase(
    override val connectionChecker: ConnectionChecker,
    private val infosystemsApi: InfosystemsApi,
    private val citiesReader: CitiesReader
) : ApiUseCase<InvestCard, GetInvestProductByIdUseCase.Params>() {

    class Params(
        val investProductId: String,
        val cityId: String
    )
    /**
     * The product request runs before the city read, and first() throws if the reader returns no
     * city for the id.
     */
    override suspend fun makeRequest(params: Params, scope: CoroutineScope): InvestCard {
        return InvestCard(
            infosystemsApi.getStaticInfosystemsMongoInvestItemsByItemid(params.investProductId),
            citiesReader.read(listOf(params.cityId)).first()
        )
    }

}
