/*
 * CityModel holds one city's data (ids, name, real estate keys, weight, location, managers,
 * commissions and contact channels) and can be both serialized with kotlinx.serialization and
 * passed through an Android Parcel. writeToParcel writes every field in a fixed order, and CREATOR
 * reads them back positionally in that same order. Each nullable nested object is written with a
 * leading int flag: 0 means null, 1 means its fields follow. Adding or moving a constructor field
 * means updating both methods at the same position.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.syneren.talan.presentation.screen.main_screen.INameModel

@Serializable
data class CityModel(
        val id: String,
        val remoteId: String,
        override val name: String,
        val realEstateKeys: List<String>,
        val weight: Int,
        val location: Location?,
        @Transient var managerEmail: String = "",
        var managerName: String = "",
        var managerPhoto: String = "",
        var managerPhone: String = "",
        var commissionNew: Float = 0f,
        var commissionSecond: Float = 0f,
        var commissionCommercial: Float = 0f,
        var commissionHouse: Float = 0f,
        var site: String = "",
        var office_email: String = "",
        var mainManager: CityManager? = null,
        var secondaryManager: CityManager? = null,
        var clientPhone: String = "",
        var clientViber: String = "",
        var clientTelegram: String = "",
        var clientWhatsapp: String = "",
        var clientEmail: String = "",
        var guaranteeEmail: String? = null
) : Parcelable, INameModel {
    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(remoteId)
        dest.writeString(name)
        dest.writeStringList(realEstateKeys)
        dest.writeInt(weight)
        // The reader checks this int before calling Location.CREATOR, so the flag must come before
        // the Location fields.
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }

        dest.writeString(managerEmail)
        dest.writeString(managerName)
        dest.writeString(managerPhoto)
        dest.writeString(managerPhone)
        dest.writeFloat(commissionNew)
        dest.writeFloat(commissionSecond)
        dest.writeFloat(commissionCommercial)
        dest.writeFloat(commissionHouse)
        dest.writeString(site)
        dest.writeString(office_email)

        // mainManager is a var, so it is read again with ?. after the null check. With mainManager
        // null and secondaryManager set, the Parcel gets 0, then 1 followed by the
        // secondaryManager fields.
        if (mainManager == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mainManager?.writeToParcel(dest, flags)
        }
        if (secondaryManager == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryManager?.writeToParcel(dest, flags)
        }
        dest.writeString(clientPhone)
        dest.writeString(clientViber)
        dest.writeString(clientTelegram)
        dest.writeString(clientWhatsapp)
        dest.writeString(clientEmail)
        // guaranteeEmail is the only nullable string. The reader reads it without !!, while the
        // other strings are read with !! and rely on being non-null.
        dest.writeString(guaranteeEmail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityModel> = object : Parcelable.Creator<CityModel> {
            // The arguments follow constructor order, which matches the write order. A single
            // misplaced read would shift every later value.
            override fun createFromParcel(source: Parcel): CityModel = CityModel(
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.createStringArrayList()!!,
              source.readInt(),
              if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source),
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readFloat(),
              source.readFloat(),
              source.readFloat(),
              source.readFloat(),
              source.readString()!!,
              source.readString()!!,
              if (source.readInt() == 0) null else parcelableCreator<CityManager>().createFromParcel(source),
              if (source.readInt() == 0) null else parcelableCreator<CityManager>().createFromParcel(source),
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()
            )

            // The new array holds only nulls, which the Parcel framework fills in.
            override fun newArray(size: Int): Array<CityModel?> = arrayOfNulls(size)
        }
    }
}
