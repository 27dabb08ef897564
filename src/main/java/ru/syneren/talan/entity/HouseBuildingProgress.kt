/*
 * Holds one house's construction progress as a list of entries, lets callers pick out the entry
 * marked total, and can be encoded with kotlinx.serialization or passed through an Android Parcel.
 */
package ru.syneren.talan.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.syneren.talan.presentation.common.extensions.contains

@Serializable
@Parcelize
data class HouseBuildingProgress(
    val houseName:String,
    val date:Long,
    val progress: List<BuildingProgress>,
    val sort: Int
): Parcelable {

    /**
     * Общая информация по стройке
     * */
    val totalProgress: BuildingProgress?
        get() = progress.firstOrNull { it.isTotal }

    /**
     * Gives false for an empty list, since the non-total count is then zero; otherwise it also
     * requires the total check on the list to pass.
     */
    val containsNotOnlyTotalProgress: Boolean
        get() = progress.count { !it.isTotal } > 0 && progress.contains { it.isTotal }
}
