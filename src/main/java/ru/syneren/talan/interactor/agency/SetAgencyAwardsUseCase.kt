/*
 * Caches an agency's reward offers locally by mapping each offer to an AgencyAwardOffersEntity and
 * writing the whole list through the DAO in one addAll call.
 */
package ru.syneren.talan.interactor.agency

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao
import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity
import ru.syneren.talan.entity.agency.AgencyInfo

class SetAgencyAwardsUseCase(
    private val agencyAwardOffersDao: AgencyAwardOffersDao
) : UseCase<Unit, SetAgencyAwardsUseCase.Params> {
    class Params(val agencyInfo: AgencyInfo)

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        /**
         * The offer id fills both id and offerGuid, and the percent is stored in its string form;
         * an agency with no offers passes an empty list.
         */
        agencyAwardOffersDao.addAll(params.agencyInfo.rewardOffers.map { offer ->
            AgencyAwardOffersEntity(
                id = offer.offerId,
                offerGuid = offer.offerId,
                awardPercent = offer.awardPercent.toString()
            )
        })
    }
}
