/*
 * Queries offer groups: all, by type, by type and city, by ids, or by city. It also counts groups
 * and finds a group's city id.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.OfferGroupModel

interface OfferGroupReader {
    fun countBy(type: String, cityId: String): Int

    fun read(): List<OfferGroupModel>

    fun read(type: String): List<OfferGroupModel>

    fun read(type: String, cityId: String): List<OfferGroupModel>

    fun read(ids: Array<String>): List<OfferGroupModel>

    fun readByCityId(cityId: String): List<OfferGroupModel>

    fun getCityIdByOfferGroupId(offerGroupId: String): String
}
