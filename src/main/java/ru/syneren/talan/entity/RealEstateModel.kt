/*
 * Holds one real-estate entry that can be parcelled and serialized, and gets its name through
 * INameModel; nomString and genString turn that name into localized text through Context
 * extensions.
 */
package ru.syneren.talan.entity

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.syneren.talan.presentation.common.realEstateGenStringByName
import ru.syneren.talan.presentation.common.realEstateNomStringByName
import ru.syneren.talan.presentation.screen.main_screen.INameModel

@Parcelize
@Serializable
data class RealEstateModel(
    val id: String,
    override val name: String,
    val weight: Int,
    val type: RealEstateType
) : Parcelable, INameModel {
    companion object {
    }

    /**
     * Both helpers pass the raw name as the lookup key; toRealEstateModel fills it with a server
     * name such as "Garage".
     */
    fun nomString(context: Context) = context.realEstateNomStringByName(name)
    fun genString(context: Context) = context.realEstateGenStringByName(name)
}
