/*
 * Builds a video consultation support ticket and sends it through the support API. makeRequest,
 * called through the ApiUseCase base, reads the stored user id and resolves the default user city.
 * It then fills a SupportTicket with the message and with string properties for the client,
 * realtor, messenger and city, and puts the ticket under that user id.
 */
package ru.syneren.talan.interactor.subscribes

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.extensions.createPropertyString
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage

class VideoConsultationRequestUseCase(
    private val supportApi: SupportApi,
    private val getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
    private val deviceDataSource: DeviceDataSource,
    private val appInfo: AppInfo,
    override val connectionChecker: ConnectionChecker,
    private val userDataStorage: UserDataStorage
): ApiUseCase<Unit, VideoConsultationRequestUseCase.Params>() {

    class Params(
        val messenger: String,
        val clientName: String,
        val clientSurname: String,
        val clientPhone: String,
        val clientEmail: String,
        val message: String? = null,
        val realtorSurname: String,
        val realtorFirstName: String,
        val realtorLastName: String,
        val realtorPhone: String,
        val realtorEstateAgency: String
    )

    companion object {
        /**
         * Fixed reason value set on every ticket this use case sends.
         */
        private const val REASON = "video_consultation"
    }

    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {
        val userId = userDataStorage.uid
        // The city lookup runs in the caller's scope and must finish before the ticket is built,
        // since its name becomes the city property.
        val cityInfo = getDefaultUserCityUseCase.execute(scope)

        val supportTicket = SupportTicket().also {
            // UUID.fromString throws IllegalArgumentException when the stored uid is not a valid
            // UUID, and then no ticket is sent.
            it.userId = UUID.fromString(userId)
            it.operatorId = null
            it.body = params.message
            it.reason = REASON
            // Inside apply, this list is the receiver of each createPropertyString call; the
            // client name and surname are joined with one space, so A and B give "A B".
            it.properties = ArrayList<IPropertyValue>().apply {
                createPropertyString("name", "${params.clientName} ${params.clientSurname}")
                createPropertyString("email", params.clientEmail)
                createPropertyString("phone", params.clientPhone)
                createPropertyString("app_type", "realtor")
                createPropertyString("realtor_firstname", params.realtorFirstName)
                createPropertyString("realtor_lastname", params.realtorSurname)
                createPropertyString("realtor_middlename", params.realtorLastName)
                createPropertyString("realtor_phone", params.realtorPhone)
                createPropertyString("realtor_agency", params.realtorEstateAgency)
                createPropertyString("messenger", params.messenger)
                createPropertyString("city", cityInfo.name)
                // The message property is added only when a message is given; a null message also
                // leaves the ticket body null.
                if (params.message != null) {
                    createPropertyString("message", params.message)
                }
            }
        }

        // The raw uid string, not the parsed UUID, is passed as the user key of the request.
        supportApi.putSupportTicketByUserid(userId, supportTicket)
    }
}
