/*
 * Maps OnlineTransactionDocumentsController's class to OnlineTransactionDocumentsComponent's
 * builder in the injector factory map, so the documents controller is injected through that
 * subcomponent.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OnlineTransactionDocumentsComponent
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController

@Module(subcomponents = [OnlineTransactionDocumentsComponent::class])
abstract class OnlineTransactionListModule {

    /**
     * Only this factory entry is declared; no contract interfaces are bound.
     */
    @Binds
    @IntoMap
    @ControllerKey(OnlineTransactionDocumentsController::class)
    abstract fun bindInjectorFactory(builder: OnlineTransactionDocumentsComponent.Builder): AndroidInjector.Factory<out Controller>

}
