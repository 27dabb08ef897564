/*
 * Marks each given order as used in the partner program and then files a partner_program support
 * ticket, all inside one coroutine on the IO dispatcher whose Job is returned. The user profile,
 * confirmed phone, selected city and its name are gathered first, and the support operator is
 * chosen by reason and city. The order ids are written to preferences before any network write and
 * are cleared only after the ticket call returns. Cancellation is checked between stages.
 */
package ru.syneren.talan.interactor.LkActions

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.extensions.sl_api_extensions.cityId
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage

class SendPartnerProgramUseCase(
    private val userDataStorage: UserDataStorage,
    private val userUseCase: GetUserUseCase,
    private val supportApi: SupportApi,
    private val cityReader: CitiesReader,
    private val ordersApi: OrdersApi,
    private val preferences: Preferences
) {

    companion object {
        const val REASON = "partner_program"
    }

    operator fun invoke(
        ordersIds: List<String>,
        scope: CoroutineScope
    ): Job {
        return scope.async(Dispatchers.IO) {
            val user: UserServerModel = userUseCase.execute(scope)
            val firstName = user.firstName
            val lastName = user.lastName
            val middleName = user.middleName
            val confirmedPhone = userDataStorage.confirmedPhone
            // If no city is selected, this throws IllegalArgumentException and the Job fails
            // before any network call.
            val userSelectedCityId = requireNotNull(userDataStorage.userSelectedCityId) {
                "FilterStorage is empty and has no cityId"
            }

            // This throws NoSuchElementException if the reader returns no names.
            val cityName = cityReader.getCityNamesById(listOf(userSelectedCityId)).first()

            // Returning here skips all writes, so preferences stay untouched.
            if (!isActive) return@async

            // Of the operators for this reason, the first one whose cityId equals the selected
            // city is used; if none match, the whole Job fails.
            val supportClientReasonName = supportApi.getSupportClientReasonByReasonnameOperator(REASON).toList().firstOrNull { it.cityId == userSelectedCityId }
                ?: throw Exception("Not found operator by reason =  $REASON for $cityName cityId = $userSelectedCityId")

            val uid = userDataStorage.uid
            // Orders stay marked as failed until the ticket has been sent
            preferences.editor().use {
                putStringList("orders_ids_with_error", ordersIds)
            }

            if (!isActive) return@async

            // Orders are posted one at a time. If a post throws, the later orders are skipped and
            // no ticket is sent. An empty list posts nothing but still sends the ticket.
            ordersIds.forEach {
                ordersApi.postDynamicOrderuserByUseridByOrderid(
                    it,
                    uid,
                    OrderWithRelations().apply {
                        id = it
                        properties = mutableListOf<IPropertyValue>().apply {
                            createProperty("used_in_partner_program", "true")
                        }
                    }
                )
            }

            if (!isActive) return@async

            supportApi.putSupportTicketByUserid(
                uid,
                SupportTicket().apply {
                    // UUID.fromString throws if uid is not in UUID form.
                    userId = UUID.fromString(uid)
                    operatorId = supportClientReasonName.id.toString()
                    reason = REASON
                    properties = mutableListOf<IPropertyValue>().apply {
                        createProperty("name", "$lastName $firstName $middleName")
                        createProperty("phone", confirmedPhone)
                        createProperty("city_name", cityName)
                    }
                }
            )
            // This runs only after the ticket call succeeds. It clears the error list and resets
            // the popup flag.
            preferences.editor().use {
                putStringList("orders_ids_with_error", emptyList())
                putBoolean("partner_programm_poppup_was_shown", false)
            }
        }
    }
}
