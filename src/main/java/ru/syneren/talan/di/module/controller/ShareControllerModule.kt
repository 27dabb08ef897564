/*
 * Connects the share screen to Dagger. ShareComponent becomes a subcomponent, its builder is
 * mapped under ShareController::class, and ShareView and ShareController are bound to the
 * ShareContract interfaces.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ShareComponent
import ru.syneren.talan.presentation.screen.share.ShareContract
import ru.syneren.talan.presentation.screen.share.ShareController
import ru.syneren.talan.presentation.screen.share.ShareView

@Module(subcomponents = [ShareComponent::class])
abstract class ShareControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(ShareController::class)
    abstract fun bindInjectorFactory(builder: ShareComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: ShareView): ShareContract.View

    @Binds
    abstract fun bindController(controller: ShareController): ShareContract.Controller

}
