/*
 * Builds and sends a subscription support ticket for an offer. makeRequest first picks the
 * realtor, either the one given or one fetched. It then maps the offer's estate type to a reason
 * string and looks up the operators for that reason, failing if there are none. Finally it fills a
 * SupportTicket with device, app, client, offer and realtor properties and puts it under the
 * realtor's id.
 */
package ru.syneren.talan.interactor

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.interactor.extensions.createPropertyString
import ru.syneren.talan.interactor.source.DeviceDataSource

class OfferSubscribeSendUseCase(
    private val deviceDataSource: DeviceDataSource,
    private val appInfo: AppInfo,
    override val connectionChecker: ConnectionChecker,
    private val getUserUseCase: GetUserUseCase,
    private val supportApi: SupportApi
) : ApiUseCase<Unit, OfferSubscribeSendUseCase.Params>() {


    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {

        // A realtor passed in Params is used as is; the current user is loaded through
        // GetUserUseCase only when it is null.
        val realtor = params.realtor ?: getUserUseCase.execute(scope)
        val userId = realtor.id

        // NEW and SECOND both map to the apartment reason, so both send subscription_apartment.
        val reason = when (params.offerModel.realEstateType) {
            RealEstateType.NEW -> REASON_APARTMENT
            RealEstateType.HOUSE -> TODO()
            RealEstateType.COMMERCIAL -> REASON_COMMERCIAL
            RealEstateType.PANTRY -> REASON_PANTRY
            RealEstateType.GARAGE -> REASON_GARAGE
            RealEstateType.SECOND -> REASON_APARTMENT
        }

        var operatorList = supportApi.getSupportClientReasonByReasonnameOperator(reason)

        // Only the first operator is checked, and an empty list aborts with an exception before
        // any ticket is built or sent.
        val operatorId = operatorList.toList().firstOrNull()?.id?.toString() ?: throw Exception("Not Found Operator")

        val supportTicket = SupportTicket()
        // UUID.fromString throws IllegalArgumentException if the user id is not in UUID form, and
        // the ticket is then never sent.
        supportTicket.userId = UUID.fromString(userId)
        supportTicket.reason = reason
        // Each createPropertyString call below runs with the new list as its receiver.
        supportTicket.properties = arrayListOf<IPropertyValue>().apply {
            createPropertyString("platform", deviceDataSource.platformName)
            createPropertyString("platform_version", deviceDataSource.platformVersion)
            createPropertyString("app_version", deviceDataSource.appVersion)
            createPropertyString("phone_model", deviceDataSource.deviceModel)
            createPropertyString("app_type", appInfo.appType)
            // The name is the first name, a space, then the surname, so Anna and Smith give "Anna
            // Smith".
            createPropertyString("name", "${params.clientName} ${params.clientSurname}")
            createPropertyString("email", params.clientEmail)
            createPropertyString("phone", params.clientPhone)
            createPropertyString("complex_id", params.offerGroupModel.id)
            createPropertyString("estate_id", params.offerModel.id)
            createPropertyString("realtor_lastname", params.realtorSurname)
            createPropertyString("realtor_firstname", params.realtorName)
            createPropertyString("realtor_agency", params.realtorEstateAgency)
        }

        // The string user id goes into the call, while the ticket carries the same id parsed as a
        // UUID.
        supportApi.putSupportTicketByUserid(userId, supportTicket)
    }

    companion object {
        const val REASON_COMMERCIAL = "subscription_commercial"
        const val REASON_APARTMENT = "subscription_apartment"
        const val REASON_PANTRY = "subscription_pantry"
        const val REASON_GARAGE = "subscription_garage"
    }

    /**
     * A null realtor makes makeRequest fetch the current user instead.
     */
    class Params(
        val offerModel: OfferModel,
        val offerGroupModel: OfferGroupModel,
        val clientPhone: String,
        val clientName: String,
        val clientSurname: String,
        val clientEmail: String,
        val realtorName: String,
        val realtorSurname: String,
        val realtorEstateAgency: String,
        val realtor: UserServerModel?
    )
}
