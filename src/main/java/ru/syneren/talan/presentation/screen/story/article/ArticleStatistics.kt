/*
 * Analytics hook for article scroll events, plus their category name.
 */
package ru.syneren.talan.presentation.screen.story.article

interface ArticleStatistics {

    fun logScrollFullArticle(articleName: String)

    companion object {
        val ARTICLE_CATEGORY = "articles"
    }
}
