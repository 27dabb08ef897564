/*
 * Extension functions and properties that style Android views: elevation, visibility, layout
 * parameters, tints, toolbar and tab colours, compound drawables, fonts, input types and text
 * masks. They also load images into Fresco drawee views and build an empty-state layout. Most
 * helpers act on the receiver at once and keep no state of their own; fonts are looked up through
 * FontCache. The layout-parameter helpers cast the current layoutParams to the requested type, let
 * a block edit them, then assign them back so the view lays out again. The image helpers build a
 * Fresco request, resized only when asked, and swap a new controller in over the view's old one.
 */
package ru.syneren.talan.presentation.common.extensions

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.TextViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.tabs.TabLayout

import kotlin.DeprecationLevel

import ru.syneren.anko.above
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.lines
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.drawable.NoneDrawable
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Removes the shadow in two steps: elevation goes to zero, and on Lollipop and later, where views
 * have outline providers, the provider is cleared as well.
 */
fun View.applyNoElevation() {
    ViewCompat.setElevation(this, 0f)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        outlineProvider = null
    }
}

/**
 * Fixes TParams to plain ViewGroup.LayoutParams so callers need no type argument.
 */
fun View.updateViewGroupLparams(block: ViewGroup.LayoutParams.() -> Unit) =
        updateLparams(block)

@Suppress("UNCHECKED_CAST")
inline fun <TParams : ViewGroup.LayoutParams> View.checkAndUpdateLparams(block: TParams.() -> Boolean) {
    // The cast is not checked against TParams here, so a mismatch between the view's real params
    // and TParams only shows once the block uses a member of the wrong type.
    val params = layoutParams as TParams

    val result = block(params)

    // The block edits the same params object either way; returning false only skips the
    // reassignment, so those edits are not pushed through setLayoutParams and no new layout is
    // requested for them.
    if (!result) return
    layoutParams = params
}

fun View.checkAndUpdateViewGroupLparams(block: ViewGroup.LayoutParams.() -> Boolean) =
        checkAndUpdateLparams(block)

@Suppress("UNCHECKED_CAST")
inline fun <TParams : ViewGroup.LayoutParams> View.updateLparams(block: TParams.() -> Unit) {
    val params = layoutParams as TParams

    block(params)

    // Assigning back the same, now edited, object goes through setLayoutParams, which requests a
    // layout; mutating the params alone would not.
    layoutParams = params
}

fun View.checkAndUpdateMarginLparams(block: ViewGroup.MarginLayoutParams.() -> Boolean) =
        checkAndUpdateLparams(block)

fun View.updateMarginLparams(block: ViewGroup.MarginLayoutParams.() -> Unit) =
        updateLparams(block)

inline var View._elevation: Float
    get() = ViewCompat.getElevation(this)
    set(value) = ViewCompat.setElevation(this, value)

/**
 * Reads true only for VISIBLE, so INVISIBLE and GONE both read false; writing false always picks
 * GONE, never INVISIBLE, so the view also gives up its space.
 */
inline var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Below Lollipop CompoundButton has no buttonTintList, so the compat helper is used; from Lollipop
 * on, the platform property is read and written directly.
 */
inline var CompoundButton.tintList: ColorStateList?
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        CompoundButtonCompat.getButtonTintList(this)
    } else {
        buttonTintList
    }
    set(value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CompoundButtonCompat.setButtonTintList(this, value)
        } else {
            buttonTintList = value
        }
    }

/**
 * The four colours the refresh spinner cycles through while refreshing.
 */
fun SwipeRefreshLayout.applyDefaultStyle() {
    setColorSchemeResources(
            R.color.swipe_refresh_layout_first,
            R.color.swipe_refresh_layout_second,
            R.color.swipe_refresh_layout_third,
            R.color.swipe_refresh_layout_fourth
    )
}

fun Toolbar.applyDefaultStyle() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.toolbar_default_background))
}

fun Toolbar.applyAccentStyle() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.toolbar_accent_background))
}

fun Toolbar.applyImageViewerStyle() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.toolbar_image_viewer_background))
    setTitleTextColor(ContextCompat.getColor(context, R.color.text_white))
}

fun Toolbar.applyDefaultElevation() {
    ViewCompat.setElevation(this, context.dimen(R.dimen.toolbar_elevation).toFloat())
}

fun TabLayout.applyDefaultStyle() {
    tabMode = TabLayout.MODE_FIXED
    tabGravity = TabLayout.GRAVITY_FILL
    applyDefaultColors()
}

