/*
 * Supplies the bookmarks screen's bindings: BookmarksComponent's builder is stored as the injector
 * factory for BookmarksController, and requests for BookmarksContract.Controller and View are
 * redirected to BookmarksController and BookmarksView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.BookmarksComponent
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksContract
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksView

@Module(subcomponents = [BookmarksComponent::class])
abstract class BookmarksControllerModule {

    /**
     * Requesting the contract type gives the same object the BookmarksController binding would
     * give, subject to that binding's scope.
     */
    @Binds
    abstract fun bindController(controller: BookmarksController): BookmarksContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(BookmarksController::class)
    abstract fun bindInjectorFactory(builder: BookmarksComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: BookmarksView): BookmarksContract.View
}
