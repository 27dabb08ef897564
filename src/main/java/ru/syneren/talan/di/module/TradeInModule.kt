/*
 * Builds an unscoped SendRequestForTradeInUseCase from user storage, image upload, city-name
 * lookup, support-operator lookup, SupportApi and a connection checker.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.interactor.GetCityNamesByIdsUseCase
import ru.syneren.talan.interactor.GetSupportOperators
import ru.syneren.talan.interactor.SendRequestForTradeInUseCase
import ru.syneren.talan.interactor.UploadImagesUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
internal class TradeInModule {

	/**
	 * Parameters are matched by type, but constructor arguments are positional: supportApi is the
	 * second parameter here yet the fifth argument, so keep the call in the use case's signature
	 * order.
	 */
	@Provides
	fun providesSendRequestForTradeIn(
		userDataStorage: UserDataStorage,
		supportApi: SupportApi,
		uploadImagesUseCase: UploadImagesUseCase,
		getCityNamesByIdsUseCase: GetCityNamesByIdsUseCase,
		getSupportOperators: GetSupportOperators,
		connectionChecker: ConnectionChecker
	): SendRequestForTradeInUseCase = SendRequestForTradeInUseCase(
		userDataStorage,
		uploadImagesUseCase,
		getCityNamesByIdsUseCase,
		getSupportOperators,
		supportApi,
		connectionChecker
	)
}
