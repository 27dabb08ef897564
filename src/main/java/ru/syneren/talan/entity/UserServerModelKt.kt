/*
 * Maps a UserWithRelations to a UserServerModel, turning missing names into empty strings and
 * taking the agency name from the caller.
 */
@file:JvmName("UserServerModelKt")

package ru.syneren.talan.entity

import ru.syneren.sl.model.Communication
import ru.syneren.sl.model.UserWithRelations
import ru.syneren.talan.extensions.propertyInt

fun UserWithRelations.toUserSimpleModel(agencyName: String): UserServerModel {
    // first throws NoSuchElementException if there is no PHONE communication, and level falls back
    // to 0 when propertyInt gives null.
    return UserServerModel(
        id = uid,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        middleName = middleName.orEmpty(),
        agency = agencyName,
        phone = communications.first { it.type == Communication.TypeEnum.PHONE }.value.orEmpty(),
        cityName = location.city,
        level = properties.propertyInt("level") ?: 0
    )
}
