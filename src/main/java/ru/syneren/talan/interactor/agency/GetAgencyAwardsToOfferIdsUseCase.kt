/*
 * Builds a map from offer id to Award for a batch of ids, fetching the matching rows in one DAO
 * call and building each Award from the row's offerGuid and awardPercent.
 */
package ru.syneren.talan.interactor.agency

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao
import ru.syneren.talan.entity.agency.Award

class GetAgencyAwardsToOfferIdsUseCase(
    private val agencyAwardOffersDao: AgencyAwardOffersDao
) : UseCase<Map<String, Award>, GetAgencyAwardsToOfferIdsUseCase.Params> {

    class Params(val offerIds: List<String>)

    override suspend fun execute(params: Params, scope: CoroutineScope): Map<String, Award> {
        /**
         * Each key is the first requested id equal to award.offerId, and first throws if a row
         * matches none of them. Requested ids with no row are simply absent from the map.
         */
        return agencyAwardOffersDao.getAllByOfferIds(params.offerIds)
            .map { Award(it.offerGuid, it.awardPercent) }
            .associateByTo(HashMap()) { award -> params.offerIds.first { oid -> oid == award.offerId } }
    }
}
