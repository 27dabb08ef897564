package ru.syneren.talan.entity.stories

import kotlinx.serialization.Serializable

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
            /**
             * Matching on serverName is exact and case-sensitive. An unknown value throws instead
             * of returning null, so callers must catch it.
             */
            @Throws(NotFoundStoryClientType::class)
            fun from(serverName: String): ClientType {
                return values().find {
                    it.serverName == serverName
                } ?: throw NotFoundStoryClientType(serverName)
            }
        }

        class NotFoundStoryClientType(val serverName: String) : Exception()
    }

    /**
     * A story with no slides counts as viewed, because all() on an empty list returns true.
     */
    fun isViewed(): Boolean {
        return slides.all { storySlideModel -> storySlideModel.isViewed }
    }
}
