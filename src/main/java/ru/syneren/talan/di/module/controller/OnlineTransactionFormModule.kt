/*
 * Makes OnlineTransactionFormController injectable by mapping its class to
 * OnlineTransactionFormComponent's builder in the injector factory map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OnlineTransactionFormComponent
import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController

@Module(subcomponents = [OnlineTransactionFormComponent::class])
abstract class OnlineTransactionFormModule {

    /**
     * Dagger rejects the graph at compile time if another module adds the same controller key.
     */
    @Binds
    @IntoMap
    @ControllerKey(OnlineTransactionFormController::class)
    abstract fun bindInjectorFactory(builder: OnlineTransactionFormComponent.Builder): AndroidInjector.Factory<out Controller>

}
