/*
 * Submits a reservation as a support ticket. It finds an operator for the reservation reason,
 * takes the realtor from params or the current user, and fills the ticket with offer, buyer and
 * device properties. The ticket is sent under the realtor's id, then a statistics event is logged.
 * Any step that throws ends the request before the ticket is sent or logged.
 */
package ru.syneren.talan.presentation.buyer.reserve_form

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.extensions.logReservedPropertyNotFinal
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.presentation.screen.reserve_form.ReserveOfferGroup

class ReserveNotFinalUseCase(
    override val connectionChecker: ConnectionChecker,
    private val supportApi : SupportApi,
    private val getUserUseCase: GetUserUseCase,
    private val appInfo: AppInfo,
    private val deviceDataSource: DeviceDataSource
) : ApiUseCase<Unit, ReserveNotFinalUseCase.Params>() {

    companion object {
        /**
         * Used both to look up the operator and as the reason written into the ticket.
         */
        val REASON = "reservation"
    }

    class Params(
        val offer: OfferModel,
        val realEstateType: RealEstateType,
        val complex: ReserveOfferGroup,
        val firstName : String,
        val lastName : String,
        val middleName : String,
        val phone : String,
        val paymentWays: List<String>?,
        val realtor: UserServerModel?
    )

    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {
        val operators =supportApi.getSupportClientReasonByReasonnameOperator(REASON).toList()
        /**
         * Only the first operator returned is used; an empty list ends the request with an
         * exception.
         */
        val reasonTarget = operators.firstOrNull()
        val id = reasonTarget?.id ?: throw Exception("Not Found Operator")
        val operatorId = id.toString()
        /**
         * When params carry no realtor, the current user fetched through getUserUseCase becomes
         * the ticket's user.
         */
        val realtor : UserServerModel = params.realtor ?: getUserUseCase.execute(scope)
        val realtorId = realtor.id
        val request = SupportTicket()
        request.apply {
            // UUID.fromString throws IllegalArgumentException if the realtor id is not in UUID
            // form, which ends the request.
            userId = UUID.fromString(realtorId)
            reason = REASON
            this.operatorId = operatorId
            properties = mutableListOf<IPropertyValue>().apply {
                createProperty(
                    "apartment_id",
                    params.offer.id
                )
                createProperty(
                    "first_name",
                    params.firstName
                )
                createProperty(
                    "last_name",
                    params.lastName
                )
                createProperty(
                    "middle_name",
                    params.middleName
                )

                // payment_methods is added only for a non-empty list, so an empty or null list
                // leaves the property out entirely.
                if (!params.paymentWays.isNullOrEmpty()) {
                    createProperty(
                        "payment_methods",
                        params.paymentWays!!.toList()
                    )

                }

                createProperty(
                    "phone",
                    params.phone
                )
                createProperty(
                    "app_type",
                    appInfo.appType
                )
                createProperty(
                    "platform",
                    deviceDataSource.platformName
                )
                createProperty(
                    "platform_version",
                    deviceDataSource.platformVersion
                )
                createProperty(
                    "app_version",
                    deviceDataSource.appVersion
                )
                createProperty(
                    "phone_model",
                    deviceDataSource.deviceModel
                )
            }
        }
        supportApi.putSupportTicketByUserid(realtorId, request)
        /**
         * The statistic is logged only after the ticket call returns, so a failed submission is
         * never counted.
         */
        Statistic.logReservedPropertyNotFinal(params.complex.name, realtorId.toString())
    }
}
