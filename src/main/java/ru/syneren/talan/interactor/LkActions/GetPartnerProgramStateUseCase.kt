/*
 * Builds the partner-program state on the IO dispatcher. One search fetches the user's completed
 * orders booked within the last monthCount months that are either in a stored error-id list or not
 * yet marked as used in the program, then drops excursions and returns their ids. As a side
 * effect, each stored error id is written back to the server with used_in_partner_program set to
 * false, and the stored list is then emptied.
 */
package ru.syneren.talan.interactor.LkActions

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.isExcursion
import ru.syneren.talan.entity.partnerProgram.PartnerProgramState
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusOrderFilter
import ru.syneren.talan.interactor.source.UserDataStorage

class GetPartnerProgramStateUseCase(
        private val userDataStorage: UserDataStorage,
        private val ordersApi: OrdersApi,
        private val preferences: Preferences) {


    /**
     * Runs in the caller's scope, so the Deferred fails with whatever the API calls throw.
     */
    operator fun invoke(monthCount: Int, scope: CoroutineScope): Deferred<PartnerProgramState> = scope.async(Dispatchers.IO) {
        val uid = userDataStorage.uid
        // Ids kept under "orders_ids_with_error"; an absent key gives an empty list, so the id
        // filter then matches nothing by id.
        val orderIdsError = preferences.getStringList("orders_ids_with_error",
                emptyList())
        // Completed orders booked within the period that either failed before or are not yet used in the program
        return@async ordersApi.postDynamicOrderuserByUseridRequest(uid,
                SearchRequest().apply {
                    statusOrderFilter(listOf(OrderWithRelations.StatusEnum.COMPLETE), SearchFilter.ModeEnum.AND) {
                        subFilter = mutableListOf<SearchFilter>().apply {
                            // The OR sub-filter lets an order pass if its id is in the error list
                            // or its property is "false".
                            add(SearchFilter().mode(SearchFilter.ModeEnum.OR).apply {
                                subFilter = mutableListOf<SearchFilter>().apply {
                                    idsFilter(orderIdsError)
                                    propertiesFilter("used_in_partner_program", "false")
                                }
                            })
                            // The lower bound is getLastDate(monthCount), in epoch seconds.
                            propertiesFilter("bron_date", longArrayOf(getLastDate(monthCount), 0L))
                        }
                    }
                })
                .results
                .filter { !it.isExcursion() }
                .apply {
                    // Every stored id is reset, even ones the search did not return; a throwing
                    // call ends the block before the list is cleared.
                    orderIdsError.forEach {
                        ordersApi.postDynamicOrderuserByUseridByOrderid(
                                it,
                                uid,
                                OrderWithRelations().apply {
                                    id = it
                                    properties = mutableListOf()
                                    properties.createProperty("used_in_partner_program",
                                            "false")
                                }
                        )
                    }
                    // Cleared only after every reset call has returned.
                    preferences.editor().use { putStringList("orders_ids_with_error", emptyList()) }
                }
                .run { PartnerProgramState(this.map { it.id }) }
    }

    /**
     * Example: monthCount 3 on 31 May gives the end of February at the same time of day, divided
     * by 1000 into epoch seconds.
     */
    private fun getLastDate(monthCount: Int): Long {
        return Calendar.getInstance().apply { add(Calendar.MONTH, -monthCount) }.time.time / 1000
    }
}
