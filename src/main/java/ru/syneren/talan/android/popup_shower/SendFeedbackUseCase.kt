/*
 * Sends a questionnaire answer to the support API as a support ticket, running on the IO
 * dispatcher. execute starts an async job in the caller's scope. The job loads the user and looks
 * up the operator for the fixed reason. It then puts a ticket for the stored user id, with
 * properties that combine the answer from Params with user, device and app details. The returned
 * Deferred completes with Unit once the put call returns, or fails with any exception thrown along
 * the way, such as when no operator is found.
 */
package ru.syneren.talan.android.popup_shower

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage

class SendFeedbackUseCase(
    private val userDataStorage: UserDataStorage,
    private val supportApi: SupportApi,
    private val deviceDataSource: DeviceDataSource,
    private val getUserUserCase: GetUserUseCase,
    private val appInfo: AppInfo
) {

    companion object {
        /**
         * Used both to look up the operator and as the ticket's reason, so the two always match.
         */
        private const val REASON = "questionnaire"
    }

    fun execute(params: Params, scope: CoroutineScope): Deferred<Unit> =
        scope.async(Dispatchers.IO) {
            val user = getUserUserCase.execute(scope)
            // The current time is formatted with dayMonthYear and sent as the "date" property.
            val date = Date().time.dayMonthYear()
            val operatorId = supportApi
                .getSupportClientReasonByReasonnameOperator(REASON)
                .firstOrNull()?.id ?: throw Exception("Not Found Operator")
            val userId: String = userDataStorage.uid
            supportApi.putSupportTicketByUserid(userId, SupportTicket().apply {
                // UUID.fromString throws IllegalArgumentException if the stored uid is not in UUID
                // form.
                this.userId = UUID.fromString(userId)
                this.operatorId = operatorId.toString()
                this.reason = REASON

                // The property list is built inside apply, so each createProperty call has the new
                // list as its receiver.
                this.properties = mutableListOf<IPropertyValue>().apply {
                    createProperty("date", date)
                    // A missing city or phone is sent as an empty string rather than left out.
                    createProperty("city_name", user.cityName ?: "")
                    createProperty(
                        "name",
                        "${user.firstName} ${user.lastName}"
                    )
                    createProperty("phone", user.phone ?: "")
                    createProperty("platform", deviceDataSource.platformName)
                    createProperty("platform_version", deviceDataSource.platformVersion)
                    createProperty("app_version", deviceDataSource.appVersion)
                    createProperty("phone_model", deviceDataSource.deviceModel)
                    createProperty("app_type", appInfo.appType)
                    createProperty("question", params.question)
                    createProperty("type", params.questionType)

                    // A blank or whitespace-only comment is not sent at all.
                    if (params.comment.isNotBlank())
                        createProperty("comment", params.comment)

                    // The rating is sent typed as an integer, and only when the caller supplied
                    // one.
                    if (params.rating != null) {
                        createProperty(
                            "rate",
                            params.rating,
                            IPropertyValue.TypeEnum.IPINTEGER
                        )
                    }
                }
            })
        }

    class Params(
        val question: String,
        val questionType: String,
        val comment: String,
        val rating: Int? = null
    )

}
