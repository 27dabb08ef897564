/*
 * Maps WebViewOnlineTransactionController's class to OnlineTransactionWebViewComponent's builder
 * in the injector factory map, so that controller is injected through this subcomponent.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OnlineTransactionWebViewComponent
import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController

@Module(subcomponents = [OnlineTransactionWebViewComponent::class])
abstract class OnlineTransactionWebViewModule {

    /**
     * A duplicate of this key anywhere in the same map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ControllerKey(WebViewOnlineTransactionController::class)
    abstract fun bindInjectorFactory(builder: OnlineTransactionWebViewComponent.Builder): AndroidInjector.Factory<out Controller>

}
