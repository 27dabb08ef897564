/*
 * Registers the push history screen: PushHistoryComponent is declared as a subcomponent, its
 * builder joins the controller injector map, and the view and controller are bound to their
 * PushHistoryContract interfaces.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.PushHistoryComponent
import ru.syneren.talan.presentation.screen.push_history.PushHistoryContract
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController
import ru.syneren.talan.presentation.screen.push_history.PushHistoryView

@Module(subcomponents = [PushHistoryComponent::class])
abstract class PushHistoryControllerModule {

    /**
     * Dagger rejects duplicate map keys, so a component may install only one module that binds
     * PushHistoryController::class.
     */
    @Binds
    @IntoMap
    @ControllerKey(PushHistoryController::class)
    abstract fun bindInjectorFactory(builder: PushHistoryComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: PushHistoryView): PushHistoryContract.View

    @Binds
    abstract fun bindController(controller: PushHistoryController): PushHistoryContract.Controller
}
