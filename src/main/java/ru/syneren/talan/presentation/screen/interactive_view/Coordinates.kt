/*
 * Point with float x and y, both parcelable and serializable.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class Coordinates(val x: Float, val y: Float): Parcelable
