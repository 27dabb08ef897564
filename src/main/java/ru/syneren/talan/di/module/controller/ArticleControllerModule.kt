/*
 * Adds ArticleController to the map of injector factories keyed by controller class, with
 * ArticleControllerSubcomponent's builder as the factory and that subcomponent registered as a
 * child of the installing component.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ArticleControllerSubcomponent
import ru.syneren.talan.presentation.screen.story.article.ArticleController

@Module(subcomponents = [ArticleControllerSubcomponent::class])
abstract class ArticleControllerModule {
    /**
     * Dagger ignores the method name; only the key, the parameter type and the return type matter.
     */
    @Binds
    @IntoMap
    @ControllerKey(ArticleController::class)
    abstract fun bindInjectFactory(builder: ArticleControllerSubcomponent.Builder): AndroidInjector.Factory<out Controller>
}
