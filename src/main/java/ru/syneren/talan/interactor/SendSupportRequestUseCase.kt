/*
 * Files a support ticket reporting a data error, with the user's comment and photos. Photo upload
 * and the lookup of the operator for the user's selected city start as concurrent tasks in the
 * caller's scope while the user profile is fetched. The ticket is built only once these finish: it
 * takes the comment, the fixed reason, an optional operator id, and user, app and device details
 * as properties. It is then sent under the stored user id.
 */
package ru.syneren.talan.interactor

import android.net.Uri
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
import java.util.UUID

class SendSupportRequestUseCase(
    private val supportApi: SupportApi,
    private val userDataStorage: UserDataStorage,
    private val uploadImagesUseCase: UploadImagesUseCase,
    private val deviceDataSource: DeviceDataSource,
    private val getUserUseCase: GetUserUseCase,
    private val appInfo: AppInfo
) : UseCase<Unit, SendSupportRequestUseCase.Params> {

    companion object {
        const val REASON_NAME = "dataerror"
    }
    class Params(val comment: String, val photos: List<Uri>)

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        /**
         * The upload starts first so it can run alongside the operator lookup and the user fetch;
         * its result is not awaited until the last property.
         */
        val imagesUrls = scope.async {
            uploadImagesUseCase.execute(UploadImagesUseCase.Params(params.photos), this)
        }

        /**
         * A selected city is a precondition: requireNotNull throws IllegalArgumentException when
         * none is stored.
         */
        val cityId = requireNotNull(userDataStorage.userSelectedCityId)

        // Operator responsible for the user's selected city, if any
        val clientReasonDeferred = scope.async(Dispatchers.IO) {
            // Runs on the IO dispatcher and returns every client reason registered under the
            // data-error reason name.
            val supportreasons = supportApi.getSupportClientReasonByReasonnameOperator(REASON_NAME)
            // Takes the first reason whose city matches. With no match the result is null, and the
            // ticket gets no operator.
            supportreasons.firstOrNull { it.cityId == cityId }?.id?.toString()
        }

        /**
         * Runs while both async tasks are still in flight.
         */
        val user = getUserUseCase.execute(scope)

        supportApi.putSupportTicketByUserid(
            userDataStorage.uid,
            SupportTicket().apply {
                // UUID.fromString throws IllegalArgumentException if the stored uid is not in UUID
                // text form.
                this.userId = UUID.fromString(userDataStorage.uid)

                // This suspends inside apply until the lookup ends. operatorId is assigned only
                // when a match was found.
                clientReasonDeferred.await()?.let {
                this.operatorId = it }

                this.body = params.comment
                this.reason = REASON_NAME
                this.properties = mutableListOf<IPropertyValue>().apply {
                    // A missing city name is sent as an empty string rather than left out.
                    createProperty("city_name", user.cityName ?: "")
                    createProperty("name", user.lastName + " " + user.firstName)
                    createProperty("phone", user.phone)
                    createProperty("app_type", appInfo.appType)
                    createProperty("platform", deviceDataSource.platformName)
                    createProperty("platform_version", deviceDataSource.platformVersion)
                    createProperty("app_version", deviceDataSource.appVersion)
                    createProperty("phone_model", deviceDataSource.deviceModel)
                    createProperty("image", imagesUrls.await())
                }
            }
        )

    }
}
