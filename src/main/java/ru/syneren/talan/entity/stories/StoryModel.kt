/*
 * Turns a server Story into a serializable StoryModel, filling in defaults for missing fields and
 * converting client type strings and slides along the way. StoryModel also reports whether all of
 * its slides have been viewed. The conversion throws when a client type string matches no enum
 * constant.
 */
package ru.syneren.talan.entity.stories

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.Story

@Serializable
data class StoryModel(
    val id: String,
    val previewImage: String?,
    val name: String,
    val sort: Int,
    val isClient: Boolean,
    val isActive: Boolean,
    val isRealtor: Boolean,
    val dateViewStart: Long,
    val dateViewEnd: Long,
    val cities: List<String>,
    val clientType: List<ClientType>,
    val slides: List<StorySlideModel>
) {

    enum class ClientType(val serverName: String) {
        REALTOR("realtor"), BUYER(
            "buyer"
        ),
        OWNER("owner");

        companion object {
            @Throws(NotFoundStoryClientType::class)
            fun from(serverName: String): ClientType {
                // Searches the three constants in order. An unknown string such as "agent" throws
                // instead of returning null, so one bad entry fails the whole story's conversion.
                return values().find {
                    it.serverName == serverName
                } ?: throw NotFoundStoryClientType(serverName)
            }
        }

        class NotFoundStoryClientType(val serverName: String) : Exception()
    }

    /**
     * Returns true for an empty slide list, because all() holds when there are no elements.
     */
    fun isViewed(): Boolean {
        return slides.all { storySlideModel -> storySlideModel.isViewed }
    }
}

@Throws(StoryModel.ClientType.NotFoundStoryClientType::class)
fun Story.toStoryModel(index: Int): StoryModel {
    // Missing flags default to 1, so they read as true. A missing sort uses the caller's index. A
    // missing preview uses the first slide's file, and first() needs at least one slide. For story
    // id 7, slide keys become "7_0", "7_1", and so on.
    return StoryModel(
        id = id.toString(),
        previewImage = this.previewImage ?: this.slides.first().file,
        name = name,
        sort = this.sort ?: index,
        isClient = (this.isClient ?: 1) != 0,
        isRealtor = (this.isRealtor ?: 1) != 0,
        isActive = (this.isActive ?: 1) != 0,
        dateViewStart = this.dateViewStart,
        dateViewEnd = this.dateViewEnd,
        clientType = this.clientType.map(StoryModel.ClientType.Companion::from),
        slides = slides.mapIndexed { slideIndex, slide -> slide.toSlideModel("${this.id}_$slideIndex") },
        cities = this.cities
    )
}
