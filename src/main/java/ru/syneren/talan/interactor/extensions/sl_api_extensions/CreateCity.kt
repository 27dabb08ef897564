/*
 * Builds a CityModel for one city from a shop group and its optional collection rows. Id, remote
 * id, name, real-estate types, weight, location and warranty emails come from the shop group's own
 * fields and properties. Managers, commissions, site and office email are looked up by key in the
 * collection rows. Absent values become empty strings, an empty list, zero or a null location.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import ru.syneren.sl.model.CollectionRow
import ru.syneren.sl.model.ShopGroupWithRelations
import ru.syneren.talan.entity.CityManager
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.Location
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList
import ru.syneren.talan.extensions.row

/**
 * If cityCollection is null, every field read from it takes its default: empty strings for both
 * managers, the site and the office email, and 0.0f for each commission.
 */
fun createCity(shopGroup: ShopGroupWithRelations, cityCollection: List<CollectionRow>?): CityModel {

    // Missing or non-numeric commission text, such as "" or "abc", gives null from toFloatOrNull
    // and so becomes 0.0f, while "2.5" becomes 2.5f. mainManager is filled from the
    // manager_commercial_* rows, and secondaryManager from the plain manager_* rows.
    return CityModel(
            shopGroup.id.toString(),
            shopGroup.properties.propertyString("remote_id") ?: "",
            shopGroup.name,
            shopGroup.properties.propertyStringList("type_of_real_estate")?.toMutableList()
                    ?: mutableListOf(),
            shopGroup.weight ?: 0,
            shopGroup.location?.let { Location(it.lat, it.lon) },
            mainManager = CityManager(
                    cityCollection?.row("manager_commercial_email")?.value ?: "",
                    cityCollection?.row("manager_commercial_phone")?.value ?: "",
                    cityCollection?.row("manager_commercial_photo")?.value ?: "",
                    cityCollection?.row("manager_commercial_name")?.value ?: ""
            ),
            secondaryManager = CityManager(
                    cityCollection?.row("manager_email")?.value ?: "",
                    cityCollection?.row("manager_phone")?.value ?: "",
                    cityCollection?.row("manager_photo")?.value ?: "",
                    cityCollection?.row("manager_name")?.value ?: ""
            ),
            commissionNew = (cityCollection?.row("commission_apartment")?.value
                    ?: "").toFloatOrNull() ?: 0.0f,
            commissionSecond = (cityCollection?.row("commission_second")?.value
                    ?: "").toFloatOrNull() ?: 0.0f,
            commissionCommercial = (cityCollection?.row("commission_commercial")?.value
                    ?: "").toFloatOrNull() ?: 0.0f,
            commissionHouse = (cityCollection?.row("commission_house")?.value
                    ?: "").toFloatOrNull() ?: 0.0f,
            site = cityCollection?.row("site")?.value?.toString() ?: "",
            office_email = cityCollection?.row("office_email")?.value?.toString() ?: "",
            guaranteeEmail = shopGroup.properties?.propertyString("warranty_emails") ?: ""
    )
}
