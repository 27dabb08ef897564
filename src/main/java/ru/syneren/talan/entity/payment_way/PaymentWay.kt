/*
 * Builds payment options from per-city info-item payloads, checks which real-estate kinds each
 * option allows, and moves options across a Parcel. toPaymentWay gives null when the city's
 * description or realty types are missing. isAvailableFor then tests the resulting list. Companion
 * helpers pick the trade-in and deferred-payment options out of a list.
 */
package ru.syneren.talan.entity.payment_way

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.ApartmentType
import ru.syneren.talan.entity.RealEstateType
import android.util.Log
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyObject
import ru.syneren.talan.extensions.propertyStringList

@Serializable
class PaymentWay(
    val id: String,
    val name: String,
    val shortDescription: String,
    val description: String,
    val image: String?,
    val realtyTypes: List<RealEstateTypeForPayment>
) : Parcelable {

    /**
     * For NEW and SECOND, only the apartment type decides: NONE checks for SECOND and NEW checks
     * for NEW. So NEW real estate with apartment NONE is available only when SECOND is listed. The
     * other four types each need their same-named entry.
     */
    fun isAvailableFor(realEstateType: RealEstateType, apartmentType: ApartmentType): Boolean =
        when (realEstateType) {
            RealEstateType.NEW -> {
                when (apartmentType) {
                    ApartmentType.NONE -> realtyTypes.contains(RealEstateTypeForPayment.SECOND)
                    ApartmentType.NEW -> realtyTypes.contains(RealEstateTypeForPayment.NEW)
                }
            }
            RealEstateType.SECOND -> {
                when (apartmentType) {
                    ApartmentType.NONE -> realtyTypes.contains(RealEstateTypeForPayment.SECOND)
                    ApartmentType.NEW -> realtyTypes.contains(RealEstateTypeForPayment.NEW)
                }
            }
            RealEstateType.COMMERCIAL -> realtyTypes.contains(RealEstateTypeForPayment.COMMERCIAL)
            RealEstateType.HOUSE -> realtyTypes.contains(RealEstateTypeForPayment.HOUSE)
            RealEstateType.GARAGE -> realtyTypes.contains(RealEstateTypeForPayment.GARAGE)
            RealEstateType.PANTRY -> realtyTypes.contains(RealEstateTypeForPayment.PANTRY)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(shortDescription)
            writeString(description)
            writeString(image)
            // The count is written before the enum names so createFromParcel knows how many
            // strings to read back.
            writeInt(realtyTypes.size)
            realtyTypes.forEach {
                parcel.writeString(it.name)
            }
        }
    }

    companion object {
        private const val TRADEIN_ID_PROD = "736d59ea-1b52-45d9-ba3c-aba8a7779e53" //prod
        private const val TRADEIN_ID_DEV = "9c4c520d-bda7-4bf4-b068-eed943521ff3" //dev

        /**
         * True when any id equals one of the two fixed ids, or any lowercased name contains
         * "trade". For example, "TradeIn" becomes "tradein" and matches whatever its id. An empty
         * list gives false.
         */
        fun isTradeInVisible(paymentWays: List<PaymentWay>): Boolean {
            return paymentWays.map { it.id }.intersect(listOf(
                TRADEIN_ID_PROD, TRADEIN_ID_DEV
            )).isNotEmpty().or(paymentWays.map { it.name }.any { it.lowercase().contains("trade") })
        }

        /**
         * Returns the first option whose name equals the literal exactly, or null.
         */
        fun findDeferredPayment(paymentWays: List<PaymentWay>): PaymentWay? {
            return paymentWays.find {
                it.name == "Рассрочка"
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentWay> {
            override fun createFromParcel(parcel: Parcel): PaymentWay = with(parcel) {
                // Fields come back in write order. Only image is read without !!, so it alone may
                // be null. valueOf throws IllegalArgumentException on a name not in the enum.
                return PaymentWay(readString()!!, readString()!!, readString()!!,
                    readString()!!, readString(), readInt().let { size ->
                        val list = mutableListOf<RealEstateTypeForPayment>()
                        (0 until size).forEach { _ ->
                            list.add(RealEstateTypeForPayment.valueOf(readString()!!))
                        }
                        list
                    })
            }

            override fun newArray(size: Int): Array<PaymentWay?> = arrayOfNulls(size)
        }
    }
}

/**
 * A missing property yields an empty list. Only the four listed codes are accepted, and any other
 * code throws IllegalStateException naming the item id.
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
    // The payload list must hold exactly one map keyed by cityId, and that map exactly one entry;
    // otherwise single throws. The !! throws when the property is absent.
    val payloadByCity =
        properties.propertyObject("payloadByCity")!!.single { it.containsKey(cityId) }.values.single() as Map<String, Any>

    val description = payloadByCity["description"] as String? ?: run {
        Log.w("JCD", "Payment way 'description' is null")
        return@toPaymentWay null
    }
    // Only keys mapped to true survive, so {"a": true, "b": false} passes just "a" to from. A
    // missing map logs a warning and makes the result null.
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

    // The one city description fills both shortDescription and description.
    return PaymentWay(
        id = id.toString(),
        name = name,
        shortDescription = description,
        description = description,
        image = image,
        realtyTypes = realEstateTypeList
    )
}
