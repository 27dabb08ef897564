/*
 * Models a building in the chess grid that holds its porches and answers the InteractiveItem
 * contract at building level, with both porch fields null. Porch choice prefers an explicit
 * selection, then the preset porch, then the first porch. The factory fills only the identity,
 * release date and coordinates from an InfoItemWithRelations.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyString

@Serializable
class Building(
    override val id: String,
    override val name: String,
    val releaseDate: String?,
    override val imgCoordinates: Coordinate?,
    var active: Boolean = false,
    override var sold: Boolean = true,
    var porches: List<Porch> = emptyList(),
    var presetPorch: Porch? = null,
    override var isPresale: Boolean = false
) : InteractiveItem() {

    override var buildingName: String? = name

    /**
     * Stays null until selectedPorch is assigned; with no preset and an empty porch list, the
     * getter throws NoHouseInChessException.
     */
    private var _selectedPorch: Porch? = null

    /**
     * Returns null only when no porch is active.
     */
    fun getFirstValidPorch(): Porch? =
        porches.firstOrNull { it.active && !it.sold } ?: porches.firstOrNull { it.active }

    /**
     * Falls back to the preset porch, then to the first porch.
     */
    var selectedPorch: Porch
        get() = _selectedPorch ?: presetPorch ?: porches.firstOrNull() ?: throw NoHouseInChessException()
        set(porch) {
            _selectedPorch = porch
        }

    override val buildingId: String
        get() = id

    /**
     * A building reports no porch of its own.
     */
    override val porchId: String?
        get() = null

    override val porchName: String?
        get() = null

    companion object {
        fun fromInfoItem(item: InfoItemWithRelations): Building {
            val id = item.id.toString()
            val name = item.name
            val properties = item.properties
            val releaseDate = properties.propertyString("release_date")
            val coordinate = item.imgCoordinates("img_coordinates")
            // Every other field keeps its default, so a fresh building is inactive, sold, not
            // presale and has no porches until they are assigned.
            return Building(id, name, releaseDate, coordinate)
        }
    }
}
