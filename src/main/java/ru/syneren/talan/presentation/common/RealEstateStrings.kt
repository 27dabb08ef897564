package ru.syneren.talan.presentation.common

import android.content.Context
import ru.syneren.sl.model.Estate
import ru.syneren.talan.R
import ru.syneren.talan.entity.RealEstateType

/**
 * Name of a real-estate kind, given by its server name, in the nominative plural ("Квартиры");
 * an unknown name comes back as it is.
 */
fun Context.realEstateNomStringByName(name: String): String = when (RealEstateType.valueOfServerNameOrNull(name)) {
    RealEstateType.NEW -> getString(R.string.buyer_main_apartment_title)
    RealEstateType.HOUSE -> getString(R.string.buyer_search_result_title_house)
    RealEstateType.COMMERCIAL -> getString(R.string.buyer_search_result_title_commercial)
    RealEstateType.PANTRY -> getString(R.string.buyer_main_pantry_title)
    RealEstateType.GARAGE -> getString(R.string.buyer_main_garage_title)
    else -> name
}

/**
 * The same in the genitive plural ("квартир"); an unknown name comes back as it is.
 */
fun Context.realEstateGenStringByName(name: String): String = when (RealEstateType.valueOfServerNameOrNull(name)) {
    RealEstateType.NEW -> getString(R.string.real_estate_gen_apartment)
    RealEstateType.HOUSE -> getString(R.string.real_estate_gen_house)
    RealEstateType.COMMERCIAL -> getString(R.string.real_estate_gen_commercial)
    RealEstateType.PANTRY -> getString(R.string.real_estate_gen_pantry)
    RealEstateType.GARAGE -> getString(R.string.real_estate_gen_garage)
    else -> name
}

/**
 * The app's type of an estate from the API; the API spells the server names in lower case.
 * A type the app doesn't know throws NotFoundRealEstateTypeByServerName.
 */
fun Estate.TypeEnum?.realEstateTypeByName(): RealEstateType =
    RealEstateType.values().firstOrNull { it.serverName.equals(this?.toString(), ignoreCase = true) }
        ?: throw RealEstateType.NotFoundRealEstateTypeByServerName()
