/*
 * Describes the shared shape of a promotion and builds a concrete event or special-offer model
 * from a generic info item tied to a city. The mapper picks the subtype, then reads string
 * properties, turning missing ones into zero, empty or default values before passing them by
 * position to each model's constructor. isActive then checks the current time against the view
 * window those values supply.
 */
package ru.syneren.talan.entity

import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.containsProperty
import ru.syneren.talan.extensions.propertyBoolean
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList

@Serializable
abstract class PromotionModel() : Parcelable {

    abstract val id: String
    abstract val type: PromotionType
    abstract val name: String
    abstract val city: CityModel
    abstract val banner: String?
    abstract var description: String
    abstract val sortPosition: Int
    abstract val popup: Boolean
    abstract val createAt: Long
    abstract val dateViewStart: Long
    abstract val dateViewEnd: Long

    // View dates are in seconds, compared against the current time in milliseconds
    val isActive: Boolean
        get() {
            // Seconds become milliseconds and both bounds count: with start 100 and end 200, the
            // promotion is active from 100000 to 200000 ms inclusive. Missing view dates map to 0,
            // which shrinks the window to the single instant at the epoch.
            val start = this.dateViewStart * 1000
            val end = this.dateViewEnd * 1000
            val now = System.currentTimeMillis()
            return start <= now && now <= end
        }

}

/**
 * Arguments are passed by position, so their order must match PromotionCity's constructor.
 */
fun CityModel.toPromotionCity() = PromotionCity(
    id, name, clientPhone, clientViber,
    clientTelegram, clientWhatsapp,
    clientEmail
)

fun InfoItemWithRelations.toPromotionModel(cityModel: CityModel): PromotionModel {
    // Only events carry a "date_begin" property
    val type = if (containsProperty("date_begin")) PromotionType.EVENTS else PromotionType.SPECIAL_OFFER
    return when (type) {
        PromotionType.EVENTS -> {
            // Sort falls back to 0 on bad text through toIntOrNull, while the view dates use
            // toLong and throw on non-numeric text. A missing button action defaults to FORM.
            EventModel(
                id.toString(), propertyString("date_begin").run {
                    // Null, empty or "nan" text in any letter case yields 0, while other
                    // non-numeric text makes toLong throw.
                    if (isNullOrEmpty()) 0L else
                        if (lowercase() == "nan") 0L else toLong()
                },
                propertyString("date_view_start")?.toLong() ?: 0,
                propertyString("date_view_end")?.toLong() ?: 0,
                image, name, body, propertyString("sort")?.toIntOrNull() ?: 0, cityModel,
                false,
                createdAt,
                propertyString("button_name") ?: "", propertyString("button_show")?.toBoolean() ?: false,
                propertyString("button_action")?.let { EventModeButtonAction.fromValue(it) } ?: EventModeButtonAction.FORM,
                propertyString("button_url") ?: "",
                propertyBoolean("has_event_date") ?: false,
                propertyString("academy_show")?.toBoolean() ?: false
            )
        }
        PromotionType.SPECIAL_OFFER -> {
            // A missing "pinned_items_type" takes the model's default ESTATE, while an
            // unrecognized value becomes NONE.
            return SpecialOfferModel(
                id.toString(),
                propertyString("date_start")?.toLong() ?: 0,
                propertyString("date_end")?.toLong() ?: 0,
                image, name,
                body, propertyString("date_view_start")?.toLong() ?: 0, propertyString("date_view_end")?.toLong() ?: 0,
                propertyString("sort")?.toIntOrNull() ?: 0, cityModel,
                false,
                createdAt,
                propertyStringList("pinned_items_ids") ?: listOf(),
                propertyString("pinned_items_type")?.let { PromotionPinnedItemsType.fromValue(it) } ?: PromotionPinnedItemsType.ESTATE
            )
        }
    }
}
