/*
 * Article screen state: a single property that is loading, failed, or holding a loaded
 * ArticleModel.
 */
package ru.syneren.talan.presentation.screen.story.article

import ru.syneren.talan.entity.stories.ArticleModel

interface ArticleViewState {
    var article: ArticleState

    sealed class ArticleState{
        object Loading: ArticleState()
        object Error: ArticleState()
        class Success(val article: ArticleModel): ArticleState()
    }
}
