/*
 * Member-injects ArticleController through a module-less Dagger subcomponent, so every binding it
 * uses must come from its parent component.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.story.article.ArticleController

@Subcomponent
interface ArticleControllerSubcomponent : AndroidInjector<ArticleController> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<ArticleController>()
}
