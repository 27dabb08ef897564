/*
 * Exposes a ViewGroup extension that builds a ReserveEmptyLayout and attaches it in one call.
 */
@file:JvmName("ReserveEmptyLayoutKt")

package ru.syneren.talan.presentation.screen.reserve.view

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun ViewGroup.emptyReserveLayout(context: Context, @DrawableRes drawableRes: Int, @StringRes titleRes: Int, @StringRes descriptionRes: Int): ReserveEmptyLayout {
	// addView without params gives the child the receiver's default layout params, and the new
	// layout is returned for further setup.
	return ReserveEmptyLayout(context, drawableRes, titleRes, descriptionRes).also { reserveEmptyLayout ->
		this.addView(reserveEmptyLayout)
	}

}
