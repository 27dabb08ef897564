/*
 * Wires the online transaction use cases, every one of which takes OrdersApi and UserDataStorage.
 * The list and single-item use cases also take CatalogsApi, RoomCountInfoStore and
 * GetOfferGroupsByIdsUseCase, in the same positional order. The status, form, document and
 * availability use cases share the two-argument shape.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.talan.interactor.online_transaction.GetAvailableOnlineTransactionUseCase
import ru.syneren.talan.interactor.online_transaction.GetOnlineTransactionsUseCase
import ru.syneren.talan.interactor.online_transaction.GetStatusesOnlineTransactionUseCase
import ru.syneren.talan.interactor.online_transaction.GetTransactionItemByOrderIdUseCase
import ru.syneren.talan.interactor.online_transaction.SendFormForTransactionUseCase
import ru.syneren.talan.interactor.online_transaction.SendOnlineTransactionDocumentsUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

@Module
class OnlineTransactionModule {
    /**
     * Arguments follow the constructor's positional order: orders API, catalogs API, room count
     * store, offer group lookup, then user data storage.
     */
    @Provides
    fun provideGetOnlineTransactionsUseCase(ordersApi: OrdersApi,
                                             catalogsApi: CatalogsApi,
                                             roomCountInfoStore: RoomCountInfoStore,
                                             getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
                                             userDataStorage: UserDataStorage) = GetOnlineTransactionsUseCase(ordersApi,
            catalogsApi,
            roomCountInfoStore,
            getOfferGroupsByIdsUseCase,
            userDataStorage)


    /**
     * Takes only the orders API and user data storage, like the three providers that follow.
     */
    @Provides
    fun provideGetStatusesOnlineTransactionUseCase(ordersApi: OrdersApi,
                                                    userDataStorage: UserDataStorage) = GetStatusesOnlineTransactionUseCase(ordersApi,
            userDataStorage)

    @Provides
    fun provideSendFormForTransactionUseCase(ordersApi: OrdersApi,
                                              userDataStorage: UserDataStorage) = SendFormForTransactionUseCase(ordersApi, userDataStorage);

    @Provides
    fun provideSendOnlineTransactionDocumentsUseCase(ordersApi: OrdersApi,
                                                      userDataStorage: UserDataStorage) = SendOnlineTransactionDocumentsUseCase(ordersApi, userDataStorage);

    @Provides
    fun provideGetAvailableOnlineTransactionUseCase(ordersApi: OrdersApi,
                                                     userDataStorage: UserDataStorage) = GetAvailableOnlineTransactionUseCase(ordersApi, userDataStorage);

    /**
     * Shares its five inputs and their order with provideGetOnlineTransactionsUseCase. A change to
     * one constructor's parameter list does not carry over to the other.
     */
    @Provides
    fun provideGetTransactionItemByOrderIdUseCase(ordersApi: OrdersApi,
                                                   catalogsApi: CatalogsApi,
                                                   roomCountInfoStore: RoomCountInfoStore,
                                                   getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
                                                   userDataStorage: UserDataStorage) = GetTransactionItemByOrderIdUseCase(ordersApi,
            catalogsApi,
            roomCountInfoStore,
            getOfferGroupsByIdsUseCase,
            userDataStorage);
}
