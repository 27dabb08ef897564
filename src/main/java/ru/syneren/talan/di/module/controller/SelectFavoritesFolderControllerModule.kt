/*
 * Declares SelectFavoritesFolderComponent, from this same package, as a subcomponent and
 * contributes its builder to the controller injector map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController

@Module(subcomponents = [SelectFavoritesFolderComponent::class])
abstract class SelectFavoritesFolderControllerModule {
    /**
     * The builder is keyed by SelectFavoritesFolderController::class.
     */
    @Binds
    @IntoMap
    @ControllerKey(SelectFavoritesFolderController::class)
    abstract fun bindInjectorFactory(builder: SelectFavoritesFolderComponent.Builder): AndroidInjector.Factory<out Controller>
}
