/*
 * Describes a pantry or garage plan image tied to an info-item container and builds the active
 * plans from that item's image_plans property. Location maps the Estate plan location enum onto
 * building or porch names.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.sl.model.Estate
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyObject
import kotlin.text.toIntOrNull

class Plan(
    val containerId: String,
    val type: Type,
    val image: String,
    val floor: Int
) {
    /**
     * Starts at 0, and fromInfoItem never sets it.
     */
    var id = 0

    enum class Type(val serverName: String) {
        PANTRY("Pantry"),
        GARAGE("Garage")
    }

    enum class Location(val serverName: String, val infosystemName: String) {
        BUILDING("building", "building"),
        PORCH("porch", "porch");

        companion object {
            /**
             * ENTRANCE maps to PORCH; any other value, including null, gives null.
             */
            fun locationByServerName(serverName: Estate.PlanLocationEnum?) = when (serverName) {
                Estate.PlanLocationEnum.BUILDING -> BUILDING
                Estate.PlanLocationEnum.ENTRANCE -> PORCH
                else -> null
            }
        }
    }

    companion object {
        /**
         * Each image_plans entry becomes a Plan only when its type matches a Plan.Type server name
         * and its is_active is true; other entries are dropped. A missing image_plans gives an
         * empty list.
         */
        fun fromInfoItem(infoItemWithRelations: InfoItemWithRelations): List<Plan> {
            val containerId = infoItemWithRelations.id.toString()
            val data = infoItemWithRelations.properties.propertyObject("image_plans") ?: return emptyList()
            return data.mapNotNull {
                val type = it.getValue("type") as String
                val typeEnum = type.toPlanType() ?: return@mapNotNull null

                // Only the first "is_active" entry decides; its value must be a Boolean
                val isActive = it.entries.firstOrNull { entry -> entry.key == "is_active" }
                    ?.let { entry -> entry.value as Boolean? == true }
                if (isActive == true) {
                    val image = it.getValue("image") as String
                    // A floor string that is not an integer, for example "B1", yields -1.
                    val floor = (it.getValue("floor") as String).toIntOrNull() ?: -1
                    return@mapNotNull Plan(containerId, typeEnum, image, floor)
                } else return@mapNotNull null
            }
        }
    }
}
