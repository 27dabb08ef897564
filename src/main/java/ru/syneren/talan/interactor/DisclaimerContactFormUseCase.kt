/*
 * Sends a support ticket with the disclaimer reason for the current user, which needs a city
 * already selected in storage. The operator lookup starts on the IO dispatcher while the user's
 * server profile loads. The ticket is then built from the form params, the profile's city name and
 * device and app details, and is sent under the stored uid.
 */
package ru.syneren.talan.interactor

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.extensions.sl_api_extensions.cityId
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage

class DisclaimerContactFormUseCase(
    private val supportApi: SupportApi,
    private val userDataStorage: UserDataStorage,
    private val deviceDataSource: DeviceDataSource,
    private val getUserUseCase: GetUserUseCase,
    private val appInfo: AppInfo
) : UseCase<Unit, DisclaimerContactFormUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        // Throws IllegalArgumentException when no city is chosen; the id picks the operator for
        // that city.
        val userCityId = requireNotNull(userDataStorage.userSelectedCityId)
        // Started before loading the user so both requests overlap; awaited only while filling the
        // ticket.
        val operatorIdDeferred = scope.async(Dispatchers.IO) {
            val reason = supportApi.getSupportClientReasonByReasonnameOperator(REASON_NAME)
            // Takes the first reason whose city matches; with no match the result is null and
            // operatorId is left unset.
            reason.find {
                it.cityId == userCityId
            }?.id?.toString()
        }

        val userServerModel = getUserUseCase.execute(scope)
        val uid = userDataStorage.uid

        val supportTicket = SupportTicket().apply {
            userId = UUID.fromString(userDataStorage.uid)
            // Suspends until the lookup finishes; a failed lookup rethrows here, so no ticket is
            // sent.
            operatorIdDeferred.await()?.let { operatorId = it }
            body = params.comment
            reason = REASON_NAME
            // Each createProperty call runs with the new list as receiver; a missing city name is
            // sent as an empty string.
            properties = mutableListOf<IPropertyValue>().apply {
                createProperty("city_name", userServerModel.cityName ?: "")
                // Joined as last name, a space, then first name.
                createProperty("name", "${params.lastName} ${params.firstName}")
                createProperty("phone", params.phone)
                createProperty("app_type", appInfo.appType)
                createProperty("platform", deviceDataSource.platformName)
                createProperty("platform_version", deviceDataSource.platformVersion)
                createProperty("app_version", deviceDataSource.appVersion)
                createProperty("phone_model", deviceDataSource.deviceModel)
            }
        }

        // Sent with the same uid string that was parsed into userId above.
        supportApi.putSupportTicketByUserid(uid, supportTicket)
    }

    /**
     * The comment becomes the ticket body, and the other fields go into properties.
     */
    class Params(val firstName: String, val lastName: String, val phone: String, val comment: String)

    companion object {
        /**
         * Used both to look up operators and as the ticket's reason, so the two always match.
         */
        const val REASON_NAME = "disclaimer"
    }
}
