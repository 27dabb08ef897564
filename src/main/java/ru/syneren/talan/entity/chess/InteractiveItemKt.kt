/*
 * Reads an item's image position as floats and builds a Coordinate from a named double-list
 * property.
 */
@file:JvmName("InteractiveItemKt")

package ru.syneren.talan.entity.chess

import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyDoubleList

val InteractiveItem.x: Float get() = this.imgCoordinates?.x?.toFloat() ?: 0f
val InteractiveItem.y: Float get() = this.imgCoordinates?.y?.toFloat() ?: 0f

fun InfoItemWithRelations.imgCoordinates(coordinatePropertyName: String): Coordinate? {
    val xy = properties.propertyDoubleList(coordinatePropertyName)
    val x = xy?.getOrNull(0)
    val y = xy?.getOrNull(1)

    // Both the first and second elements must exist, so a one-element list yields null.
    return if (x != null && y != null) Coordinate(x, y) else null
}
