/*
 * Makes OnlineTransactionMainController injectable by adding OnlineTransactionMainComponent's
 * builder to the injector factory map under the controller's class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OnlineTransactionMainComponent
import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController

@Module(subcomponents = [OnlineTransactionMainComponent::class])
abstract class OnlineTransactionMainModule {

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder fits the map's
     * value type.
     */
    @Binds
    @IntoMap
    @ControllerKey(OnlineTransactionMainController::class)
    abstract fun bindInjectorFactory(builder: OnlineTransactionMainComponent.Builder): AndroidInjector.Factory<out Controller>

}
