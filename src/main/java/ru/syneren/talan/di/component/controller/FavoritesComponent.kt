/*
 * Injects FavoritesController's members; the controller passed to the builder is bound into this
 * subcomponent's graph for the injection.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.favorites.FavoritesController

@Subcomponent
interface FavoritesComponent : AndroidInjector<FavoritesController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavoritesController>()
}
