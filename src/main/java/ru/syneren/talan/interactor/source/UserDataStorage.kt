/*
 * Stores user session data: selected city, token, confirmed phone, uid and guid. These are
 * read-only here and change only through the put and set methods. Analytics ids and the last
 * location are mutable, and clean resets the storage.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.Location

interface UserDataStorage {
    val userSelectedCityId: String?
    val token: String
    val confirmedPhone: String
    val uid: String
    val guid: String
    var appmetricaDeviceId: String
    var appsFlyerUID: String
    var lastUserLocation: Location?

    fun setUserSelectedCity(cityId: String, cityName: String, uid: String)
    fun putToken(token: String)
    fun putConfirmedPhone(phone: String)
    fun putUid(uid: String)
    fun putGuid(guid: String)
    fun clean()
}
