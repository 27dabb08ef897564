/*
 * Persists offer groups via write or writeAll, and sets one minimum apartment price on several
 * groups.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.OfferGroupModel

interface OfferGroupWriter {

    fun write(shopList: List<OfferGroupModel>)

    fun writeAll(shopList: List<OfferGroupModel>)

    fun updateMinPrice(ids: List<String>, minApartmentPrice: Int)
}
