/*
 * Carries a city's id, name and client contact channels for a promotion, and can move both through
 * kotlinx serialization and through Android parcels. The parcel constructor and writeToParcel are
 * a pair that must keep the same field order.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class PromotionCity(
    val id: String,
    val name: String,
    var clientPhone: String = "",
    var clientViber: String = "",
    var clientTelegram: String = "",
    var clientWhatsapp: String = "",
    var clientEmail: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionCity> = object : Parcelable.Creator<PromotionCity> {
            override fun createFromParcel(source: Parcel): PromotionCity = PromotionCity(source)
            override fun newArray(size: Int): Array<PromotionCity?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the seven fields in the exact order writeToParcel wrote them; each must be a non-null
     * string, or the cast throws.
     */
    constructor(source: Parcel) : this(
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readString() as String
    )

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * A new field must be written here at the same position where the parcel constructor reads it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(clientPhone)
            writeString(clientViber)
            writeString(clientTelegram)
            writeString(clientWhatsapp)
            writeString(clientEmail)
        }
    }
}
