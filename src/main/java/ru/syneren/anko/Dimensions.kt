package ru.syneren.anko

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/**
 * dp and sp values are turned into whole pixels for the screen's density, dropping any fraction.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

/**
 * sp also follows the user's font scale.
 */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dip(value: Int): Int = context.dip(value)

fun View.dip(value: Float): Int = context.dip(value)

fun View.sp(value: Int): Int = context.sp(value)

fun View.dimen(@DimenRes resource: Int): Int = context.dimen(resource)
