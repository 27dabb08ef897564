/*
 * AppCompat helpers: a Toolbar subclass whose lparams use Toolbar.LayoutParams, builders for plain
 * and themed toolbars, write-only toolbar resource setters, and tinted widget builders. The tinted
 * builders pick the AppCompat class below Lollipop and the platform class from Lollipop on. All
 * builders go through ankoView, and only themedToolbar passes a theme chosen by the caller.
 */
package ru.syneren.anko.appcompat_v7

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.internals.AnkoInternals.NO_GETTER

open class _Toolbar(ctx: Context) : Toolbar(ctx) {

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: Toolbar.LayoutParams.() -> Unit
    ): T {
        // Toolbar.LayoutParams carries a gravity field that init can set to place a child view
        // inside the toolbar.
        val layoutParams = Toolbar.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = Toolbar.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

inline fun ViewManager.toolbar(init: _Toolbar.() -> Unit): _Toolbar =
    ankoView({ ctx -> _Toolbar(ctx) }, theme = 0) { init() }

/**
 * A toolbar made in a context themed with theme; 0 keeps the parent's theme.
 */
inline fun ViewManager.themedToolbar(theme: Int = 0, init: _Toolbar.() -> Unit): _Toolbar =
    ankoView({ ctx -> _Toolbar(ctx) }, theme) { init() }

/**
 * The id is resolved through the toolbar's context into the drawable used as the navigation icon.
 */
var Toolbar.navigationIconResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setNavigationIcon(v)

/**
 * setTitle with an Int looks the string up in the toolbar's context.
 */
var Toolbar.titleResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setTitle(v)

/*
 * The tinted widgets: from Lollipop on the platform widgets tint themselves from the theme, before
 * that the AppCompat ones do it.
 */

inline fun ViewManager.tintedCheckBox(init: CheckBox.() -> Unit): CheckBox =
    ankoView({ ctx -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) AppCompatCheckBox(ctx) else CheckBox(ctx) }, theme = 0) { init() }

/**
 * The SDK level is checked each time a view is created. The declared return type is the platform
 * class, which the AppCompat class extends, so callers see the same type on every API level.
 */
inline fun ViewManager.tintedCheckedTextView(init: CheckedTextView.() -> Unit): CheckedTextView =
    ankoView({ ctx -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) AppCompatCheckedTextView(ctx) else CheckedTextView(ctx) }, theme = 0) { init() }

inline fun ViewManager.tintedRadioButton(init: RadioButton.() -> Unit): RadioButton =
    ankoView({ ctx -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) AppCompatRadioButton(ctx) else RadioButton(ctx) }, theme = 0) { init() }

/**
 * Below Lollipop an AppCompatTextView is built, and its type is hidden behind TextView.
 */
inline fun ViewManager.tintedTextView(init: TextView.() -> Unit): TextView =
    ankoView({ ctx -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) AppCompatTextView(ctx) else TextView(ctx) }, theme = 0) { init() }
