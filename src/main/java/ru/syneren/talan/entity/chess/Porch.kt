/*
 * Defines a serializable Porch that fills the InteractiveItem role, with a factory that maps an
 * InfoItemWithRelations' string properties onto it. The flags active, sold, onlyPresale and
 * isPresale are mutable, and the factory leaves them at their defaults.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyString

@Serializable
class Porch(
    override val id: String,
    override val name: String,
    override val buildingId: String,
    override val imgCoordinates: Coordinate?,
    val finishingType: String?,
    val dateAcceptance: String?,
    val releaseDate: String?,
    var active: Boolean = false,
    override var sold: Boolean = true,
    var onlyPresale: Boolean = false,
    var chessModel: ChessModel? = null,
    val selectable: Boolean = true,
    override var isPresale: Boolean = false,
) : InteractiveItem() {

    /**
     * Neither the constructor nor formInfoItem sets this, so it stays null until a caller assigns
     * it.
     */
    override var buildingName: String? = null

    /**
     * A porch reports itself as its own porch, so porchName and porchId mirror name and id.
     */
    override val porchName: String get() = name

    override val porchId: String get() = id

    companion object {
        fun formInfoItem(item: InfoItemWithRelations): Porch? {
            return with(item) {
                // Because with is inline, the Elvis return on a missing building_id exits
                // formInfoItem with null. Any other absent property just stays null.
                Porch(
                    id = id.toString(),
                    name = name,
                    buildingId = properties.propertyString("building_id") ?: return null,
                    imgCoordinates = imgCoordinates("img_coordinates"),
                    finishingType = properties.propertyString("finishing_type"),
                    dateAcceptance = properties.propertyString("date_acceptance"),
                    releaseDate = properties.propertyString("release_date")
                )
            }
        }
    }
}
