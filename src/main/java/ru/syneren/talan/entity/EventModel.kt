/*
 * Holds one event promotion that can be stored with kotlinx.serialization and passed between
 * Android components as a Parcelable, adding event dates and button settings to the fields it
 * overrides from PromotionModel.
 */
package ru.syneren.talan.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only id and city lack defaults, so only they must be passed when building the model in code.
 */
@Serializable
@Parcelize
class EventModel(
        override val id: String,
        val eventDate: Long = 0,
        override val dateViewStart: Long = 0,
        override val dateViewEnd: Long = 0,
        override val banner: String? = "",
        override val name: String = "",
        override var description: String = "",
        override val sortPosition: Int = 0,
        override val city: CityModel,
        override val popup: Boolean = false,
        override val createAt: Long = 0,
        val buttonName: String = "",
        val showButton: Boolean = true,
        val buttonAction: EventModeButtonAction = EventModeButtonAction.FORM,
        val url: String = "",
        val hasEventDate: Boolean = false,
        val isAcademy: Boolean = false
) : PromotionModel(), Parcelable {

    /**
     * The type is always EVENTS; it is kept out of the parcel because the initializer sets it
     * again when the object is restored.
     */
    @IgnoredOnParcel
    override val type: PromotionType = PromotionType.EVENTS
}
