/*
 * Navigation contract for the article screen, which can only go back.
 */
package ru.syneren.talan.presentation.screen.story.article

interface ArticleRouter {
    fun back()
}
