/*
 * Holds reservations split into pending, approved and canceled lists, reports whether any of them
 * has an unviewed order, and moves the three lists through a Parcel. writeToParcel writes each
 * list as a count followed by each model's own writeToParcel output, with no type marker. Creator
 * reads the same order back through ReserveModel.CREATOR, so both sides and ReserveModel's own
 * format must stay in step.
 */
package ru.syneren.talan.interactor

import android.os.Parcel
import android.os.Parcelable

import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.presentation.common.extensions.contains

class ReserveScreenData(
    val pending: MutableList<ReserveModel> = ArrayList(),
    val approved: MutableList<ReserveModel> = ArrayList(),
    val canceled: MutableList<ReserveModel> = ArrayList()): Parcelable {

    /**
     * This is recomputed on each read. Each list is checked with the contains extension for an
     * order whose viewed flag is false, and the result is true if any list has one.
     */
    val containsNotViewed: Boolean
        get() {
            val p = pending.contains { !it.order.viewed }
            val a = approved.contains { !it.order.viewed }
            val c = canceled.contains { !it.order.viewed }
            return p || a || c
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(pending.size)
            pending.forEach { it.writeToParcel(this, flags) }
            writeInt(approved.size)
            approved.forEach { it.writeToParcel(this, flags) }
            writeInt(canceled.size)
            canceled.forEach { it.writeToParcel(this, flags) }
        }
    }

    class Creator : Parcelable.Creator<ReserveScreenData> {
        override fun createFromParcel(parcel: Parcel): ReserveScreenData {
            // The lists are rebuilt in the order they were written. A count of 0 gives an empty
            // ArrayList, which stays mutable like the defaults.
            return ReserveScreenData(
                ArrayList<ReserveModel>((0 until parcel.readInt())
                    .map { ReserveModel.CREATOR.createFromParcel(parcel) }),
                ArrayList<ReserveModel>((0 until parcel.readInt())
                    .map { ReserveModel.CREATOR.createFromParcel(parcel) }),
                ArrayList<ReserveModel>((0 until parcel.readInt())
                    .map { ReserveModel.CREATOR.createFromParcel(parcel) }))
        }

        override fun newArray(size: Int): Array<ReserveScreenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveScreenData> = Creator()
    }

}
