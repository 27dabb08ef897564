/*
 * Builds the buyer search result screen model by starting the sale lookup and the offer-discount
 * check at the same time in the caller's scope, then awaiting both. A failed sale lookup gives a
 * null sale, while a failed discount check propagates out of execute.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import ru.syneren.app_framework.api.UseCase

class GetSearchResultScreenModelUseCase(
    private val getRealEstateSaleUseCase: GetRealEstateSaleUseCase,
    private val checkOffersDiscountUseCase: CheckOffersDiscountUseCase
) : UseCase<BuyerSearchResultScreenModel, GetSearchResultScreenModelUseCase.Params> {

    class Params(val filterStructure: FilterStructure)

    override suspend fun execute(params: Params, scope: CoroutineScope): BuyerSearchResultScreenModel {
        // при ошибке получения акции экран показывается без неё
        val saleDeferred = scope.async {
            try {
                // The sale is looked up by the filter's real estate type and city id.
                getRealEstateSaleUseCase.execute(
                    GetRealEstateSaleUseCase.Params(
                        params.filterStructure.realEstateModel.type,
                        params.filterStructure.cityModel.id
                    ), scope
                )
            } catch (t: Throwable) {
                null
            }
        }

        val discountDeferred = scope.async {
            checkOffersDiscountUseCase.execute(
                CheckOffersDiscountUseCase.Params(
                    params.filterStructure
                ), scope
            )
        }

        /**
         * The sale is awaited first, but both requests are already running, so the total wait is
         * the longer of the two.
         */
        return BuyerSearchResultScreenModel(
            saleDeferred.await(),
            discountDeferred.await()
        )
    }
}
