/*
 * Converts a server Slide into a serializable StorySlideModel and maps the raw strings for button
 * type, button action and content type to enums. Any string no enum entry matches becomes NONE
 * instead of failing. Slide.toSlideModel builds the nested Action and its Value from the slide's
 * action. isMoreButtonVisible then reads that Action to decide whether the slide shows a button.
 */
package ru.syneren.talan.entity.stories

import ru.syneren.sl.model.Slide
import ru.syneren.talan.entity.stories.StorySlideModel.Action
import kotlinx.serialization.Serializable
import ru.syneren.sl.model.StoryActionValue
import ru.syneren.talan.interactor.GetOfferStateChessUseCase

/**
 * The id comes from the caller rather than from the Slide itself.
 */
fun Slide.toSlideModel(slideId: String): StorySlideModel {
    return StorySlideModel(
        id = slideId,
        sort = this.sort,
        fileUrl = this.file,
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

@Serializable
data class StorySlideModel(
        val id: String,
        val sort: Int,
        val fileUrl: String,
        val title: String,
        val text: String,
        val action: Action,
        val contentType: ContentType,
        val duration: Long
) {

    /**
     * Because it is declared in the body, isViewed is left out of the data class's equals,
     * hashCode and toString, and copy() gives false.
     */
    var isViewed: Boolean = false

    enum class ContentType(val serverName: String) {
        NONE("none"),
        IMAGE("image"),
        VIDEO("video");

        companion object {
            fun from(name: String) : ContentType {
                // Matching is exact and case-sensitive, so "Video" gives NONE.
                return values().firstOrNull { it.serverName == name } ?: NONE
            }
        }
    }

    /**
     * Example: type "button" with btnAction "url" gives true, while "button" with an unrecognised
     * btnAction maps to NONE and gives false.
     */
    val isMoreButtonVisible: Boolean get() {
        return this.action.type == Action.ButtonType.BUTTON && this.action.btnAction != Action.BtnAction.NONE
    }

    @Serializable
    class Action(
            val type: ButtonType,
            val btnTitle: String?,
            val btnAction: BtnAction,
            val value: Value?
    ) {

        enum class ButtonType(val serverName: String) {
            NONE("none"),
            BUTTON("button");

            companion object {
                fun from(serverName: String?): ButtonType {
                    return values().firstOrNull { it.serverName == serverName } ?: NONE
                }
            }
        }

        enum class BtnAction(val serverName: String) {
            NONE("none"),
            URL("url"),
            ARTICLE("article"),
            EVENT("event"),
            /**
             * The server name "action" maps to SPECIAL_OFFER, and Value.from fills specialOffer
             * from the same StoryActionValue.action field.
             */
            SPECIAL_OFFER("action"),
            INVEST("invest"),
            CHESSBOARD("chessboard"),
            REALTY("realty");

            companion object {
                fun from(serverName: String?): BtnAction {
                    return values().firstOrNull { it.serverName == serverName } ?: NONE
                }
            }
        }

        @Serializable
        class Value(
                val url: String?,
                val article: String?,
                val event: String?,
                val specialOffer: String?,
                val invest: String?,
                val chessboard: String?,
                val payloadList: List<String>?,
                var chessBoardState: GetOfferStateChessUseCase.OfferForChessState? = null


        ) {
            companion object {

                /**
                 * A null input still yields a Value, with every field null, so Action.value is
                 * never null when built through toSlideModel.
                 */
                fun from(slideActionValue: StoryActionValue?): Value {
                    return Value(
                            slideActionValue?.url,
                            slideActionValue?.article,
                            slideActionValue?.event,
                            slideActionValue?.action,
                            slideActionValue?.invest,
                            slideActionValue?.chessboard,
                            slideActionValue?.payloadList
                    )
                }

            }
        }

    }



}
