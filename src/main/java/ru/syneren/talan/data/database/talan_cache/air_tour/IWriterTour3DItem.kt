/*
 * Write access to cached 3D tours: empty the store, or add one or many tours.
 */
package ru.syneren.talan.data.database.talan_cache.air_tour

import ru.syneren.talan.entity.offer.Tour3DItem

interface IWriterTour3DItem {
    fun clear()
    fun addTour(items: List<Tour3DItem>)
    fun addTour(tour3DItem: Tour3DItem)
}
