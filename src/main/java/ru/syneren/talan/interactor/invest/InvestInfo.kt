/*
 * Holds one invest item and carries it across Android Parcels. The companion's `from` builds an
 * item from an InfoItemWithRelations by reading its named properties, and `CREATOR` rebuilds an
 * item from a Parcel. `writeToParcel` and `createFromParcel` must agree on the order and encoding
 * of every field.
 */
package ru.syneren.talan.interactor.invest

import android.os.Parcel
import android.os.Parcelable
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList

class InvestInfo(val id: String,
                 val title: String,
                 val description: String,
                 val isActive :Boolean,
                 val isForRealtor : Boolean,
                 val url: String,
                 val sort: Int,
                 val cityIds : List<String>) : Parcelable {
    /**
     * Writes the fields in a fixed order that createFromParcel reads back one for one, so any
     * added or reordered field must change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        // Parcel has no boolean write here, so flags travel as 1 or 0 and are read back as true
        // for any non-zero int.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isForRealtor) 1 else 0)
        parcel.writeString(this.url)
        parcel.writeInt(this.sort)
        parcel.writeStringList(this.cityIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InvestInfo> {
        override fun createFromParcel(source: Parcel): InvestInfo {
            // The arguments follow the write order in writeToParcel, and the String reads are
            // asserted non-null to match the non-null fields written there.
            return InvestInfo(
                source.readString()!!,
                source.readString()!! ,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt()!=0,
                source.readString()!!,
                source.readInt(),
                source.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<InvestInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestInfo> = Creator()

        fun from(infoItemWithRelations: InfoItemWithRelations) =
            with(infoItemWithRelations) {
                InvestInfo(
                    id = id.toString(),
                    title = name,
                    description = description,
                    isActive =(infoItemWithRelations.properties.propertyInt("isActive") ?: 0) > 0,
                    isForRealtor =(infoItemWithRelations.properties.propertyInt("isForRealtor") ?: 0) > 0,
                    url = infoItemWithRelations.properties.propertyString("url").toString(),
                    sort = infoItemWithRelations.properties.propertyInt("sort") ?: 0,
                    cityIds = infoItemWithRelations.properties.propertyStringList("city") ?: listOf()
                )
            }
    }
}
