/*
 * Provides member injection for BookmarksController using only bindings inherited from the
 * enclosing component, since it installs no modules.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController

@Subcomponent
interface BookmarksComponent : AndroidInjector<BookmarksController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BookmarksController>()
}
