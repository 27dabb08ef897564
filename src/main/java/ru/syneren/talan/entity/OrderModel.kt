package ru.syneren.talan.entity

import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.talan.presentation.common.extensions.contains

/**
 * True when any property has the key "is_excursion", whatever its value.
 */
fun OrderWithRelations.isExcursion(): Boolean {
    return properties.contains { it.key == "is_excursion" }
}
