/*
 * Binds OfferSubscribeSendUseCase as a component-wide singleton built from device data, app info,
 * a connection checker, the user use case and the support API.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase
import ru.syneren.talan.interactor.source.DeviceDataSource

@Module
internal class SubscribeModule {

	/**
	 * Dagger matches these parameters by type, so only the constructor call's argument order must
	 * follow the use case's signature.
	 */
	@Provides
	@Singleton
	fun provides(
		deviceDataSource: DeviceDataSource,
		appInfo: AppInfo,
		connectionChecker: ConnectionChecker,
		getUserUseCase: GetUserUseCase,
		supportApi: SupportApi
	): OfferSubscribeSendUseCase = OfferSubscribeSendUseCase(
		deviceDataSource,
		appInfo,
		connectionChecker,
		getUserUseCase,
		supportApi
	)
}
