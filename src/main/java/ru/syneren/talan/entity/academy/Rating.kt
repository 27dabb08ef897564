/*
 * Builds a serializable leaderboard entry from a rating item, keeping the nullable remote id and
 * storing points as balance. A missing full name becomes an empty string.
 */
package ru.syneren.talan.entity.academy

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.RatingItem

@Serializable
class Rating(
    val id: String?,
    val position: Int,
    val name: String,
    val balance: Int
) {
    companion object {
        fun RatingItem.toRating(): Rating {
            return Rating(
                id = this.remoteId,
                position = this.position,
                name = this.fullName ?: "",
                balance = this.points
            )
        }
    }
}
