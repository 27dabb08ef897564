/*
 * Returns true only when three checks all hold for an apartment id: its stored view count is
 * exactly 1, it appears in no reservation list, and its offer is not marked sold. The reserve use
 * case, the offers lookup and the view-count DAO are each queried once, in that order.
 */
package ru.syneren.talan.interactor.apartmentViews

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetReserveUseCase
import ru.syneren.talan.presentation.common.extensions.contains

class GetApartmentViewsUseCase(
    private val apartmentViewsDao: ApartmentViewsDao,
    private val getReserveUseCase: GetReserveUseCase,
    private val getOffersByIdsUseCase: GetOffersByIdsUseCase
) : UseCase<Boolean, String> {

    override suspend fun execute(id: String, scope: CoroutineScope): Boolean {

        // A request counts as sent if the id appears in the pending, approved or canceled list, so
        // a canceled request still makes the result false.
        val bookingRequestSent = getReserveUseCase.execute(scope)
                .let { data ->
                    data.pending.contains { it.offer.id == id } ||
                            data.approved.contains { it.offer.id == id } ||
                            data.canceled.contains { it.offer.id == id }
                }

        // If the lookup has no entry for the id, the status is null, which is not SOLD, so notSold
        // is true.
        val notSold = getOffersByIdsUseCase.execute(GetOffersByIdsUseCase.Params(listOf(id)), scope)[id]?.status != OfferStatus.SOLD

        // A missing row gives a null count, which is not 1, so it yields false, as do counts of 0
        // or 2.
        return apartmentViewsDao.getById(id)?.count == 1 && !bookingRequestSent && notSold
    }

}
