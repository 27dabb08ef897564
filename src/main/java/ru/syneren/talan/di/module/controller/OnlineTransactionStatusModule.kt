/*
 * Registers OnlineTransactionStatusComponent's builder in the injector factory map keyed by
 * OnlineTransactionStatusController's class, making that controller injectable by class lookup.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OnlineTransactionStatusComponent
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController

/**
 * Dagger needs the subcomponent listed here to generate the Builder bound below.
 */
@Module(subcomponents = [OnlineTransactionStatusComponent::class])
abstract class OnlineTransactionStatusModule {

    @Binds
    @IntoMap
    @ControllerKey(OnlineTransactionStatusController::class)
    abstract fun bindInjectorFactory(builder: OnlineTransactionStatusComponent.Builder): AndroidInjector.Factory<out Controller>

}
