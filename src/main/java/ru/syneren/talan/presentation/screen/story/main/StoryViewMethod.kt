/*
 * View call the story screen exposes: show a slide at a position.
 */
package ru.syneren.talan.presentation.screen.story.main

import ru.syneren.talan.entity.stories.StorySlideModel

interface StoryViewMethod {
    fun setSlide(slide: StorySlideModel, pos: Int)
}
