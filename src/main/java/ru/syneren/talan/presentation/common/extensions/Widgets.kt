/*
 * Extension builders for a layout DSL create the app's styled buttons, icon labels, empty-state
 * panels, flow layouts, progress spinners and text inputs. Each builder takes a context from its
 * receiver through AnkoInternals.wrapContextIfNeeded, builds the view, applies any fixed setup,
 * runs the optional init block and passes the view to AnkoInternals.addView with the receiver.
 * Nearly every builder calls addView last, so a view is fully configured before it is handed over.
 * The exception is roundFloatingBottomButtonWithoutPadding, which sets its background after
 * addView.
 */
package ru.syneren.talan.presentation.common.extensions

import android.content.Context
import android.view.ViewManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.lottie.LottieAnimationView
import com.wefika.flowlayout.FlowLayout
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.talan.R
import ru.syneren.talan.view.AboutProgramView
import ru.syneren.talan.view.EmptyLayout
import ru.syneren.talan.view.TextWithIcon
import ru.syneren.talan.presentation.view.WhiteButton

/**
 * Creates an AppCompatButton with no AttributeSet and floatingBottomButtonStyle as defStyleAttr,
 * so its look comes from the style the current theme assigns to that attribute.
 */
inline fun ViewManager.floatingBottomButton(textRes: Int = 0): AppCompatButton =
    AppCompatButton(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.floatingBottomButtonStyle
    ).apply {
        // Zero is the default meaning "no text". Android never issues resource id 0, so setText(0)
        // would fail the resource lookup; the guard lets callers omit the text here.
        if (textRes != 0) {
            setText(textRes)
        }

        AnkoInternals.addView(this@floatingBottomButton, this)
    }

/**
 * The block receives the view typed as Button rather than AppCompatButton, so only Button members
 * are visible without a cast, while the return value keeps the AppCompatButton type.
 */
inline fun ViewManager.floatingBottomButton(textRes: Int = 0, init: Button.() -> Unit): AppCompatButton =
    AppCompatButton(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.floatingBottomButtonStyle
    ).apply {
        if (textRes != 0) {
            setText(textRes)
        }

        // init runs after the text is applied, so a setText inside init wins:
        // floatingBottomButton(R.string.a) { setText(R.string.b) } shows b.
        init()
        AnkoInternals.addView(this@floatingBottomButton, this)
    }

/**
 * Same as floatingBottomButton, but styled through roundFloatingBottomButtonStyle.
 */
inline fun ViewManager.roundFloatingBottomButton(textRes: Int = 0): AppCompatButton =
    AppCompatButton(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.roundFloatingBottomButtonStyle
    ).apply {
        if (textRes != 0) {
            setText(textRes)
        }

        AnkoInternals.addView(this@roundFloatingBottomButton, this)
    }

inline fun ViewManager.roundFloatingBottomButton(textRes: Int = 0, init: Button.() -> Unit): AppCompatButton =
    AppCompatButton(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.roundFloatingBottomButtonStyle
    ).apply {
        if (textRes != 0) {
            setText(textRes)
        }

        init()
        AnkoInternals.addView(this@roundFloatingBottomButton, this)
    }

/**
 * Styled through roundFloatingBottomButtonWithoutPaddingStyle, then given an explicit background
 * drawable.
 */
inline fun ViewManager.roundFloatingBottomButtonWithoutPadding(textRes: Int = 0): AppCompatButton =
    AppCompatButton(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.roundFloatingBottomButtonWithoutPaddingStyle
    ).apply {
        if (textRes != 0) {
            setText(textRes)
        }

        AnkoInternals.addView(this@roundFloatingBottomButtonWithoutPadding, this)
        // Because this runs after the style is applied, this background replaces any background
        // the style attribute supplied.
        setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
    }

inline fun ViewManager.roundFloatingBottomButtonWithoutPadding(textRes: Int = 0,
                                                               init: Button.() -> Unit): AppCompatButton =
    AppCompatButton(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.roundFloatingBottomButtonWithoutPaddingStyle
    ).apply {
        if (textRes != 0) {
            setText(textRes)
        }

        init()
        AnkoInternals.addView(this@roundFloatingBottomButtonWithoutPadding, this)
        // This runs after init, so any background set inside init is overwritten. To change the
        // background, set it on the returned view instead.
        setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
    }

/**
 * Uses the platform Button rather than AppCompatButton, styled through the app's
 * borderlessButtonStyle attribute.
 */
inline fun ViewManager.borderlessButton(textRes: Int = 0): Button =
    Button(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.borderlessButtonStyle
    ).apply {
        if (textRes != 0) {
            setText(textRes)
        }

        AnkoInternals.addView(this@borderlessButton, this)
    }

inline fun ViewManager.borderlessButton(textRes: Int = 0, init: Button.() -> Unit): Button =
    Button(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
        null,
        R.attr.borderlessButtonStyle
    ).apply {
        if (textRes != 0) {
            setText(textRes)
        }

        init()
        AnkoInternals.addView(this@borderlessButton, this)
    }

/**
 * There is no zero guard here: both ids, defaulting to 0, go straight to setData.
 */
inline fun ViewManager.whiteButton(imageRes: Int = 0,
           textRes: Int = 0): WhiteButton =
    WhiteButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(imageRes, textRes)
        AnkoInternals.addView(this@whiteButton, this)
    }

/**
 * This overload skips setData entirely, so whiteButton { } leaves all content to init. Kotlin
 * picks it over the defaulted imageRes/textRes overload because it needs no default values.
 */
inline fun ViewManager.whiteButton(init: WhiteButton.() -> Unit): WhiteButton =
    WhiteButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        init()
        AnkoInternals.addView(this@whiteButton, this)
    }

