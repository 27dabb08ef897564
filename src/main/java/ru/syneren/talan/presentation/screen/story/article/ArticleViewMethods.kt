/*
 * View calls for the article screen; none are declared yet.
 */
package ru.syneren.talan.presentation.screen.story.article

interface ArticleViewMethods
