/*
 * Builds a serializable RatingData from a HallOfFame model by mapping each rating entry to Rating
 * and translating the hall's state enum to the local Status.
 */
package ru.syneren.talan.entity.academy

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.HallOfFame
import ru.syneren.talan.entity.academy.Rating.Companion.toRating

@Serializable
data class RatingData(
    val ratingList: List<Rating>,
    val yourRating: Rating? = null,
    val state: Status? = null,
) {

    enum class Status {
        IN_PROGRESS,
        COMPLETED
    }

    companion object {

        /**
         * yourRating is the first mapped entry whose position equals userPosition; with no match
         * it stays null, and if positions repeat, the earliest entry wins.
         */
        fun HallOfFame.toRatingData(): RatingData {
           val ratingList =  rating.map { it.toRating() }
            return RatingData(
                ratingList = ratingList,
                yourRating = ratingList.find { it.position == userPosition },
                state = state.toStatus()
            )
        }

        fun HallOfFame.StateEnum?.toStatus(): Status? {
            return when (this) {
                HallOfFame.StateEnum.IN_PROGRESS -> Status.IN_PROGRESS
                HallOfFame.StateEnum.COMPLETED -> Status.COMPLETED
                else -> {
                    null
                }
            }
        }
    }
}
