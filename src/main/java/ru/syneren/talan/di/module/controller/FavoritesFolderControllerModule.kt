/*
 * Wires FavoritesFolderController into Dagger: the folder subcomponent's builder is added to the
 * map keyed by controller class, and the folder contract's Controller and View interfaces are
 * bound to their implementations.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.FavoritesFolderComponent
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderContract
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderView

/**
 * Declaring the subcomponent here is what makes its Builder available to bind below.
 */
@Module(subcomponents = [FavoritesFolderComponent::class])
abstract class FavoritesFolderControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(FavoritesFolderController::class)
    abstract fun bindInjectorFactory(builder: FavoritesFolderComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindController(controller: FavoritesFolderController): FavoritesFolderContract.Controller

    /**
     * Each request for the View is satisfied by FavoritesFolderView's own binding.
     */
    @Binds
    abstract fun bindView(view: FavoritesFolderView): FavoritesFolderContract.View

}
