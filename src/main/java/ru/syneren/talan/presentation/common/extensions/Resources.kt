/*
 * Shorthands that fetch colors, strings, plurals and drawables from a Context or from a View's
 * context, plus attribute lookup and drawable tinting. The View forms only go through the view's
 * context, so both forms return the same values.
 */
package ru.syneren.talan.presentation.common.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ru.syneren.talan.R

inline fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

inline fun View.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this.context, colorRes)

inline fun View.colorStateList(@ColorRes colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(context, colorRes)

inline fun Context.string(@StringRes stringRes: Int): String = getString(stringRes)

/**
 * String.format uses the default locale, and args must match the placeholders in the resource
 * text.
 */
inline fun Context.string(@StringRes stringRes: Int, vararg args: Any): String = String.format(getString(stringRes), *args)

inline fun View.string(@StringRes stringRes: Int): String = context.getString(stringRes)

inline fun View.string(@StringRes stringRes: Int, vararg args: Any): String {
    return String.format(context.getString(stringRes), *args)
}

/**
 * The quantity only picks the plural form; any placeholders in the text stay unformatted.
 */
inline fun Context.quantityString(@PluralsRes stringRes: Int, quantity: Int): String =
    resources.getQuantityString(stringRes, quantity)

/**
 * quantity chooses the plural form but is not substituted itself, so pass it again in args to show
 * the number.
 */
inline fun Context.quantityString(@PluralsRes stringRes: Int, quantity: Int, vararg args: Any): String =
    String.format(resources.getQuantityString(stringRes, quantity), *args)

inline fun View.quantityString(@PluralsRes stringRes: Int, quantity: Int): String =
    this.context.resources.getQuantityString(stringRes, quantity)

inline fun View.quantityString(@PluralsRes stringRes: Int, quantity: Int, vararg args: Any): String =
    String.format(this.context.resources.getQuantityString(stringRes, quantity), *args)

inline fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

inline fun View.drawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

inline fun Context.resIdFromAttr(@AttrRes attrRes: Int): Int {
    // The attribute is resolved against the AppTheme style, not against this context's current
    // theme.
    val typedAttr = obtainStyledAttributes(R.style.AppTheme, intArrayOf(attrRes))
    // 0 is returned when the attribute holds no resource reference.
    val resId = typedAttr.getResourceId(0, 0)
    // The typed array must be recycled after reading, so resId is read first.
    typedAttr.recycle()
    return resId
}

fun View.tintDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable? {
    return ContextCompat.getDrawable(context, drawableRes)?.let { drawable ->
        DrawableCompat.wrap(drawable).mutate().apply {
            DrawableCompat.setTint(this, color)
        }
    }
}
