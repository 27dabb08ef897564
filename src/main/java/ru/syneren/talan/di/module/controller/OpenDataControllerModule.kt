/*
 * Wires OpenDataController into Dagger: OpenDataComponent's builder is mapped under the controller
 * class, and OpenDataContract's Controller and View interfaces are bound to OpenDataController and
 * OpenDataView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OpenDataComponent
import ru.syneren.talan.presentation.screen.open_data.OpenDataContract
import ru.syneren.talan.presentation.screen.open_data.OpenDataController
import ru.syneren.talan.presentation.screen.open_data.OpenDataView

@Module(subcomponents = [OpenDataComponent::class])
abstract class OpenDataControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(OpenDataController::class)
    abstract fun bindInjectorFactory(builder: OpenDataComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Code depending on OpenDataContract.Controller gets OpenDataController, and a second binding
     * of that interface would fail the build.
     */
    @Binds
    abstract fun bindController(controller: OpenDataController): OpenDataContract.Controller

    @Binds
    abstract fun bindView(view: OpenDataView): OpenDataContract.View

}
