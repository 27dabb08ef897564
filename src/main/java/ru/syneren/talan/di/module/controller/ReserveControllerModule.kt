/*
 * Connects the reserve screen to Dagger: ReserveComponent is declared, its builder is mapped under
 * ReserveController::class, and ReserveView and ReserveController are bound to the ReserveContract
 * interfaces.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ReserveComponent
import ru.syneren.talan.presentation.screen.reserve.ReserveContract
import ru.syneren.talan.presentation.screen.reserve.ReserveController
import ru.syneren.talan.presentation.screen.reserve.ReserveView

@Module(subcomponents = [ReserveComponent::class])
abstract class ReserveControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(ReserveController::class)
    abstract fun bindInjectorFactory(builder: ReserveComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Code that injects ReserveContract.View gets whatever Dagger provides for ReserveView.
     */
    @Binds
    abstract fun bindView(view: ReserveView): ReserveContract.View

    @Binds
    abstract fun bindController(controller: ReserveController): ReserveContract.Controller

}
