/*
 * Orders stories with unviewed ones first, then by sort, then by latest dateViewStart first.
 */
package ru.syneren.talan.interactor.stories

import ru.syneren.talan.entity.stories.StoryModel

fun List<StoryModel>.sortedStories() = sortedWith(
    compareBy(
        StoryModel::isViewed,
        StoryModel::sort,
        { Long.MAX_VALUE - it.dateViewStart }
    )
)
