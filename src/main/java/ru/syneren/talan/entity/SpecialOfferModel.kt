/*
 * Holds a special offer whose start and end are Unix timestamps in seconds, and shows them as
 * day.month.year strings. The model travels between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so any field added or moved must change in both places.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SpecialOfferModel(
        override val id: String,
        val dateStart: Long,
        val dateEnd: Long,
        override val banner: String? = "",
        override val name: String = "",
        override var description: String = "",
        override val dateViewStart: Long = 0,
        override val dateViewEnd: Long = 0,
        override val sortPosition: Int = 0,
        override val city: CityModel,
        override val popup:Boolean = false,
        override val createAt: Long = 0L,
        val pinnedItemsIds: List<String>,
        val pinned_items_type: PromotionPinnedItemsType = PromotionPinnedItemsType.ESTATE

) : PromotionModel(), Parcelable {
    /**
     * Fixed for this class and not taken from the constructor, so it is never written to the
     * Parcel.
     */
    override val type: PromotionType = PromotionType.SPECIAL_OFFER

    val dateStartString: String
        get() {
            // dateStart is in seconds, so it is scaled to milliseconds for Date; for example,
            // 86400 becomes 86400000 ms and formats as "02.01.1970".
            val date = Date(dateStart * 1000)
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
            // GMT makes the string the same on every device, whatever its local time zone.
            format.timeZone = TimeZone.getTimeZone("GMT")
            return format.format(date)
        }

    val dateEndString: String
        get() {
            // Uses the same seconds-to-milliseconds and GMT rule as dateStartString.
            val date = Date(dateEnd * 1000)
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("GMT")
            return format.format(date)
        }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(dateStart)
        parcel.writeLong(dateEnd)
        // banner may be null, and the reader takes it without !!, so null survives the round trip.
        parcel.writeString(banner)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeLong(dateViewStart)
        parcel.writeLong(dateViewEnd)
        parcel.writeInt(sortPosition)
        // The city is written as a nested Parcelable, and the reader loads it with this class's
        // class loader.
        parcel.writeParcelable(city, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (popup) 1 else 0)
        parcel.writeLong(createAt)
        parcel.writeStringList(pinnedItemsIds)
        // The enum is stored by its name, and valueOf on the reading side throws if the name
        // matches no constant.
        parcel.writeString(pinned_items_type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialOfferModel> {
            override fun createFromParcel(parcel: Parcel): SpecialOfferModel {
                // Arguments are positional and must follow the write order; each !! throws
                // NullPointerException if a non-null field comes back null.
                return SpecialOfferModel(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readParcelable(SpecialOfferModel::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.createStringArrayList()!!,
                    PromotionPinnedItemsType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SpecialOfferModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
