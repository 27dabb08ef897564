/*
 * Maps a server group to a RealEstateModel, or returns null unless the group's name is one of five
 * server names; a missing weight becomes 0.
 */
@file:JvmName("RealEstateModelKt")

package ru.syneren.talan.entity

import ru.syneren.sl.model.GroupWithRelations

fun GroupWithRelations.toRealEstateModel(): RealEstateModel? {
    val serverNames = listOf("Apartment", "Commerce", "House", "Pantry", "Garage")
    if(name?.run { serverNames.contains(this) } != true) return null
    return RealEstateModel(
        id.toString(),
        name,
        weight ?: 0,
        RealEstateType.valueOfServerName(name)
    )
}
