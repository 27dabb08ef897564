/*
 * Sealed base for media items that are serializable, parcelable and carry a URL.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcelable

@kotlinx.serialization.Serializable
sealed class Media : Parcelable {
    abstract val url: String
}
