package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable

// -1 in the cell positions means that no cell is opened or shown in detail
@Serializable
class ChessModel(
        val models: MutableList<ChessApartmentModel>,
        val modelsOnFlowCount: Int,
        var currentOpenedCellPosition: Int = -1,
        var currentDetailCellPosition: Int = -1
) {
    /**
     * Computed once at construction, so later changes to models do not update it.
     */
    val isEmpty: Boolean = models.isEmpty()
}