/**
 * textRes has no default, so whiteButton(R.string.ok) { } binds here and calls the one-argument
 * setData. It does not treat the id as imageRes in the overload below.
 */
inline fun ViewManager.whiteButton(textRes: Int, init: WhiteButton.() -> Unit): WhiteButton =
    WhiteButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(textRes)
        init()
        AnkoInternals.addView(this@whiteButton, this)
    }

/**
 * This overload is chosen when arguments are named or when both ids are given. For example,
 * whiteButton(imageRes = R.drawable.x) { } calls setData(x, 0).
 */
inline fun ViewManager.whiteButton(imageRes: Int = 0,
                                   textRes: Int = 0,
                                   init: WhiteButton.() -> Unit): WhiteButton =
    WhiteButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(imageRes, textRes)
        init()
        AnkoInternals.addView(this@whiteButton, this)
    }

/**
 * Uses the same zero-default ids as whiteButton and installs the placeholder listener before
 * addView.
 */
inline fun ViewManager.textWithIcon(imageRes: Int = 0,
                                    textRes: Int = 0): TextWithIcon =
    TextWithIcon(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(imageRes, textRes)
        // Empty listener only makes the view clickable
        setOnClickListener {  }
        AnkoInternals.addView(this@textWithIcon, this)
    }

inline fun ViewManager.textWithIcon(imageRes: Int = 0,
           textRes: Int = 0,
           init: TextWithIcon.() -> Unit): TextWithIcon =
    TextWithIcon(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(imageRes, textRes)
        // Empty listener only makes the view clickable
        setOnClickListener { }
        // init runs after the placeholder listener, so a setOnClickListener inside init replaces
        // it rather than being overwritten.
        init()
        AnkoInternals.addView(this@textWithIcon, this)
    }

/**
 * All three ids are required and are passed to setData without any zero check; there is no
 * overload with defaults.
 */
inline fun ViewManager.emptyLayout(drawableRes: Int, titleRes: Int, descriptionRes: Int): EmptyLayout =
    EmptyLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(drawableRes, titleRes, descriptionRes)
        AnkoInternals.addView(this@emptyLayout, this)
    }

inline fun ViewManager.emptyLayout(drawableRes: Int, titleRes: Int, descriptionRes: Int,
           init: EmptyLayout.() -> Unit): EmptyLayout =
    EmptyLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(drawableRes, titleRes, descriptionRes)
        init()
        AnkoInternals.addView(this@emptyLayout, this)
    }

/**
 * The return type is declared as FlowLayout while the object is built as _FlowLayout, so
 * _FlowLayout must be a FlowLayout subtype. Callers of the no-init overloads see only the
 * FlowLayout API.
 */
inline fun ViewManager.flowLayout(): FlowLayout =
    _FlowLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        AnkoInternals.addView(this@flowLayout, this)
    }

/**
 * The Context overload wraps the receiver itself instead of resolving a context from a
 * ViewManager, and passes that Context to addView as the parent.
 */
inline fun Context.flowLayout(): FlowLayout =
    _FlowLayout(AnkoInternals.wrapContextIfNeeded(this, 0)).apply {
        AnkoInternals.addView(this@flowLayout, this)
    }

/**
 * The init overloads expose _FlowLayout to both the block and the caller.
 */
inline fun ViewManager.flowLayout(init: _FlowLayout.() -> Unit): _FlowLayout =
    _FlowLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        init()
        AnkoInternals.addView(this@flowLayout, this)
    }

inline fun Context.flowLayout(init: _FlowLayout.() -> Unit): _FlowLayout =
    _FlowLayout(AnkoInternals.wrapContextIfNeeded(this, 0)).apply {
        init()
        AnkoInternals.addView(this@flowLayout, this)
    }

/**
 * Loads the Lottie composition from the asset spinner.json and sets it to repeat. Nothing in this
 * builder starts playback.
 */
inline fun ViewManager.progressIndicator(): LottieAnimationView =
    LottieAnimationView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setAnimation("spinner.json")
        loop(true)
        AnkoInternals.addView(this@progressIndicator, this)
    }

inline fun Context.progressIndicator(): LottieAnimationView =
    LottieAnimationView(AnkoInternals.wrapContextIfNeeded(this, 0)).apply {
        setAnimation("spinner.json")
        loop(true)
        AnkoInternals.addView(this@progressIndicator, this)
    }

/**
 * The animation and looping are set before init, so init can swap the asset, turn looping off or
 * start playback before the view is added.
 */
inline fun ViewManager.progressIndicator(init: LottieAnimationView.() -> Unit): LottieAnimationView =
    LottieAnimationView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setAnimation("spinner.json")
        loop(true)
        init()
        AnkoInternals.addView(this@progressIndicator, this)
    }

inline fun Context.progressIndicator(init: LottieAnimationView.() -> Unit): LottieAnimationView =
    LottieAnimationView(AnkoInternals.wrapContextIfNeeded(this, 0)).apply {
        setAnimation("spinner.json")
        loop(true)
        init()
        AnkoInternals.addView(this@progressIndicator, this)
    }


/**
 * Only an init form exists, so every call must pass a block. The one-argument constructor is used,
 * so no app-specific style attribute is applied.
 */
inline fun ViewManager.editTextCompat(init: AppCompatEditText.() -> Unit): AppCompatEditText =
    AppCompatEditText(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        init()
        AnkoInternals.addView(this@editTextCompat, this)
    }

/**
 * colorRes goes to setData before init, so init works on a view already given that resource.
 */
inline fun ViewManager.aboutProgramView(colorRes: Int,
                                                init: AboutProgramView.() -> Unit): AboutProgramView =
    AboutProgramView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
        setData(colorRes)
        init()
        AnkoInternals.addView(this@aboutProgramView, this)
    }
