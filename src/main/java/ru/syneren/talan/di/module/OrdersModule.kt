/*
 * Wires order-related use cases into the Dagger graph from remote APIs, local storage and other
 * use cases. The local database's order DAO is exposed under the "local" qualifier, once as an
 * OrdersReader and once as an OrdersWriter. GetReserveUseCase and MakeOrdersViewedUseCase request
 * those qualified bindings rather than unqualified ones. No provider here carries a scope, so
 * Dagger builds a new use case for every injection point.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.data.database.talan_db.MainDb
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetReserveUseCase
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.MakeOrdersViewedUseCase
import ru.syneren.talan.interactor.SendOrderUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.orders.OrdersReader
import ru.syneren.talan.interactor.orders.OrdersWriter
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.reserve.SendDduUseCase
import ru.syneren.talan.presentation.screen.reserve_form.CheckIsPreorderedReserveNotFinalUseCase

@Module
class OrdersModule {

    @Provides
    @Named("local")
    fun provideLocalOrdersReader(@Named("local") database: MainDb): OrdersReader {
        return database.orderDao()
    }

    /**
     * This returns the same DAO type as the reader binding, so that type must implement both
     * OrdersReader and OrdersWriter. Reads and writes of local orders therefore go through one
     * DAO.
     */
    @Provides
    @Named("local")
    fun provideLocalOrdersWriter(@Named("local") database: MainDb): OrdersWriter {
        return database.orderDao()
    }

    /**
     * Arguments are passed by position, so their order must match the GetReserveUseCase
     * constructor. Real estate data comes from the "cache" RealEstateReader, while orders use the
     * local reader and writer.
     */
    @Provides
    fun provideGetReserveUseCase(
            userDataStorage: UserDataStorage,
            ordersApi: OrdersApi,
            catalogsApi: CatalogsApi,
            @Named("local")
            ordersReader: OrdersReader,
            @Named("local")
            ordersWriter: OrdersWriter,
            @Named("cache")
            realEstateReader: RealEstateReader,
            favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
            roomCountInfoStore: RoomCountInfoStore,
            getOfferGroupsUseCase: GetOfferGroupsUseCase
    ): GetReserveUseCase {
        return GetReserveUseCase(
                userDataStorage,
                ordersApi,
                catalogsApi,
                ordersReader,
                ordersWriter,
                realEstateReader,
                favoritesFolderItemPairRepository,
                roomCountInfoStore,
                getOfferGroupsUseCase
        )
    }

    /**
     * Marking orders as viewed writes through the local OrdersWriter, the same DAO-backed binding
     * that GetReserveUseCase receives.
     */
    @Provides
    fun provideMakeOrderViewedUseCase(@Named("local") ordersWriter: OrdersWriter): MakeOrdersViewedUseCase {
        return MakeOrdersViewedUseCase(ordersWriter)
    }

    @Provides
    fun provideSendOrderUseCase(
            ordersApi: OrdersApi,
            deviceDataSource: DeviceDataSource,
            appInfo: AppInfo,
            connectionChecker: ConnectionChecker,
            getUserUseCase: GetUserUseCase
    ): SendOrderUseCase {
        // GetUserUseCase is resolved elsewhere in the graph and passed last, after the connection
        // checker, matching the constructor's positional order.
        return SendOrderUseCase(
                ordersApi,
                deviceDataSource,
                appInfo,
                connectionChecker,getUserUseCase
        )
    }

    @Provides
    fun provideGetPaymentUseCase(infosystemsApi: InfosystemsApi, connectionChecker: ConnectionChecker): GetPaymentWaysUseCase {
        return GetPaymentWaysUseCase(infosystemsApi)
    }

    @Provides
    fun provideCheckIsReserveNotFinalPreorderedUseCase(
            connectionChecker: ConnectionChecker,
            ordersApi: OrdersApi,
            userDataStorage:UserDataStorage): CheckIsPreorderedReserveNotFinalUseCase {
        // Connection checker, orders API and stored user data are passed in that constructor
        // order.
        return CheckIsPreorderedReserveNotFinalUseCase(
                connectionChecker,ordersApi,userDataStorage
        )
    }

    @Provides
    fun provideSendDduUseCase(connectionChecker: ConnectionChecker,
                              supportApi: SupportApi,
                              userDataStorage: UserDataStorage,
                              deviceDataSource: DeviceDataSource,
                              appInfo: AppInfo): SendDduUseCase {
        // Reuses the device data and app info bindings that SendOrderUseCase also receives, and
        // adds SupportApi and UserDataStorage.
        return SendDduUseCase(connectionChecker, supportApi, userDataStorage, deviceDataSource,
        appInfo)
    }

}
