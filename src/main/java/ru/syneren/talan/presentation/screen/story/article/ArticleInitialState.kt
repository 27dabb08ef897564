/*
 * Carries no data; the article screen starts without any prefilled state.
 */
package ru.syneren.talan.presentation.screen.story.article

class ArticleInitialState
