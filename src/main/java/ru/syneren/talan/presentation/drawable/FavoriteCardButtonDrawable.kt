/*
 * Shows one favorite icon when the view is not checked and the filled green one when it is
 * checked.
 */
package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat

import ru.syneren.talan.R

class FavoriteCardButtonDrawable(context: Context) : StateListDrawable() {

    init {
        addState(intArrayOf(-android.R.attr.state_checked), ContextCompat.getDrawable(context, R.drawable.ic_favorite_black_24dp))
        addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(context, R.drawable.ic_favorite_filled_green_24p))
    }

}
