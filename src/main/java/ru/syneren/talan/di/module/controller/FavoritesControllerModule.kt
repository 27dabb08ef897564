/*
 * Wires FavoritesController into Dagger the same way: its subcomponent builder goes into the
 * controller-keyed injector map, and the Favorites contract interfaces resolve to the concrete
 * controller and view.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.FavoritesComponent
import ru.syneren.talan.presentation.screen.favorites.FavoritesContract
import ru.syneren.talan.presentation.screen.favorites.FavoritesController
import ru.syneren.talan.presentation.screen.favorites.FavoritesView

@Module(subcomponents = [FavoritesComponent::class])
abstract class FavoritesControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(FavoritesController::class)
    abstract fun bindInjectorFactory(builder: FavoritesComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Requests for FavoritesContract.Controller get a FavoritesController, which Dagger must be
     * able to construct itself.
     */
    @Binds
    abstract fun bindController(controller: FavoritesController): FavoritesContract.Controller

    @Binds
    abstract fun bindView(view: FavoritesView): FavoritesContract.View

}
