/*
 * An additional-option record that kotlinx.serialization can serialize and Android can pass as a
 * Parcelable, written and read field by field in a fixed order.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalOption(
    val id: String,
    val image: String,
    val name: String,
    val order: Int,
    val categoryId: String,
    val sectionId: String
): Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalOption> = Creator()
    }

    class Creator : Parcelable.Creator<AdditionalOption> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts values,
         * and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = AdditionalOption(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AdditionalOption>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        writeString(id)
        writeString(image)
        writeString(name)
        writeInt(order)
        writeString(categoryId)
        writeString(sectionId)

        // Makes the with block yield Unit, as writeToParcel must return.
        Unit
    }

    override fun describeContents() = 0
}
