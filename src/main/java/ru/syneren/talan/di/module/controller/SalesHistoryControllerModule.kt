/*
 * Declares SalesHistoryComponent as a subcomponent of the component that installs this module.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SalesHistoryComponent
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController

@Module(subcomponents = [SalesHistoryComponent::class])
abstract class SalesHistoryControllerModule {
    /**
     * Puts the subcomponent builder into the controller injector map as the factory for
     * SalesHistoryController::class.
     */
    @Binds
    @IntoMap
    @ControllerKey(SalesHistoryController::class)
    abstract fun bindInjectorFactory(builder: SalesHistoryComponent.Builder): AndroidInjector.Factory<out Controller>

}
