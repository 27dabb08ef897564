/*
 * Read access to cached 3D tours: one by id, or all tours linked to an offer or an offer group.
 */
package ru.syneren.talan.data.database.talan_cache.air_tour

import ru.syneren.talan.entity.offer.Tour3DItem

interface IReaderTour3DItem {
    fun getTour(id: String): Tour3DItem?
    fun getTourForOffer(offerModelId: String): List<Tour3DItem>
    fun getTourForGroup(offerGroupId: String): List<Tour3DItem>
}
