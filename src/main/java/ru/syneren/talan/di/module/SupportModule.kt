/*
 * Supplies the support-related use cases, each built around SupportApi plus a varying mix of user
 * storage, device data, app info, user lookup, connectivity and image upload. None of the
 * providers is scoped, so every injection receives a new use case, while the dependencies passed
 * in keep whatever scope their own bindings give them.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.DisclaimerContactFormUseCase
import ru.syneren.talan.interactor.GetSupportOperators
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.SendRequestForComplaintUseCase
import ru.syneren.talan.interactor.SendSupportRequestUseCase
import ru.syneren.talan.interactor.UploadImagesUseCase
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.buyer.reserve_form.ReserveNotFinalUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ComplexSubscriptionUseCase

@Module
internal class SupportModule {

	/**
	 * Dagger resolves provider parameters by type, so their order is free. Only the positional
	 * constructor arguments must follow each use case's signature, and here they often differ from
	 * the parameter order.
	 */
	@Provides
	fun provideSendRequestForComplaintUseCase(
		supportApi: SupportApi,
		userDataStorage: UserDataStorage,
		uploadImagesUseCase: UploadImagesUseCase
	): SendRequestForComplaintUseCase = SendRequestForComplaintUseCase(
		supportApi, userDataStorage, uploadImagesUseCase
	)

	/**
	 * An example of that mismatch: uploadImagesUseCase is listed first here but passed third,
	 * after supportApi and userDataStorage.
	 */
	@Provides
	fun provideSendSupportUseCase(
		uploadImagesUseCase: UploadImagesUseCase,
		supportApi: SupportApi,
		deviceDataSource: DeviceDataSource,
		userDataStorage: UserDataStorage,
		getUserUseCase: GetUserUseCase,
		appInfo: AppInfo
	): SendSupportRequestUseCase = SendSupportRequestUseCase(
		supportApi, userDataStorage, uploadImagesUseCase, deviceDataSource, getUserUseCase, appInfo
	)

	@Provides
	fun providesGetSupportOperators(
		supportApi: SupportApi
	): GetSupportOperators = GetSupportOperators(
		supportApi
	)

	@Provides
	fun provideContactManagerUseCase(
		supportApi: SupportApi,
		userDataStorage: UserDataStorage,
		deviceDataSource: DeviceDataSource,
		getUserUseCase: GetUserUseCase,
		appInfo: AppInfo
	): DisclaimerContactFormUseCase = DisclaimerContactFormUseCase(
		supportApi, userDataStorage, deviceDataSource, getUserUseCase, appInfo
	)

	/**
	 * This provider and the next are the only ones here that take a ConnectionChecker, and the
	 * only ones returning types from presentation packages rather than the interactor package.
	 */
	@Provides
	fun provideReserveNotFinalUseCase(
		connectionChecker: ConnectionChecker,
		supportApi: SupportApi,
		getUserUseCase: GetUserUseCase,
		appInfo: AppInfo,
		deviceDataSource: DeviceDataSource
	): ReserveNotFinalUseCase = ReserveNotFinalUseCase(
		connectionChecker, supportApi, getUserUseCase, appInfo, deviceDataSource
	)

	@Provides
	fun provideComplexSubscriptionUseCase(
		connectionChecker: ConnectionChecker,
		supportApi: SupportApi,
		deviceDataSource: DeviceDataSource,
		appInfo: AppInfo,
		userDataStorage: UserDataStorage
	): ComplexSubscriptionUseCase = ComplexSubscriptionUseCase(
		connectionChecker, supportApi, deviceDataSource, appInfo, userDataStorage
	)
}
