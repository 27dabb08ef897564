/*
 * Subscribes the user to a complex's sales news by filing a support ticket. makeRequest first
 * looks up the operator bound to the given reason. It then puts a ticket under the stored user id
 * with device, app, contact and complex properties, and returns the reason so the caller can tell
 * which subscription was made.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.extensions.createPropertyString
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage

class ComplexSubscriptionUseCase(
    override val connectionChecker: ConnectionChecker,
    private val supportApi: SupportApi,
    private val deviceDataSource: DeviceDataSource,
    private val appInfo: AppInfo,
    private val userDataStorage: UserDataStorage,
) : ApiUseCase<String, ComplexSubscriptionUseCase.Params>() {

    /**
     * The contact fields and the complex id are copied verbatim into the ticket's properties.
     */
    class Params(
        val reason: String,
        val offerGroup: OfferGroupModel,
        val phone: String,
        val email: String,
        val name: String
    )

    /**
     * If the lookup returns an empty list or a null id, the request throws "Not Found Operator"
     * before any ticket is sent.
     */
    override suspend fun makeRequest(params: Params, scope: CoroutineScope): String {
        val operator = supportApi
            .getSupportClientReasonByReasonnameOperator(params.reason)
            .firstOrNull()?.id?.toString()
            ?: throw Exception("Not Found Operator")

        /**
         * The same uid is sent as the path argument and parsed into the ticket's userId. A value
         * that is not in UUID format makes UUID.fromString throw while the ticket is being built,
         * before the put call runs.
         */
        val uid = userDataStorage.uid

        supportApi.putSupportTicketByUserid(
            uid,
            SupportTicket().apply {
                userId = UUID.fromString(uid)
                reason = params.reason
                operatorId = operator
                // The list is filled through the createPropertyString extension, keyed by the
                // names given as first arguments.
                properties = mutableListOf<IPropertyValue>().also {
                    it.createPropertyString("platform", deviceDataSource.platformName)
                    it.createPropertyString("platform_version", deviceDataSource.platformVersion)
                    it.createPropertyString("app_version", deviceDataSource.appVersion)
                    it.createPropertyString("phone_model", deviceDataSource.deviceModel)
                    it.createPropertyString("app_type", appInfo.appType)
                    it.createPropertyString("phone", params.phone)
                    it.createPropertyString("name", params.name)
                    it.createPropertyString("email", params.email)
                    it.createPropertyString("complex_id", params.offerGroup.id)
                }
            }
        )
        /**
         * The reason is returned as the result, whatever the put call's response.
         */
        return params.reason
    }

    /**
     * These are the two reason values that the companion defines: start of sales and new sales.
     */
    companion object {
        val REASON_START = "subscription_start_sales"
        val REASON_NEW = "subscription_new_sales"
    }
}
