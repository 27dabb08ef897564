/*
 * Loads the payment ways for one city. It resolves the "payment_list" infosystem id, searches that
 * infosystem with a city filter and an ascending order, then turns each result into a PaymentWay
 * with toPaymentWay. Only entries available for the given real estate and apartment type are kept.
 * The work runs on Dispatchers.IO in the caller's scope and comes back as a Deferred.
 */
package ru.syneren.talan.interactor

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.ApartmentType
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.entity.payment_way.toPaymentWay
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter

class GetPaymentWaysUseCase(private val infosystemsApi: InfosystemsApi) {

    operator fun invoke(
        realEstateType: RealEstateType,
        cityId: String,
        scope: CoroutineScope,
        apartmentType: ApartmentType = ApartmentType.NEW
    ): Deferred<List<PaymentWay>> = scope.async(Dispatchers.IO) {
        // coroutineScope waits for the child async below and passes its failure on to this block.
        return@async coroutineScope {


            // The id lookup is awaited straight away in the search call, so it does not overlap
            // other work.
            val staticInfosystemId = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname("payment_list").id.toString()
                } catch (e: ApiException) {
                    // Logs the server's response body, then rethrows so the Deferred still fails
                    // with ApiException.
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }


            withContext(Dispatchers.IO) {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
                    staticInfosystemId.await(),
                    SearchRequest().apply {
                        propertiesFilter("city_ids", cityId)
                        order = SearchRequest.OrderEnum.ASC
                        orderBy = "properties.value"
                            // Ordering uses properties.value together with a filter on
                            // properties.key equal to "sort".
                            orderFilter = SearchFilter().apply {
                            field = "properties.key"
                            value = "sort"
                        }
                        order = SearchRequest.OrderEnum.ASC
                    }
                )
            }
        }.results.mapNotNull {
            // An entry is dropped when toPaymentWay returns null or when isAvailableFor is false
            // for the requested types.
            it.toPaymentWay(cityId)?.takeIf {
                it.isAvailableFor(realEstateType, apartmentType)
            }
        }
    }

}
