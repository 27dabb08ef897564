/*
 * Dagger subcomponent giving FavoritesFolderController field injection, drawing its dependencies
 * solely from the parent component because it installs no modules.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController

@Subcomponent
interface FavoritesFolderComponent : AndroidInjector<FavoritesFolderController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavoritesFolderController>()
}
