/*
 * Builds the agency award and agent info use cases. The award DAO is taken from the "cache"
 * CacheDb, and the get, set and offer award use cases all wrap that DAO type. GetAgentInfoUseCase
 * combines the remote APIs and user storage with SetAgencyAwardsUseCase from this module. The
 * banner use case wraps GetAgencyAwardsUseCase, so both of these depend on the same DAO binding.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao
import ru.syneren.talan.interactor.LkActions.IsNeedShowAgentCongratulationUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardToOfferUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardsToOfferIdsUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase
import ru.syneren.talan.interactor.agency.GetAgentInfoUseCase
import ru.syneren.talan.interactor.agency.SetAgencyAwardsUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class AgencyModule {
    /**
     * Because this provider is unscoped, Dagger calls agencyAwardDao() on the cache database for
     * every injection instead of holding on to one DAO.
     */
    @Provides
    fun provideAgencyAwardOffersDao(@Named("cache") cacheDb: CacheDb) = cacheDb.agencyAwardDao()

    @Provides
    fun provideAgencyAwardsToOfferIdsUseCase(dao: AgencyAwardOffersDao) = GetAgencyAwardsToOfferIdsUseCase(dao)

    @Provides
    fun provideGetAgencyAwardToOfferUseCase(dao: AgencyAwardOffersDao) = GetAgencyAwardToOfferUseCase(dao)

    @Provides
    fun provideGetAgencyAwardsUseCase(dao: AgencyAwardOffersDao) = GetAgencyAwardsUseCase(dao)

    @Provides
    fun provideSetAgencyAwardsUseCase(dao: AgencyAwardOffersDao) = SetAgencyAwardsUseCase(dao)

    /**
     * Dagger matches these five arguments by type; the constructor call fixes the order
     * GetAgentInfoUseCase expects.
     */
    @Provides
    fun provideGetAgentInfoUseCase(
            infosystemsApi: InfosystemsApi,
            userDataStorage: UserDataStorage,
            usersApi: UsersApi,
            isNeedShowAgentCongratulation: IsNeedShowAgentCongratulationUseCase,
            setAgencyAwardsUseCase: SetAgencyAwardsUseCase
    ) = GetAgentInfoUseCase(infosystemsApi, userDataStorage, usersApi, isNeedShowAgentCongratulation, setAgencyAwardsUseCase)

    @Provides
    fun provideGetAgencyAwardBannerUseCase(getAgencyAwardsUseCase: GetAgencyAwardsUseCase) =
            GetAgencyAwardBannerUseCase(getAgencyAwardsUseCase)
}
