/*
 * Converts RealEstateType to and from its constant name. valueOf throws IllegalArgumentException
 * for unknown names.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.RealEstateType

class RealEstateConverter{
    fun fromRealEstateType(realEstateType: RealEstateType): String {
        return realEstateType.name
    }

    fun toRealEstateType(type: String): RealEstateType {
        return RealEstateType.valueOf(type)
    }
}
