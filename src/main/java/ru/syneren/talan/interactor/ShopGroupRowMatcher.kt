/*
 * Accepts a collection row only when its key is "city_id" and its value equals the shop group's id
 * as text.
 */
package ru.syneren.talan.interactor

import ru.syneren.sl.model.CollectionRow
import ru.syneren.sl.model.ShopGroupWithRelations

internal class ShopGroupRowMatcher(private val shopGroup: ShopGroupWithRelations) :
    (CollectionRow) -> Boolean {
    override fun invoke(row: CollectionRow): Boolean {
        return row.key == "city_id" && row.value == shopGroup.id.toString()
    }
}
