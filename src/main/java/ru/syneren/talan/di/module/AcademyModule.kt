/*
 * Wires the academy use cases for Dagger: each unscoped @Provides method builds a new use case
 * from the APIs, UserDataStorage, OperationDao, Preferences and other use cases it is handed. The
 * providers also feed one another. GetBonusClubDataUseCase and GetAcademyMarketDataUseCase take
 * the wallet and product-list use cases built by methods in this same module, and the bonus club
 * one also takes the rating use case. The @Named qualifiers choose between two Preferences
 * bindings: "private" for the wallet, balance, reserve and reserved-check use cases, and "public"
 * only for the bonus club data.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.sl.api.AcademyApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.data.database.talan_db.academy.OperationDao
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPromotionsUseCase
import ru.syneren.talan.interactor.academy.GetAcademyHistoryDataUseCase
import ru.syneren.talan.interactor.academy.GetAcademyMainDataUseCase
import ru.syneren.talan.interactor.academy.GetAcademyMarketDataUseCase
import ru.syneren.talan.interactor.academy.GetAcademyNotificationUseCase
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase
import ru.syneren.talan.interactor.academy.GetLastOperationUseCase
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase
import ru.syneren.talan.interactor.academy.GetTalanProductListUseCase
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase
import ru.syneren.talan.interactor.academy.GetWalletUseCase
import ru.syneren.talan.interactor.academy.IsReservedUseCase
import ru.syneren.talan.interactor.academy.ReserveTalanProductUseCase
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.academy.GetAcademyInfoUseCase

@Module
class AcademyModule {
    /**
     * Dagger matches these arguments by type, not by position, so their order here is free; the
     * constructor call below fixes the order GetAcademyMainDataUseCase expects.
     */
    @Provides
    fun provideGetAcademyMainDataUseCase(
            academyInfoUseCase: GetAcademyInfoUseCase,
            defaultUserCityUseCase: GetDefaultUserCityUseCase,
            getPromotionsUseCase: GetPromotionsUseCase,
            academyApi: AcademyApi
    ) = GetAcademyMainDataUseCase(
            academyInfoUseCase,
            defaultUserCityUseCase,
            getPromotionsUseCase,
            academyApi
    )

    @Provides
    fun provideGetRatingDataUseCase(
            academyApi: AcademyApi,
            userDataStorage: UserDataStorage
    ) = GetRatingDataUseCase(academyApi, userDataStorage)

    @Provides
    fun provideGetTalanProductListUseCase(
            academyApi: AcademyApi,
            userDataStorage: UserDataStorage
    ) =
            GetTalanProductListUseCase(academyApi, userDataStorage)

    @Provides
    fun provideGetWalletUseCase(
            @Named("private") preferences: Preferences,
            academyApi: AcademyApi,
            userDataStorage: UserDataStorage
    ) =
            GetWalletUseCase(preferences, academyApi, userDataStorage)

    /**
     * The parameter order differs from the constructor order, which is harmless because Dagger
     * resolves each argument by type and qualifier, but the call must keep defaultUserCityUseCase
     * first and preferences last. This is the one provider here that gets the "public" Preferences
     * binding rather than the "private" one.
     */
    @Provides
    fun provideGetBonusClubDataUseCase(
            getRatingDataUseCase: GetRatingDataUseCase,
            getTalanProductListUseCase: GetTalanProductListUseCase,
            getWalletUseCase: GetWalletUseCase,
            getPromotionsUseCase: GetPromotionsUseCase,
            defaultUserCityUseCase: GetDefaultUserCityUseCase,
            academyApi: AcademyApi,
            @Named("public") preferences: Preferences
    ) =
            GetBonusClubDataUseCase(
                    defaultUserCityUseCase,
                    getWalletUseCase,
                    getRatingDataUseCase,
                    getTalanProductListUseCase,
                    getPromotionsUseCase,
                    academyApi,
                    preferences
            )

    /**
     * This reuses the wallet and product-list providers above, and since none of these methods is
     * scoped, each market use case gets its own fresh copies of them.
     */
    @Provides
    fun provideGetAcademyMarketDataUseCase(
            getWalletUseCase: GetWalletUseCase,
            getTalanProductListUseCase: GetTalanProductListUseCase,
            defaultUserCityUseCase: GetDefaultUserCityUseCase
    ) =
            GetAcademyMarketDataUseCase(
                    defaultUserCityUseCase,
                    getWalletUseCase,
                    getTalanProductListUseCase
            )

    @Provides
    fun provideGetWalletBalance(
            @Named("private") preferences: Preferences
    ) = GetWalletBalanceUseCase(preferences)

    @Provides
    fun provideGetAcademyHistoryDataUseCase(
            academyApi: AcademyApi,
            userDataStorage: UserDataStorage,
            operationDao: OperationDao
    ) = GetAcademyHistoryDataUseCase(academyApi, userDataStorage, operationDao)

    /**
     * Dagger binds by return type, so this method supplies ReserveTalanProductUseCase whatever its
     * name; it is the only provider in this module that needs UsersApi.
     */
    @Provides
    fun provideRequestTalanProductUseCase(
            @Named("private") preferences: Preferences,
            academyApi: AcademyApi,
            userDataStorage: UserDataStorage,
            usersApi: UsersApi
    ) = ReserveTalanProductUseCase(preferences, academyApi, userDataStorage, usersApi)

    /**
     * This and the last-operation provider take the same three dependencies as the history use
     * case, but their constructors expect OperationDao first.
     */
    @Provides
    fun provideGetAcademyNotificationUseCase(
            operationDao: OperationDao,
            academyApi: AcademyApi,
            userDataStorage: UserDataStorage
    ) = GetAcademyNotificationUseCase(operationDao, academyApi, userDataStorage)

    @Provides
    fun provideGetLastOperationUseCase(
            operationDao: OperationDao,
            academyApi: AcademyApi,
            userDataStorage: UserDataStorage
    ) = GetLastOperationUseCase(operationDao, academyApi, userDataStorage)

    @Provides
    fun provideIsReservedUseCase(@Named("private") preferences: Preferences) = IsReservedUseCase(preferences)
}
