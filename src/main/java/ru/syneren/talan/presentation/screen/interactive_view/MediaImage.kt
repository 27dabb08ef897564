/*
 * Image media item that can travel both as serialized JSON and as an Android Parcel, writing and
 * reading only its url.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcel
import android.os.Parcelable

@kotlinx.serialization.Serializable
data class MediaImage(override val url: String):Media() {

    /**
     * Returns 0 because the parcel carries only a string and no file descriptors.
     */
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<MediaImage> {
        override fun createFromParcel(parcel: Parcel): MediaImage {
            // The !! throws if the parcel holds a null string. writeToParcel always writes a
            // non-null url, so a matching parcel reads back cleanly.
            return MediaImage(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaImage> = Creator()
    }
}
