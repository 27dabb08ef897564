/*
 * Predicate that accepts a collection row only when its key is "city_id" and its value equals the
 * city's id.
 */
package ru.syneren.talan.interactor

import ru.syneren.sl.model.CollectionRow
import ru.syneren.talan.entity.CityModel

internal class CityRowMatcherAlt(private val city: CityModel) : (CollectionRow) -> Boolean {
    override fun invoke(row: CollectionRow): Boolean {
        return row.key == "city_id" && row.value == city.id
    }
}
