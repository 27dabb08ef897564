/*
 * Assembles the HTTP stack for the Dagger graph as one chain: a configured OkHttpClient.Builder is
 * built into the OkHttpClient, that client is installed into the ApiClient, and the ApiClient is
 * passed into each per-area API wrapper. Every provider is @Singleton, so within one component all
 * wrappers share one ApiClient and one OkHttpClient, with a single connection pool and disk cache.
 * The builder is a binding of its own, so code that injects it receives the same configured
 * instance the client was built from.
 */
package ru.syneren.talan.di.module

import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import ru.syneren.sl.ApiClient
import ru.syneren.sl.Configuration
import ru.syneren.sl.api.AcademyApi
import ru.syneren.sl.api.AnalyticsApi
import ru.syneren.sl.api.AuthApi
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.CollectionsApi
import ru.syneren.sl.api.DocumentsApi
import ru.syneren.sl.api.FileApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.api.ShopsApi
import ru.syneren.sl.api.SpaceApi
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.api.TalanApi
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.App
import ru.syneren.talan.data.AutoTagSocketFactory

@Module
@Singleton
class ApiModule {

    @Provides
    @Singleton
    fun provideOkhttpClientBuilder(app: App): OkHttpClient.Builder {
        // All three timeouts are 30 seconds. The response cache lives in app.cacheDir and is
        // capped at 25 * 1024 * 1024 = 26,214,400 bytes.
        val builder = OkHttpClient.Builder()
            .apply {
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                connectTimeout(30L, TimeUnit.SECONDS)
                cache(Cache(app.cacheDir, 25L * 1024 * 1024))
                // Stetho is added as a network interceptor, so it sees only requests that actually
                // go out to the network. Responses served from the cache above never reach it.
                addNetworkInterceptor(StethoInterceptor())
                // Every socket this client opens is created by AutoTagSocketFactory instead of the
                // default factory.
                socketFactory(AutoTagSocketFactory())
            }

        return builder
    }

    /**
     * The client is built once per component from the singleton builder. Changes made to the
     * builder after this point do not reach the client that is already built.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()


    @Provides
    @Singleton
    fun provideApiClient(okHttpClient: OkHttpClient): ApiClient {
        // The client from Configuration is adjusted in place with apply. The returned object is
        // that same instance, now carrying the app's HTTP client, base path and header.
        return Configuration.getDefaultApiClient().apply {
            setHttpClient(okHttpClient)
            // The system property "talan.api.basePath" points the app at another server (tests, the start command).
            setBasePath(System.getProperty("talan.api.basePath", "https://api.example:30000"))
            // Registered as a default header on the ApiClient, so it goes out with requests made
            // through this client.
            addDefaultHeader("x-cid", "YOUR_COMPANY_ID")
        }
    }

    /**
     * Each wrapper below is a plain constructor call over the shared ApiClient. Base path, header
     * and HTTP settings set above therefore apply to all of them alike.
     */
    @Provides
    @Singleton
    fun provideAuthApi(apiClient: ApiClient): AuthApi = AuthApi(apiClient)

    @Provides
    @Singleton
    fun provideUsersApi(apiClient: ApiClient): UsersApi = UsersApi(apiClient)

    @Provides
    @Singleton
    fun provideShopsApi(apiClient: ApiClient): ShopsApi = ShopsApi(apiClient)

    @Provides
    @Singleton
    fun provideCatalogsApi(apiClient: ApiClient): CatalogsApi = CatalogsApi(apiClient)

    @Provides
    @Singleton
    fun provideOrdersApi(apiClient: ApiClient): OrdersApi = OrdersApi(apiClient)

    @Provides
    @Singleton
    fun provideInfosystemsApi(apiClient: ApiClient): InfosystemsApi = InfosystemsApi(apiClient)

    @Provides
    @Singleton
    fun provideCollectionsApi(apiClient: ApiClient): CollectionsApi = CollectionsApi(apiClient)

    @Provides
    @Singleton
    fun provideDocumentsApi(apiClient: ApiClient): DocumentsApi = DocumentsApi(apiClient)

    @Provides
    @Singleton
    fun provideTalanApi(apiClient: ApiClient): TalanApi = TalanApi(apiClient)

    @Provides
    @Singleton
    fun provideFileApi(apiClient: ApiClient): FileApi = FileApi(apiClient)

    @Provides
    @Singleton
    fun provideSupportApi(apiClient: ApiClient): SupportApi = SupportApi(apiClient)

    @Provides
    @Singleton
    fun provideSpaceApi(apiClient: ApiClient): SpaceApi = SpaceApi(apiClient)

    @Provides
    @Singleton
    fun providesAnalyticsApi(apiClient: ApiClient): AnalyticsApi = AnalyticsApi(apiClient)

    @Provides
    @Singleton
    fun provideAcademyApi(apiClient: ApiClient): AcademyApi = AcademyApi(apiClient)

    @Provides
    @Singleton
    fun provideTalanAuthApi(apiClient: ApiClient): TalanAuthApi = TalanAuthApi(apiClient)
}
