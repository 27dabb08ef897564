/*
 * Wires InfrastructureController into Dagger by mapping its class to InfrastructureComponent's
 * builder and binding InfrastructureContract's Controller and View interfaces to
 * InfrastructureController and InfrastructureView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.InfrastructureComponent
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureContract
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureView

@Module(subcomponents = [InfrastructureComponent::class])
abstract class InfrastructureControllerModule {

    /**
     * Lookups by InfrastructureController::class yield this builder, which creates the
     * subcomponent that performs injection.
     */
    @Binds
    @IntoMap
    @ControllerKey(InfrastructureController::class)
    abstract fun bindInjectorFactory(builder: InfrastructureComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindController(controller: InfrastructureController): InfrastructureContract.Controller

    /**
     * InfrastructureView must itself be constructible by Dagger for this alias to resolve.
     */
    @Binds
    abstract fun bindView(view: InfrastructureView): InfrastructureContract.View

}
