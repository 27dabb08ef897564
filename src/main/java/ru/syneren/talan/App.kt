/*
 * Starts the application: builds the Dagger component, injects this object's fields, activates
 * AppMetrica with activity auto-tracking and push, and exposes the activity injector to Dagger.
 * The device ID request is asynchronous, so userDataStorage only receives the ID later, through
 * the listener.
 */
package ru.syneren.talan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

import ru.syneren.talan.di.component.AppComponent
import ru.syneren.talan.di.component.DaggerAppComponent
import ru.syneren.talan.di.module.AppModule
import ru.syneren.talan.interactor.source.UserDataStorage

class App : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var userDataStorage: UserDataStorage

    companion object {
        /**
         * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
         */
        lateinit var component: AppComponent
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        component = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        // Must run before the AppMetrica listener below, which writes to the injected
        // userDataStorage.
        component.inject(this)

        val config =
            YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").withLogs().build()

        YandexMetrica.activate(this, config)
        YandexMetrica.enableActivityAutoTracking(this)

        YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
            override fun onLoaded(deviceID: String?) {
                // A null ID leaves the stored value unchanged.
                if (deviceID != null)
                    userDataStorage.appmetricaDeviceId = deviceID
            }

            override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
                // Errors are only logged; no stored ID is written.
                Log.d("yandex_id_error", reason.name)
            }
        })
        YandexMetricaPush.init(applicationContext)
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return dispatchingActivityInjector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so secondary dex files are available before any
        // startup code uses their classes.
        MultiDex.install(this)
    }
}
