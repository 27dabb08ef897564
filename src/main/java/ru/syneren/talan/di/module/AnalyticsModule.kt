/*
 * Supplies a Conductor lifecycle listener that reports screen show and hide events to Statistic,
 * passing along the controller whose view has just been attached or is about to be detached.
 */
package ru.syneren.talan.di.module

import android.util.Log
import android.view.View

import com.bluelinelabs.conductor.Controller

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logHideScreen
import ru.syneren.sl.statistics.logShowScreen

@Module
class AnalyticsModule {
    @Provides
    @Named("analytics_lifecycle_listener")
    fun provideAnalyticsLifecycleListener() : Controller.LifecycleListener = object: Controller.LifecycleListener() {
        // This runs once per listener instance, and because the provider is unscoped, that means
        // once per injection.
        init {
            Log.d("JCD", "provideAnalyticsLifecycleListener")
        }
        override fun postAttach(controller: Controller, view: View) {
            Statistic.logShowScreen(controller)
        }

        override fun preDetach(controller: Controller, view: View) {
            Statistic.logHideScreen(controller)
        }
    }
}
