/*
 * Registers MainActivity with dagger.android by attaching its subcomponent, and exposes the
 * activity as AppCompatActivity.
 */
package ru.syneren.talan.di.module

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.component.MainActivitySubComponent
import ru.syneren.talan.presentation.MainActivity

@Module(subcomponents = [MainActivitySubComponent::class])
abstract class MainActivityModule {
    /**
     * Any request for AppCompatActivity in this graph resolves to the MainActivity instance.
     */
    @Binds
    abstract fun bindActivity(mainActivity: MainActivity): AppCompatActivity

    /**
     * Puts the subcomponent builder into the activity-injector map under MainActivity's class,
     * which is how an AndroidInjector lookup finds it.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity::class)
    abstract fun bindMainActivityInjectorFactory(builder: MainActivitySubComponent.Builder): AndroidInjector.Factory<out Activity>
}
