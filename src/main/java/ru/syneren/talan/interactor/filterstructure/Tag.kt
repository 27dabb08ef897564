/*
 * Holds a tag with a required title and id and optional icon, color, apartment id, timestamps and
 * cid, which kotlinx.serialization can serialize and Android can pass as a Parcelable.
 */
package ru.syneren.talan.interactor.filterstructure

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code, so SuppressLint silences the lint warning about a
 * missing CREATOR.
 */
@Serializable
@SuppressLint("ParcelCreator")
@Parcelize
data class Tag(val tag_title: String,
               val tag_icon_url: String? = null,
               val tag_hex_color: String? = null,
               val apartmentId: String? = null,
               val id: String,
               val created_at: Long? = null,
               val updated_at: Long? = null,
               val cid: String? = null
) : Parcelable
