/*
 * Supplies app-level objects from the App passed into the constructor: the App itself, Gson, the
 * system ConnectivityManager, a ConnectionChecker built over that manager, and AppInfo.
 */
package ru.syneren.talan.di.module

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.talan.App
import ru.syneren.talan.android.ConnectionCheckerImpl
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.data.app_info.AppInfoImpl

@Module
class AppModule(private val app: App) {

    @Provides
    @Singleton
    fun provideApp() = app

    /**
     * Not scoped, so each injection site gets a new Gson instance.
     */
    @Provides
    fun provide(): Gson = Gson()

    @Provides
    @Singleton
    fun provideConnectivityManager(context: App): ConnectivityManager {
        // getSystemService returns a nullable value, so this cast throws if the service is
        // unavailable.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideConnectionChecker(connectivityManager: ConnectivityManager):
            ConnectionChecker = ConnectionCheckerImpl(connectivityManager)

    /**
     * Not scoped, so a new AppInfoImpl is created for each injection.
     */
    @Provides
    fun provideAppInfo(): AppInfo {
        return AppInfoImpl()
    }
}
