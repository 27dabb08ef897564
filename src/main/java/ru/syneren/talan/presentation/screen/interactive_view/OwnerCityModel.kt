/*
 * Holds a serializable city record with client contact fields and builds it from either a
 * ShopGroupWithRelations or a CityModel. The shop-group path leaves every client contact field at
 * its empty-string default, while the CityModel path copies all fields across.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.ShopGroupWithRelations
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.extensions.propertyString

@Serializable
class OwnerCityModel (
        val id: String,
        val remoteId: String,
        val name: String,
        val weight: Int,

        var clientPhone: String = "",
        var clientViber: String = "",
        var clientTelegram: String = "",
        var clientWhatsapp: String = "",
        var clientEmail: String = "",

        var guaranteeEmail: String? = null
)

/**
 * A missing remote_id becomes "" and a missing weight becomes 0. guaranteeEmail is set to ""
 * rather than null when warranty_emails is absent.
 */
fun ShopGroupWithRelations.toOwnerCityModel(): OwnerCityModel {
    return OwnerCityModel(
        id = id.toString(),
        remoteId = properties.propertyString("remote_id") ?: "",
        name = name,
        weight = weight ?: 0,
        guaranteeEmail = properties?.propertyString("warranty_emails") ?: ""
    )
}

fun CityModel.toOwnerCityModel(): OwnerCityModel {
    return OwnerCityModel(
        id = id,
        remoteId = remoteId,
        name = name,
        weight = weight,
        clientPhone = clientPhone,
        clientViber = clientViber,
        clientTelegram = clientTelegram,
        clientEmail = clientEmail,
        clientWhatsapp = clientWhatsapp,
        guaranteeEmail = guaranteeEmail
    )
}
