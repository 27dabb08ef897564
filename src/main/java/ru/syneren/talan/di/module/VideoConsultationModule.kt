/*
 * Provides an unscoped VideoConsultationRequestUseCase, a new one per injection, from SupportApi,
 * the default-city use case, device data, app info, connectivity and user storage.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.subscribes.VideoConsultationRequestUseCase

@Module
internal class VideoConsultationModule {

    /**
     * Here the constructor arguments happen to follow the parameter order. Dagger matches
     * parameters by type, so reordering them changes nothing, but the constructor call is
     * positional.
     */
    @Provides
    fun providesVideoConsultationRequestUseCase(
        supportApi: SupportApi,
        getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
        deviceDataSource: DeviceDataSource,
        appInfo: AppInfo,
        connectionChecker: ConnectionChecker,
        userDataStorage: UserDataStorage
    ): VideoConsultationRequestUseCase = VideoConsultationRequestUseCase(
        supportApi, getDefaultUserCityUseCase, deviceDataSource, appInfo, connectionChecker, userDataStorage
    )

}
