/*
 * Looks up the cached award row for one offer id through AgencyAwardOffersDao and converts it with
 * toAward, returning null when the DAO finds no row.
 */
package ru.syneren.talan.interactor.agency

import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity.Companion.toAward
import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao
import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity
import ru.syneren.talan.entity.agency.Award

class GetAgencyAwardToOfferUseCase(
    private val agencyAwardOffersDao: AgencyAwardOffersDao
) : UseCase<Award?, GetAgencyAwardToOfferUseCase.Params> {

    class Params(val offerId: String)

    override suspend fun execute(params: Params, scope: CoroutineScope): Award? {
        val byOfferId = agencyAwardOffersDao.getByOfferId(params.offerId)
        /**
         * A null row skips the let block, so the use case returns null instead of building an
         * Award.
         */
        return byOfferId?.let { it.toAward() }
    }
}
