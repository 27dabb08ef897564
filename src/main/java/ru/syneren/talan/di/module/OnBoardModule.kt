/*
 * Supplies the onboarding use cases, all built on one OnBoardDao taken from the `@Named("local")`
 * main database. Slide loading additionally pulls from InfosystemsApi and the public preferences.
 * The skippable-status check reads only preferences.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.data.database.talan_db.MainDb
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.onboard.GetOnBoardSlidesUseCase
import ru.syneren.talan.interactor.onboard.GetSkippableStatusOnBoardUseCase
import ru.syneren.talan.interactor.onboard.LoadOnBoardSlidesUseCase
import ru.syneren.talan.interactor.onboard.NeedShowOnBoardSlidesUseCase
import ru.syneren.talan.interactor.onboard.OnBoardMarkAsViewsUseCase

@Module
class OnBoardModule {
    /**
     * Exposes the DAO as its own binding so the four DAO-based providers below receive it by type
     * instead of each reaching into MainDb.
     */
    @Provides
    fun provideOnBoardDao(@Named("local") mainDb: MainDb) = mainDb.onBoardDao()

    @Provides
    fun provideGetOnBoardSlidesUseCase(onBoardDao: OnBoardDao) = GetOnBoardSlidesUseCase(onBoardDao)

    /**
     * The only provider here needing the network API, the DAO and preferences together; arguments
     * are passed in constructor order.
     */
    @Provides
    fun provideLoadOnBoardSlidesUseCase(infosystemsApi: InfosystemsApi,
                                         onBoardDao: OnBoardDao,
                                         @Named("public") preferences: Preferences) = LoadOnBoardSlidesUseCase(infosystemsApi,
            onBoardDao, preferences)

    /**
     * Depends on preferences alone, not on the DAO.
     */
    @Provides
    fun provideGetSkippableStatusOnBoardUseCase(@Named("public") preferences: Preferences) = GetSkippableStatusOnBoardUseCase(preferences)

    @Provides
    fun provideNeedShowOnBoardSlidesUseCase(onBoardDao: OnBoardDao) = NeedShowOnBoardSlidesUseCase(onBoardDao)

    @Provides
    fun provideOnBoardMarkAsViewsUseCase(onBoardDao: OnBoardDao) = OnBoardMarkAsViewsUseCase(onBoardDao)
}