fun TabLayout.applyDefaultColors() {
    // The first matching state wins: selected tabs match the first entry and get the accent
    // colour, and the negated state id in the second entry matches every unselected tab, which
    // gets cadet grey.
    setTabTextColors(ColorStateList(
            arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
            ),
            intArrayOf(
                    ContextCompat.getColor(context, R.color.accent),
                    ContextCompat.getColor(context, R.color.cadet_grey)
            )
    ))
}

/**
 * Hides the indicator line by giving it zero height, then gives each tab a state-list icon that
 * switches between the selected and default indicator drawables; only tabs that exist at call time
 * get one, so call this after the tabs are added.
 */
fun TabLayout.applyDotsMode() {
    setSelectedTabIndicatorHeight(0)
    for (i in 0..tabCount) {
        // getTabAt returns null for an index with no tab, and the ?.let skips that index.
        getTabAt(i)?.let { tab ->
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, R.drawable.tab_indicator_selected))
                addState(intArrayOf(-android.R.attr.state_selected), ContextCompat.getDrawable(context, R.drawable.tab_indicator_default))
            }.let { tab.icon = it }
        }
    }
}

/**
 * Resolves the theme attribute to a drawable id through resIdFromAttr and puts it on the right,
 * clearing the other three sides.
 */
fun TextView.setRightDrawableAttr(@AttrRes attr: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, context.resIdFromAttr(attr), 0)
}

fun TextView.setLeftDrawableAttr(@AttrRes attr: Int) {
    setCompoundDrawablesWithIntrinsicBounds(context.resIdFromAttr(attr), 0, 0, 0)
}

/**
 * With one argument, the same drawable goes on both left and right; top and bottom are cleared,
 * and an id of 0 means no drawable on that side.
 */
fun TextView.setData(@DrawableRes drawableLeftRes: Int, @DrawableRes drawableRightRes: Int = drawableLeftRes) {
    setCompoundDrawablesWithIntrinsicBounds(drawableLeftRes, 0, drawableRightRes, 0)
}

fun TextView.setDrawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * Every side left null is cleared, so passing only left also removes any existing top, right and
 * bottom drawables.
 */
fun TextView.setDrawable(left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun CompoundButton.applyNoneImage() {
    buttonDrawable = NoneDrawable()
}

/**
 * Only LEFT and RIGHT place the platform multiple-choice indicator; any other gravity, such as
 * START or END, leaves the view unchanged.
 */
fun CheckedTextView.applyNativeMark(gravity: Int = Gravity.RIGHT) {
    when (gravity) {
        Gravity.LEFT -> setLeftDrawableAttr(android.R.attr.listChoiceIndicatorMultiple)
        Gravity.RIGHT -> setRightDrawableAttr(android.R.attr.listChoiceIndicatorMultiple)
    }
}

fun ImageView.applySelectableItemBackgroundBorderless() {
    // selectableItemBackgroundBorderless exists only from Lollipop, so older versions keep their
    // current background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // resolveRefs is true, so references are followed and resourceId holds the final drawable
        // id; if the theme lacks the attribute, resourceId stays 0 and setBackgroundResource(0)
        // removes the background.
        val attribute = TypedValue().apply {
            context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
        }.resourceId

        setBackgroundResource(attribute)
    }
}

fun SimpleDraweeView.applyPlaceholder() {
    // If the drawable cannot be loaded, the view is left as it was; otherwise one instance serves
    // as both placeholder and progress image, centred without scaling.
    val drawable = ContextCompat.getDrawable(context, R.drawable.img_picture_placeholder) ?: return
    hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.CENTER)
    hierarchy.setProgressBarImage(drawable, ScalingUtils.ScaleType.CENTER)
}

fun SimpleDraweeView.applyLargePlaceholder() {
    // Same as applyPlaceholder, but with the large placeholder drawable.
    val drawable = ContextCompat.getDrawable(context, R.drawable.img_picture_placeholder_large) ?: return
    hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.CENTER)
    hierarchy.setProgressBarImage(drawable, ScalingUtils.ScaleType.CENTER)
}

fun SimpleDraweeView.applyProgressPlaceholder() {
    val drawable = ContextCompat.getDrawable(context, R.drawable.image_loading_spinner) ?: return

    // Drawable levels run from 0 to 10000. Here the level sweeps forward and back every 1000 ms
    // for as long as the view stays attached.
    val animator = ObjectAnimator.ofInt(drawable, "level", 0, 10000).apply {
        duration = 1000
        repeatMode = ObjectAnimator.REVERSE
        repeatCount = ObjectAnimator.INFINITE
        start()
    }
    // Cancelled when the view leaves the window, so it no longer ticks and holds the view, and
    // started again when the view comes back.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = animator.start()
        override fun onViewDetachedFromWindow(v: View) = animator.cancel()
    })
    hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.CENTER)
    hierarchy.setProgressBarImage(drawable, ScalingUtils.ScaleType.CENTER)
    // On failure the static large placeholder replaces the animated spinner.
    hierarchy.setFailureImage(R.drawable.img_picture_placeholder_large, ScalingUtils.ScaleType.CENTER)
}

