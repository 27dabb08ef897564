/*
 * Builds the login and registration use cases from API wrappers, the shared ApiClient and
 * OkHttpClient, and user storage. Two are bound as DeferredUseCase<Unit> under the names
 * "authorize_device" and "register_and_get_code", so the name alone tells them apart. The others
 * are bound by their concrete class. No provider is scoped, so every injection constructs fresh
 * use cases. The agency use cases form a small chain: GetAgencyListUseCase over InfosystemsApi
 * feeds AddAgencyUseCase.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient
import ru.syneren.sl.ApiClient
import ru.syneren.sl.api.AuthApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.AuthorizeDeviceUseCase
import ru.syneren.talan.interactor.GetSigninCodeAndRegisterUserUseCase
import ru.syneren.talan.interactor.SendPushTokenUseCase
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.login.AddAgencyUseCase
import ru.syneren.talan.interactor.login.GetAgencyListUseCase
import ru.syneren.talan.interactor.login.IsRegisteredPhoneUseCase
import ru.syneren.talan.interactor.login.TalanAuthSigninCode
import ru.syneren.talan.interactor.login.TalanAuthSigninCodeConfirmation
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.source.UserSessionDurationStorage

@Module
class AuthModule {

    @Provides
    @Inject
    @Named("authorize_device")
    fun provideAuthorizeDeviceUseCase(apiClient: ApiClient,
                                 userDataStorage: UserDataStorage,
    ): @JvmSuppressWildcards DeferredUseCase<Unit> {
        // The constructor takes the storage first and the client second, the reverse of this
        // method's parameter order.
        return AuthorizeDeviceUseCase(
            userDataStorage,
                apiClient
        )
    }

    /**
     * The return type is inferred, so the binding is keyed by TalanAuthSigninCode itself. Changing
     * the expression's type changes the key that injection sites must request.
     */
    @Provides
    fun provideCheckPhoneUseCase(authApi: AuthApi,
                                 okHttpClient: OkHttpClient,
                                 apiClient: ApiClient,
                                 talanAuthApi: TalanAuthApi,
                                 isRegisteredPhoneUseCase: IsRegisteredPhoneUseCase
    ) =
        TalanAuthSigninCode(
                authApi,
                okHttpClient,
                apiClient,
                talanAuthApi,
                isRegisteredPhoneUseCase,
        )

    /**
     * This binding also feeds the TalanAuthSigninCode provider above, which receives its own new
     * instance.
     */
    @Provides
    fun provideIsRegisteredPhoneUseCase(talanAuthApi: TalanAuthApi): IsRegisteredPhoneUseCase {
        return IsRegisteredPhoneUseCase(talanAuthApi)
    }

    /**
     * The Preferences argument must come from a binding qualified as "public". The confirmation
     * step also receives the push-token and AppMetrica device-id use cases, plus the same
     * ApiClient and OkHttpClient singletons.
     */
    @Provides
    fun provideConfirmPhoneUseCase(
        apiClient: ApiClient,
        userDataStorage: UserDataStorage,
        sessionDurationStorage: UserSessionDurationStorage,
        @Named("public") preferences: Preferences,
        talanAuthApi: TalanAuthApi,
        sendPushTokenUseCase: SendPushTokenUseCase,
        updateAppMetricaDeviceId: UpdateAppMetricaDeviceId,
        okHttpClient: OkHttpClient
    ): TalanAuthSigninCodeConfirmation =
            TalanAuthSigninCodeConfirmation(
                    apiClient,
                    talanAuthApi,
                    userDataStorage,
                    sessionDurationStorage,
                    preferences,
                    sendPushTokenUseCase,
                    updateAppMetricaDeviceId,
                    okHttpClient,
            )

    /**
     * This shares its key type with "authorize_device", so dropping or mistyping the name would
     * leave two conflicting DeferredUseCase<Unit> bindings.
     */
    @Provides
    @Inject
    @Named("register_and_get_code")
    fun provideGetSinginCodeAndRegisterUserUseCase(talanAuthApi: TalanAuthApi,
                                        apiClient: ApiClient,
                                        okHttpClient: OkHttpClient): DeferredUseCase<Unit> {
        return GetSigninCodeAndRegisterUserUseCase(talanAuthApi, apiClient, okHttpClient)
    }

    @Provides
    fun provideAddAgencyUseCase(getAgencyListUseCase: GetAgencyListUseCase): AddAgencyUseCase = AddAgencyUseCase(getAgencyListUseCase)

    /**
     * Provides the GetAgencyListUseCase that provideAddAgencyUseCase above consumes.
     */
    @Provides
    fun provideGetAgencyListUseCase(infosystemsApi: InfosystemsApi): GetAgencyListUseCase = GetAgencyListUseCase(infosystemsApi)
}
