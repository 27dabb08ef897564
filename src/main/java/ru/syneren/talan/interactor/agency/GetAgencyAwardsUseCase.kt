/*
 * Loads every cached agency award row from AgencyAwardOffersDao and maps each through toAward, and
 * GetAgencyAwardBannerUseCase tests this list for emptiness.
 */
package ru.syneren.talan.interactor.agency

import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity.Companion.toAward
import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao
import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity
import ru.syneren.talan.entity.agency.Award

class GetAgencyAwardsUseCase(
    private val agencyAwardOffersDao: AgencyAwardOffersDao
) : UseCase<List<Award>, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): List<Award> {
        // An empty table yields an empty list rather than null.
        return agencyAwardOffersDao.getAll().map { it.toAward() }
    }
}