fun SimpleDraweeView.setImageUrl(url: String?) {
    // Passes -1 for both sizes, which the three-argument version treats as "no resize".
    setImageUrl(url, -1, -1)
}

fun SimpleDraweeView.setImageUrl(url: String?, width: Int = -1, height: Int = -1) {
    // A null url is never passed to Uri.parse; an empty string is parsed in its place. Local
    // thumbnail previews are on and progressive rendering is off, so the image appears once fully
    // decoded.
    val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url ?: ""))
            .setLocalThumbnailPreviewsEnabled(true)
            .setProgressiveRenderingEnabled(false)

    // Resizing applies only when both sizes are positive; for example (200, 0) or the -1 defaults
    // add no resize options.
    if (width > 0 && height > 0) {
        imageRequestBuilder.setResizeOptions(ResizeOptions(width, height))
    }

    // Passing the old controller lets Fresco reuse it instead of allocating a new one; the built
    // controller is then set on the view, replacing its previous request, and animated images
    // start playing on their own.
    Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequestBuilder.build())
            .setOldController(controller)
            .setAutoPlayAnimations(true)
            .build()
            .apply {
                controller = this
            }
}

/**
 * Same as the version above, except that initController runs on the builder after the image
 * request is set and before setOldController and setAutoPlayAnimations. The block can therefore
 * replace the request, but those two later calls override any values it sets for them.
 */
inline fun SimpleDraweeView.setImageUrl(url: String?, width: Int = -1, height: Int = -1,
                                        crossinline initController: PipelineDraweeControllerBuilder.() -> Unit = { }) {
    val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url ?: ""))
            .setLocalThumbnailPreviewsEnabled(true)
            .setProgressiveRenderingEnabled(false)

    if (width > 0 && height > 0) {
        imageRequestBuilder.setResizeOptions(ResizeOptions(width, height))
    }

    Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequestBuilder.build())
            .apply { initController() }
            .setOldController(controller)
            .setAutoPlayAnimations(true)
            .build()
            .apply {
                controller = this
            }
}

fun TextView.setText(@StringRes resId: Int, vararg formatArgs: Any?) {
    // Goes through Kotlin String.format even with no arguments, so a literal percent sign in the
    // resource must be written as %% or formatting throws.
    this.setText(context.getString(resId).format(*formatArgs))
}

fun TextView.setPluralsText(@PluralsRes resId: Int, num: Int, vararg formatArgs: Any?) {
    // num only selects the plural form by the locale's rules; it appears in the text only if it is
    // also passed in formatArgs, e.g. setPluralsText(id, 5, 5).
    this.setText(context.resources.getQuantityString(resId, num).format(*formatArgs))
}

/**
 * Write-only: reading the getter is an ERROR-level deprecation and does not compile. The setter
 * takes a colour resource id and resolves it against the view's context.
 */
var TextView.hintColorResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = AnkoInternals.noGetter()
    set(v) {
        this.setHintTextColor(ContextCompat.getColor(context, v))
    }

fun EditText.getRawPriceText(): String {
    // Strips all whitespace and commas, e.g. "1 234 567" becomes "1234567".
    return text.toString().replace("\\s|,".toRegex(), "")
}

/**
 * Builds the styled text in a fresh builder and sets it once after the block returns, so the view
 * never shows a half-built string.
 */
fun TextView.buildText(f: SpannableStringBuilder.() -> Unit) {
    val string = SpannableStringBuilder()

    string.f()

    this.text = string
}

fun TextView.applyMask(maskText: String, isHideHardcodedHead: Boolean = false, isFill: Boolean = true) {
    // Underscores in maskText become digit slots and other characters stay fixed; a terminated
    // mask accepts no input once its slots are full.
    val slots = UnderscoreDigitSlotsParser().parseSlots(maskText)
    val mask = MaskImpl.createTerminated(slots)
    mask.isHideHardcodedHead = isHideHardcodedHead

    MaskFormatWatcher(mask).run {
        // installOnAndFill also applies the mask to the view's text straight away, whereas
        // installOn waits for the text to change.
        if (isFill) {
            this.installOnAndFill(this@applyMask)
        } else {
            installOn(this@applyMask)
        }
    }
}

fun TextView.applyRegularFontFamily() {
    // Typefaces come from FontCache by asset name, so every view styled with the same name shares
    // what FontCache returns for it.
    typeface = FontCache.getFont("roboto-regular")
}

