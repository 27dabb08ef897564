/*
 * Deep-copies a Parcelable by writing it into a pooled Parcel, rewinding, reading it back with T's
 * class loader, and recycling the parcel.
 */
package ru.syneren.talan.extensions

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T : Parcelable> T.copy(): T {
    var parcel: Parcel? = null
    try {
        parcel = Parcel.obtain()
        parcel!!.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(T::class.java.classLoader)!!
    } finally {
        parcel?.recycle()
    }
}
