/*
 * Holds one category of additional options with its selected position, which can be serialized
 * with kotlinx.serialization or passed through an Android Parcel. writeToParcel and Creator must
 * read and write the same fields in the same order.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcel
import android.os.Parcelable

@kotlinx.serialization.Serializable
data class AdditionalOptionCategory(
    val id: String,
    val name: String,
    val key: String,
    val order: Int,
    val options: List<AdditionalOption> = ArrayList(),
    var currentSelect: Int = 0
): Parcelable {
    override fun describeContents() = 0
    /**
     * The field order here must match createFromParcel exactly, because a Parcel carries no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(key)
        dest.writeInt(order)
        // Writes a count first, so two options become 2 followed by two option records.
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flag)
        }
        dest.writeInt(currentSelect)
    }

    class Creator : Parcelable.Creator<AdditionalOptionCategory> {
        override fun createFromParcel(parcel: Parcel): AdditionalOptionCategory {
            // The !! makes a null string in the parcel throw instead of producing a category.
            return AdditionalOptionCategory(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                key = parcel.readString()!!,
                order = parcel.readInt(),
                options = ArrayList<AdditionalOption>().apply {
                    // Reads the count written above; zero gives an empty list.
                    repeat(parcel.readInt()) {
                        add(AdditionalOption.CREATOR.createFromParcel(parcel))
                    }
                },
                currentSelect = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdditionalOptionCategory?> {
            return arrayOfNulls<AdditionalOptionCategory>(size)
        }
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<AdditionalOptionCategory> = Creator()
    }

}
