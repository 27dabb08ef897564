/*
 * Extension properties that turn common View, TextView and ImageView setters into assignable
 * properties for builder blocks. Most are write-only and forward straight to one platform setter;
 * backgroundDrawable and the four single-side padding properties also read back their platform
 * value. Setters that take a resource id resolve it through the view's own context at the moment
 * of assignment, so an unknown id fails there.
 */
package ru.syneren.anko

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.internals.AnkoInternals.NO_GETTER

/**
 * Write-only properties: reading one is a compile error (and throws if forced).
 */
var View.backgroundColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setBackgroundResource(v)

/**
 * The colour is read from the resource once; the background is a plain colour afterwards.
 */
var View.backgroundColorResource: Int
    /**
     * ContextCompat.getColor resolves the colour against the theme of the view's context; for a
     * colour state list only its default colour is used.
     */
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setBackgroundColor(ContextCompat.getColor(context, v))

/**
 * Assigning null removes the background.
 */
var View.backgroundDrawable: Drawable?
    inline get() = background
    set(v) {
        background = v
    }

var TextView.textColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setTextColor(v)

var TextView.textColorResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setTextColor(ContextCompat.getColor(context, v))

var TextView.hintTextColor: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setHintTextColor(v)

var TextView.textResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setText(v)

var TextView.hintResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setHint(v)

/**
 * The dimension is applied in pixels as it stands, so a dimen given in sp keeps the font scale.
 */
var TextView.textSizeDimen: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(v))

var TextView.singleLine: Boolean
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setSingleLine(v)

/**
 * Exactly this many lines tall, whatever the text.
 */
var TextView.lines: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setLines(v)

var ImageView.imageResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setImageResource(v)

/**
 * The padding setters each change only their own sides and keep the others.
 */
var View.padding: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setPadding(v, v, v, v)

var View.horizontalPadding: Int
    /**
     * Left and right get v while the current top and bottom are read back and passed unchanged;
     * for example, padding 4,8,4,8 with horizontalPadding = 2 becomes 2,8,2,8.
     */
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setPadding(v, paddingTop, v, paddingBottom)

var View.verticalPadding: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(v) = setPadding(paddingLeft, v, paddingRight, v)

/**
 * These are absolute sides because setPadding is used, not setPaddingRelative, so in a
 * right-to-left layout leftPadding stays on the left.
 */
var View.leftPadding: Int
    inline get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    inline get() = paddingTop
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)

var View.rightPadding: Int
    inline get() = paddingRight
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)

var View.bottomPadding: Int
    inline get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)
