package ru.syneren.talan.entity.payment_way

import android.util.Log

import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyObject
import ru.syneren.talan.extensions.propertyStringList

/**
 * A missing excluded_realty property gives an empty list, but any unrecognised value throws rather
 * than being skipped. PANTRY and GARAGE are never produced here.
 */
fun InfoItemWithRelations.getExcludedRealEstateList(): List<RealEstateTypeForPayment> {
    return this.properties
        .propertyStringList("excluded_realty")
        ?.map {
            when (it) {
                "houses" -> RealEstateTypeForPayment.HOUSE
                "newBuildings" -> RealEstateTypeForPayment.NEW
                "secondary" -> RealEstateTypeForPayment.SECOND
                "commercial" -> RealEstateTypeForPayment.COMMERCIAL
                else -> error("Invalid value of excluded_realty property in payment_list infosystem. Infoitem id: $id")
            }
        }
        ?: emptyList()
}

fun InfoItemWithRelations.toPaymentWay(cityId: String): PaymentWay? {
    // Throws unless payloadByCity exists, exactly one of its entries holds cityId, and that entry
    // has exactly one value.
    val payloadByCity =
        properties.propertyObject("payloadByCity")!!.single { it.containsKey(cityId) }.values.single() as Map<String, Any>

    // A missing description drops the whole payment way (null) instead of failing.
    val description = payloadByCity["description"] as String? ?: run {
        Log.w("JCD", "Payment way 'description' is null")
        return@toPaymentWay null
    }
    // Only types flagged true are kept. A missing map yields null, but an unknown key throws in
    // from().
    val realEstateTypeList =
        (payloadByCity["realtyTypes"] as Map<String, Boolean>?)
            ?.filterValues { it }
            ?.keys
            ?.map { key ->
                RealEstateTypeForPayment.from(key)
            } ?: run {
            Log.w("JCD", "Payment way 'realtyTypes' is null")
            return@toPaymentWay null
        }

    return PaymentWay(
        id = id.toString(),
        name = name,
        shortDescription = description,
        fullDescription = description,
        imageUrl = image,
        availableForRealEstateList = realEstateTypeList
    )
}
