package ru.syneren.talan.di.module

import com.bluelinelabs.conductor.Controller

import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.Multibinds

/**
 * The controller injector map stays injectable even when no controller binds an entry. It is then
 * just empty.
 */
@Module
abstract class ConductorInjectionModule {

    /**
     * This will create a multibinding on [Map[Class], [AndroidInjector.Factory]] that can be injected.
     */
    @Multibinds
    abstract fun controllerInjectorFactories(): Map<Class<out Controller>, AndroidInjector.Factory<out Controller>>
}
