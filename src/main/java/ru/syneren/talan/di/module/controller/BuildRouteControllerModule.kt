/*
 * Sets up injection for the route-building screen, storing BuildRouteComponent's builder as
 * BuildRouteController's injector factory and binding BuildRouteContract.Controller and View to
 * their concrete classes.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.BuildRouteComponent
import ru.syneren.talan.presentation.screen.build_route.BuildRouteContract
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController
import ru.syneren.talan.presentation.screen.build_route.BuildRouteView

@Module(subcomponents = [BuildRouteComponent::class])
abstract class BuildRouteControllerModule {

    /**
     * Depends on a BuildRouteController binding that is reachable wherever this module is
     * installed.
     */
    @Binds
    abstract fun bindController(controller: BuildRouteController): BuildRouteContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(BuildRouteController::class)
    abstract fun bindInjectorFactory(builder: BuildRouteComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * If BuildRouteView stops implementing BuildRouteContract.View, this binding no longer
     * compiles.
     */
    @Binds
    abstract fun bindView(view: BuildRouteView): BuildRouteContract.View
}
