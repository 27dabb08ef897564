/*
 * Sealed base for items placed on an image, with mutable building name, sold and presale flags.
 */
package ru.syneren.talan.entity.chess

sealed class InteractiveItem {
    abstract val id: String
    /**
     * When null, the x and y extensions read 0f.
     */
    abstract val imgCoordinates: Coordinate?
    abstract val name: String
    abstract val porchName: String?
    abstract val porchId: String?
    abstract var buildingName: String?
    abstract val buildingId: String
    abstract var sold: Boolean
    abstract var isPresale: Boolean
}
