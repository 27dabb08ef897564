/*
 * Tracks the chess screen's building selection and clears the opened cell and its detail row in
 * every porch's chess model.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.OfferGroupModel

@Serializable
class ChessScreenModel(
        val buildings: List<Building>,
        val offerGroup: OfferGroupModel,
        var presetBuilding: Building? = null
) {
    private var _selectedBuilding: Building? = null

    /**
     * Uses the explicit choice first, then presetBuilding, then the building with the smallest
     * name; an empty buildings list throws NoHouseInChessException.
     */
    var selectedBuilding: Building
        get() = _selectedBuilding ?: presetBuilding ?: buildings.minBy { it.name } ?: throw NoHouseInChessException()
        set(value) {
            _selectedBuilding = value
        }

    fun deselectAllModels(){
        buildings.forEach {
            it.porches.forEach {
                it.chessModel?.let {
                    if (it.currentOpenedCellPosition != -1) {
                        (it.models.getOrNull(it.currentOpenedCellPosition) as? CellChessApartmentModel)?.isSelected = false
                    }
                    // Removing the detail entry shifts later models down, so both positions are
                    // reset to -1 below.
                    if (it.currentDetailCellPosition != -1) {
                        (it.models.getOrNull(it.currentDetailCellPosition) as? DetailsChessApartmentModel)?.let { detailsChessApartmentModel ->
                            it.models.remove(detailsChessApartmentModel)
                        }
                    }
                    it.currentDetailCellPosition = -1
                    it.currentOpenedCellPosition = -1
                }
            }
        }
    }
}
