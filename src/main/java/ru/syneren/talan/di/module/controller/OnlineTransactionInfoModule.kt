/*
 * Registers OnlineTransactionInfoComponent's builder under OnlineTransactionInfoController's class
 * in the injector factory map, so that controller can be injected by class lookup.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OnlineTransactionInfoComponent
import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController

/**
 * Listing the subcomponent is what lets its Builder be bound below.
 */
@Module(subcomponents = [OnlineTransactionInfoComponent::class])
abstract class OnlineTransactionInfoModule {

    @Binds
    @IntoMap
    @ControllerKey(OnlineTransactionInfoController::class)
    abstract fun bindInjectorFactory(builder: OnlineTransactionInfoComponent.Builder): AndroidInjector.Factory<out Controller>

}
