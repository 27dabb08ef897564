package ru.syneren.talan.entity.stories

import ru.syneren.sl.model.Slide
import ru.syneren.talan.entity.stories.StorySlideModel.Action

/**
 * slideId comes from the caller as "<storyId>_<slideIndex>", because the slide itself supplies no
 * id.
 */
fun Slide.toSlideModel(slideId: String): StorySlideModel {
    return StorySlideModel(
        id = slideId,
        sort = this.sort,
        file = this.file,
        title = this.title,
        text = this.text,
        duration = this.duration,
        action = Action(
            Action.ButtonType.from(this.action.type),
            this.action.btnTitle,
            Action.BtnAction.from(this.action.btnAction),
            Action.Value.from(this.action.value)
        ),
        contentType = StorySlideModel.ContentType.from(this.contentType)
    )
}
