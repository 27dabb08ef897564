/*
 * Defines a Dagger subcomponent that injects SelectFavoritesFolderController, with a builder
 * extending AndroidInjector.Builder so it can serve as a factory.
 */
package ru.syneren.talan.di.module.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController

@Subcomponent
interface SelectFavoritesFolderComponent : AndroidInjector<SelectFavoritesFolderController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectFavoritesFolderController>()
}
