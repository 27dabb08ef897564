/*
 * Maps CityModel and OwnerCityModel to DefaultUserCityInfo, putting clientPhone in the phone slot
 * where GetDefaultUserCityUseCase puts managerPhone. The extension property below reads the name
 * from a nullable info.
 */
@file:JvmName("GetDefaultUserCityUseCaseKt")

package ru.syneren.talan.interactor

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.presentation.screen.interactive_view.OwnerCityModel

fun CityModel.toDefaultUserCityInfo() =
    DefaultUserCityInfo(
        this.id,
        this.remoteId,
        this.name,
        this.clientPhone
    )

fun OwnerCityModel.toDefaultUserCityInfo() =
    DefaultUserCityInfo(
        this.id,
        this.remoteId,
        this.name,
        this.clientPhone
    )

/**
 * Not null city name or empty string.
 */
val DefaultUserCityInfo?.notNullCityName: String
    get() = this?.name ?: ""
