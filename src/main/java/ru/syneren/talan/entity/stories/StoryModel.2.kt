package ru.syneren.talan.entity.stories

import ru.syneren.sl.model.Story

@Throws(StoryModel.ClientType.NotFoundStoryClientType::class)
fun Story.toStoryModel(index: Int): StoryModel {
    // Missing flags count as enabled and a missing sort uses the index; with no preview image, a
    // story without slides throws here.
    return StoryModel(
        id = id.toString(),
        background = this.previewImage ?: this.slides.first().file,
        name = name,
        sort = this.sort ?: index,
        forClient = (this.isClient ?: 1) != 0,
        forRealtor = (this.isRealtor ?: 1) != 0,
        isActive = (this.isActive ?: 1) != 0,
        dateViewStart = this.dateViewStart,
        dateViewEnd = this.dateViewEnd,
        clientType = this.clientType.map(StoryModel.ClientType.Companion::from),
        contents = slides.mapIndexed { slideIndex, slide -> slide.toSlideModel("${this.id}_$slideIndex") },
        cities = this.cities
    )
}