fun TextView.applyMediumFontFamily() {
    typeface = FontCache.getFont("roboto-medium")
}

fun TextView.applyBoldFontFamily() {
    typeface = FontCache.getFont("roboto-bold")
}

/**
 * From Android N the legacy mode keeps the same block-element spacing as the deprecated
 * one-argument call used below N.
 */
inline fun String.asHtml(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    Html.fromHtml(this)
}

inline fun EditText.applyNumberType() {
    // Only the raw input type changes, so the keyboard offers signed numbers while the current key
    // listener and transformation stay in place, which would not happen when setting inputType.
    this.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
}

inline fun EditText.applyNumberTypeWithSpace() {
    inputType = InputType.TYPE_CLASS_NUMBER
    // Must come after inputType, because assigning inputType installs its own key listener; this
    // one accepts only digits and spaces.
    keyListener = DigitsKeyListener.getInstance("0123456789 ")
}

inline fun EditText.applyStandartStyle() {
    setBackgroundResource(R.color.background)
    horizontalPadding = context.dimen(R.dimen.padding_horizontal)
    setGravity(Gravity.CENTER_VERTICAL)
    // 17 is taken as sp, the default unit of setTextSize(float).
    setTextSize(17f)
    textColorResource = R.color.text_black
    hintColorResource = R.color.ash_grey
    maxLines = 1
    lines = 1
    setSingleLine(true)
    // ORs the sentence-capitalisation flag into whatever input type is already set, so the
    // existing class and flags are kept.
    inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
}

inline var CompoundButton._buttonTintList: ColorStateList?
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        CompoundButtonCompat.getButtonTintList(this)
    } else {
        buttonTintList
    }
    set(value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CompoundButtonCompat.setButtonTintList(this, value)
        } else {
            buttonTintList = value
        }
    }

fun AppCompatEditText.applyAutoSize() {
    // Uniform auto-size with default bounds scales the text to fit the view; it takes effect only
    // when the view's size is not wrap_content.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
}

fun ViewPager.applyDefaultStyle() {
    setBackgroundResource(R.color.white_smoke)
}

/**
 * Order matters: the button drawable is cleared, the platform check indicator goes on the right as
 * a compound drawable, and then applyNoneImage installs NoneDrawable as the button drawable.
 */
fun CheckBox.applyDefaultStyles() {
    setBackgroundResource(R.color.background)
    buttonDrawable = null
    horizontalPadding = context.dip(16)
    setTextSize(17f)
    applyRegularFontFamily()
    setRightDrawableAttr(android.R.attr.listChoiceIndicatorMultiple)
    applyNoneImage()
    applyRegularFontFamily()
}

fun TextView.applyTooltipStyle() {
    setBackgroundResource(R.drawable.tooltip_background)
    // Padding is 13 dp top and bottom and 10 dp at the sides, converted to pixels with dip for the
    // device density.
    verticalPadding = context.dip(13)
    horizontalPadding = context.dip(10)
    setTextColor(ContextCompat.getColor(context, R.color.cadet_grey))
    textSizeDimen = R.dimen.text_normal
    setGravity(Gravity.START)
}

/**
 * Builds the layout inside the receiver with relativeLayout and returns it, so callers can adjust
 * it further.
 */
fun ViewGroup.emptyLayout(@DrawableRes drawableRes: Int, @StringRes titleRes: Int, @StringRes descriptionRes: Int) =
        relativeLayout {
            backgroundResource = R.color.background

            val title = textView {
                // A generated id is required because the image and the description are placed with
                // above(title) and below(title), which refer to the title by its id.
                id = View.generateViewId()
                gravity = Gravity.CENTER
                // Text size and colour come from spans set up inside buildText, not from view
                // attributes, so the style travels with the text.
                buildText {
                    block(context.getString(titleRes)) {
                        applySizeSpan(context.dimen(R.dimen.text_large))
                        applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                    }
                }
                applyRegularFontFamily()
            }.lparams {
                // The title is centred in the layout and anchors the other two views: the image
                // sits 30 dp above it and the description 20 dp below it.
                addRule(RelativeLayout.CENTER_IN_PARENT)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }

            imageView {
                setImageResource(drawableRes)
            }.lparams {
                above(title)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                bottomMargin = context.dip(30)
            }

            textView {
                gravity = Gravity.CENTER
                applyRegularFontFamily()
                buildText {
                    block(context.getString(descriptionRes)) {
                        applySizeSpan(context.dimen(R.dimen.text_normal))
                        applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
                    }
                }
            }.lparams {
                below(title)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                topMargin = context.dip(20)
            }
        }
