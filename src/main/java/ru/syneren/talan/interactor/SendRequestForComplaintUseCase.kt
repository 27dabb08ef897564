/*
 * Files a complaint as a support ticket for the stored user. execute first uploads the given
 * images through UploadImagesUseCase, then fills a SupportTicket with the operator, reason,
 * comment and contact fields, sends it with putSupportTicketByUserid and returns the new ticket's
 * id as text.
 */
package ru.syneren.talan.interactor

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.source.UserDataStorage
import java.util.UUID

class SendRequestForComplaintUseCase(
        private val supportApi: SupportApi,
        private val userDataStorage: UserDataStorage,
        private val uploadImagesUseCase: UploadImagesUseCase
) : UseCase<String, SendRequestForComplaintUseCase.Params> {

    /**
     * Nullable email and comment default to null and are sent as empty strings; images may be an
     * empty list and is passed to the upload step unchanged.
     */
    class Params(
            val firstName: String,
            val middleName: String,
            val lastName: String,
            val phone: String,
            val email: String? = null,
            val comment: String? = null,
            val images: List<Uri>,
            val operatorId: String,
            val reason: String,
            val cityName: String
    )

    override suspend fun execute(params: Params, coroutineScope: CoroutineScope): String {
        val uid = userDataStorage.uid

        with(params) {

            // The upload runs before the ticket is built because its result is stored under the
            // images property; it shares the caller's coroutine scope.
            val uploadedImages = uploadImagesUseCase.execute(UploadImagesUseCase.Params(
                    imagesUris = images
            ), coroutineScope)

            val ticket = SupportTicket()
            // uid must be a UUID in standard string form, otherwise UUID.fromString throws
            // IllegalArgumentException and no ticket is sent; the same raw string is also the user
            // key in the put call.
            ticket.userId = UUID.fromString(uid)
            ticket.operatorId = operatorId
            ticket.reason = reason
            ticket.body = comment ?: ""
            ticket.subject = ""

            // Inside apply, the new list is the receiver of each createProperty call, which uses a
            // fixed snake_case key.
            ticket.properties = mutableListOf<IPropertyValue>().apply {
                createProperty("last_name", lastName)
                createProperty("first_name", firstName)
                createProperty("middle_name", middleName)
                createProperty("phone", phone)
                createProperty("email", email ?: "")
                createProperty("images", uploadedImages)
                createProperty("city_name", cityName)
            }

            val response = supportApi.putSupportTicketByUserid(uid, ticket)

            // The id from the server's response is returned to the caller as a string.
            return response.id.toString()
        }
    }
}
