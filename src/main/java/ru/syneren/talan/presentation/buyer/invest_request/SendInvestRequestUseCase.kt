/*
 * Sends an investment request as a support ticket. makeRequest looks up a reason record by the
 * name in REASON and uses the first result's id as the operator, failing if none comes back. It
 * then builds a ticket for the stored user id and attaches device, app, city and form values as
 * string properties. Finally it puts the ticket for that user. Params carries the form values from
 * the presenter.
 */
package ru.syneren.talan.presentation.buyer.invest_request

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.extensions.createPropertyString
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage
import java.util.UUID

class SendInvestRequestUseCase (
    override val connectionChecker: ConnectionChecker,
    private val supportApi: SupportApi,
    private val userDataStorage: UserDataStorage,
    private val deviceDataSource: DeviceDataSource,
    private val appInfo: AppInfo,
    private val citiesReader: CitiesReader
) : ApiUseCase<Unit, SendInvestRequestUseCase.Params>() {

    companion object {
        /**
         * Used both for the operator lookup and as the ticket's reason field.
         */
        val REASON = "invest"
    }

    class Params (
        val investId: String,
        val investName: String,
        val cityId: String,
        val investAmount: Int,
        val investDate: String,
        val investRate: Float,
        val total: Int,
        val net: Int,
        val tax: Int,
        val lastName: String,
        val firstName: String,
        val middleName: String,
        val phone: String,
        val realtorLastname: String,
        val realtorName: String,
        val realtorAgency: String
    )

    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {

        /**
         * Only the first match is used. An empty result throws, and the presenter's catch turns
         * that into showError.
         */
        val reason = supportApi.getSupportClientReasonByReasonnameOperator(REASON).toList().firstOrNull()
            ?.id?.toString() ?: throw Exception("Not Found Operator")

        val uid = userDataStorage.uid

        val ticket = SupportTicket().apply {
            // UUID.fromString throws IllegalArgumentException if the stored uid is not
            // UUID-formatted, so no ticket is sent.
            userId = UUID.fromString(uid)
            this.reason  = REASON
            // operatorId takes the looked-up id; the line above uses this.reason to reach the
            // ticket field past the local val of the same name.
            operatorId = reason
        }
        val list = mutableListOf<IPropertyValue>()
        list.createPropertyString("platform", deviceDataSource.platformName)
        list.createPropertyString("platform_version", deviceDataSource.platformVersion)
        list.createPropertyString("app_version", deviceDataSource.appVersion)
        list.createPropertyString("phone_model", deviceDataSource.deviceModel)
        list.createPropertyString("app_type", appInfo.appType)
        /**
         * single throws unless exactly one city has cityId, which aborts the request.
         */
        list.createPropertyString("city_name", citiesReader.read().single { it.id == params.cityId }.name)
        list.createPropertyString("invest_id", params.investId)
        list.createPropertyString("invest_name", params.investName)
        /**
         * Numbers become strings via toString; for example, investRate 7.5f is sent as "7.5".
         */
        list.createPropertyString("investment_amount", params.investAmount.toString())
        list.createPropertyString("investment_period", params.investDate)
        list.createPropertyString("investment_rate", params.investRate.toString())
        list.createPropertyString("investment_total_amount", params.total.toString())
        list.createPropertyString("investment_net_amount", params.net.toString())
        list.createPropertyString("investment_tax_amount", params.tax.toString())
        list.createPropertyString("last_name", params.lastName)
        list.createPropertyString("first_name", params.firstName)
        list.createPropertyString("middle_name", params.middleName)
        list.createPropertyString("phone", params.phone)
        list.createPropertyString("realtor_lastname", params.realtorLastname)
        /**
         * realtorName is sent under the key realtor_firstname.
         */
        list.createPropertyString("realtor_firstname", params.realtorName)
        list.createPropertyString("real_estate_agency", params.realtorAgency)

        ticket.properties = list

        /**
         * The uid goes out as the raw stored string, not the parsed UUID.
         */
        supportApi.putSupportTicketByUserid(uid, ticket)

    }
}
