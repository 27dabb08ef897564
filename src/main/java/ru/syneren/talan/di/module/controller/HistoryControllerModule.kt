/*
 * Makes HistoryController injectable through Dagger by adding HistoryControllerComponent's builder
 * to the map of injector factories keyed by controller class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.HistoryControllerComponent
import ru.syneren.talan.presentation.screen.academy.history.HistoryController

@Module(subcomponents = [HistoryControllerComponent::class])
abstract class HistoryControllerModule {

    /**
     * The key must be unique across the map, or Dagger rejects the graph at compile time.
     */
    @Binds
    @IntoMap
    @ControllerKey(HistoryController::class)
    abstract fun bindInjectorFactory(builder: HistoryControllerComponent.Builder): AndroidInjector.Factory<out Controller>

}
