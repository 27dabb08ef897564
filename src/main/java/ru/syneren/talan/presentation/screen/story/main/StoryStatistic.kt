/*
 * Analytics events for the story screen: opening, closing, the more button and promotion actions,
 * all under one category.
 */
package ru.syneren.talan.presentation.screen.story.main

interface StoryStatistic {

    fun logOpen(storyName: String)

    fun logClose(storyName: String)

    fun logMoreButton(storyName: String)

    fun logPromotionAction(promotionName: String)

    companion object {
        val STORIES_CATEGORY = "stories"
    }
}
