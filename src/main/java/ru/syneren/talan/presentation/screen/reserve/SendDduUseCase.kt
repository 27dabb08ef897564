/*
 * Files a support ticket asking for a DDU for one order. makeRequest first resolves the operator
 * from the reason name. It then builds a ticket for the stored user with device details and the
 * customer data from Params, and sends it through the support API. Any failure is thrown out of
 * makeRequest to the ApiUseCase base.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.extensions.createPropertyString
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage

class SendDduUseCase(
    override val connectionChecker: ConnectionChecker,
    private val supportApi: SupportApi,
    private val userDataStorage: UserDataStorage,
    private val deviceDataSource: DeviceDataSource,
    private val appInfo: AppInfo
) : ApiUseCase<Unit, SendDduUseCase.Params>() {

    companion object {

        /**
         * The same reason name is used to look up the operator and as the ticket's reason.
         */
        const val REASON = "ddu_request"

    }

    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {

        val reason = supportApi.getSupportClientReasonByReasonnameOperator(REASON)
        // Only the first returned reason is used; if none comes back the request fails with a
        // plain Exception before anything is sent.
        val operatorId = reason.toList().firstOrNull()?.id?.toString() ?: throw Exception("Not Found Operator")

        val userId = userDataStorage.uid

        val ticket = SupportTicket()
        // The stored uid must be a valid UUID string, otherwise UUID.fromString throws
        // IllegalArgumentException and no ticket is sent.
        ticket.userId = UUID.fromString(userId)
        ticket.reason = REASON
        ticket.operatorId = operatorId

        val properties: MutableList<IPropertyValue> = mutableListOf()

        // Device and app details go into the same property list as the order and customer fields
        // below, each under its own key.
        properties.createPropertyString("platform", deviceDataSource.platformName)
        properties.createPropertyString("platform_version", deviceDataSource.platformVersion)
        properties.createPropertyString("app_version", deviceDataSource.appVersion)
        properties.createPropertyString("phone_model", deviceDataSource.deviceModel)
        properties.createPropertyString("app_type", appInfo.appType)

        properties.createPropertyString("order_id", params.orderId)
        properties.createPropertyString("last_name", params.lastname)
        properties.createPropertyString("first_name", params.firstname)
        properties.createPropertyString("middle_name", params.middlename)
        properties.createPropertyString("phone", params.phone)

        ticket.properties = properties

        // API errors are logged with the server's response body and then rethrown, so the caller
        // still sees the failure.
        try {
            supportApi.putSupportTicketByUserid(userId, ticket)
        } catch (e: ApiException) {
            Log.e("JCD", e.responseBody, e)
            throw e
        }
    }

    /**
     * Order id and customer name parts and phone, passed through unchanged as ticket properties.
     */
    class Params(
        val orderId: String,
        val lastname: String,
        val firstname: String,
        val middlename: String,
        val phone: String
    )

}
