/*
 * Asks the orders API whether the client's phone and the offer's estate GUID are still available
 * for a preorder by the current realtor, and returns that availability flag as the result. The use
 * case plugs into ApiUseCase with its connection checker. Params carries the whole form, but only
 * phone and offerGuid reach the request.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.PreorderAvailabilityCheck
import ru.syneren.talan.interactor.source.UserDataStorage

class CheckIsPreorderedReserveNotFinalUseCase(
    override val connectionChecker: ConnectionChecker,
    private val ordersApi: OrdersApi,
    private val userDataStorage: UserDataStorage
) : ApiUseCase<Boolean, CheckIsPreorderedReserveNotFinalUseCase.Params>() {

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): Boolean {
        // The phone keeps only its digits and gets a plus prefix, so "8 (912) 345-67-89" becomes
        // "+89123456789". An empty phone yields just "+".
        return ordersApi.postDynamicOrderPreorder(
            PreorderAvailabilityCheck()
                .phone("+${params.phone.filter { it in '0'..'9' }}")
                .estateGuid(params.offerGuid)
                .realtorGuid(userDataStorage.guid)
        ).IsAvailable()
    }

    /**
     * The name and passport fields and sendButtonClicked are not read by makeRequest.
     */
    class Params(
        val sendButtonClicked: Boolean,
        val phone: String,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val seriesAndNumber: String? = null,
        val issuedBy: String? = null,
        val whenIssued: String? = null,
        val placeOfRegistration: String? = null,
        val offerGuid: String
    )
}
