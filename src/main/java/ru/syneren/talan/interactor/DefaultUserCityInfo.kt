/*
 * Holds a user's city record with local and remote ids, name and phone; parcelable and
 * serializable.
 */
package ru.syneren.talan.interactor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
open class DefaultUserCityInfo(val id: String, val remoteId: String, val name: String, val cityPhone: String) : Parcelable
