package ru.syneren.talan.entity

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
abstract class PromotionModel() : Parcelable {

    abstract val id: String
    abstract val type: PromotionType
    abstract val name: String
    abstract val city: CityModel
    abstract val banner: String
    abstract var description: String
    abstract val sortPosition: Int
    abstract val popup: Boolean
    abstract val createAt: Long
    abstract val dateViewStart: Long
    abstract val dateViewEnd: Long

    // View dates are in seconds, compared against the current time in milliseconds
    val isActive: Boolean
        get() {
            val start = this.dateViewStart * 1000
            val end = this.dateViewEnd * 1000
            val now = System.currentTimeMillis()
            // Both bounds are inclusive. With dateViewStart 100 and dateViewEnd 200, the promotion
            // is active from 100000 ms through 200000 ms.
            return start <= now && now <= end
        }

}
