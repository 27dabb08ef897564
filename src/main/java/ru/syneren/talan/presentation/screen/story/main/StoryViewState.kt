/*
 * State of the story screen: the list of slides it holds.
 */
package ru.syneren.talan.presentation.screen.story.main

import ru.syneren.talan.entity.stories.StorySlideModel

interface StoryViewState {
    var slides: List<StorySlideModel>
}
