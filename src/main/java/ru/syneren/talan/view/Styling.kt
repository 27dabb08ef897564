/*
 * Extension giving any view a fixed card elevation of 8.
 */
package ru.syneren.talan.view

import android.view.View
import androidx.core.view.ViewCompat

fun View.applyCardElevation() {
    ViewCompat.setElevation(this, 8f)
}
