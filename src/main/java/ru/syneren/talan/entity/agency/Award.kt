/*
 * Pairs an offer id with an award percent, both strings, parcelable and serializable.
 */
package ru.syneren.talan.entity.agency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class Award(val offerId: String, val awardPercent: String) : Parcelable
