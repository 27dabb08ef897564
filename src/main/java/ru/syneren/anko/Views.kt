/*
 * Builder functions that create standard widgets and the container subclasses inside a layout
 * block. Each builder that takes init hands ankoView a factory lambda that constructs the view
 * from the context it is given, theme 0, and a block that runs the caller's init on the new view.
 * The overloads without init delegate with an empty block. Because the functions are inline, init
 * is inlined at the call site, and the result is the view just built, typed as its own class.
 */
package ru.syneren.anko

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Space
import android.widget.TextView
import android.widget.ToggleButton
import ru.syneren.anko.custom.ankoView

/*
 * Each builder makes its view in the receiver's context, runs init on it and then adds it to the
 * receiver (on a bare Context the view stays parentless and is only returned).
 */

inline fun ViewManager.view(): View = view {}

inline fun ViewManager.view(init: View.() -> Unit): View =
    ankoView({ ctx -> View(ctx) }, theme = 0) { init() }

inline fun ViewManager.textView(init: TextView.() -> Unit): TextView =
    ankoView({ ctx -> TextView(ctx) }, theme = 0) { init() }

/**
 * Context overloads exist only for textView, verticalLayout, linearLayout, frameLayout and
 * relativeLayout, so only those can serve as a root built outside any parent.
 */
inline fun Context.textView(init: TextView.() -> Unit): TextView =
    ankoView({ ctx -> TextView(ctx) }, theme = 0) { init() }

/**
 * The text is set after init, so it wins over any text init sets.
 */
inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit): TextView =
    ankoView({ ctx -> TextView(ctx) }, theme = 0) {
        // init runs before setText, so code in init that reads the text does not yet see this
        // argument.
        init()
        setText(text)
    }

inline fun ViewManager.textView(text: Int, init: TextView.() -> Unit): TextView =
    ankoView({ ctx -> TextView(ctx) }, theme = 0) {
        init()
        // The string id is resolved through the view's context; an unknown id throws when the
        // builder runs.
        setText(text)
    }

inline fun ViewManager.imageView(): ImageView = imageView {}

inline fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView =
    ankoView({ ctx -> ImageView(ctx) }, theme = 0) { init() }

/**
 * Delegates with an empty init, so the image resource is the only thing set.
 */
inline fun ViewManager.imageView(imageResource: Int): ImageView = imageView(imageResource) {}

/**
 * The image is set after init, so it wins over any image init sets.
 */
inline fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit): ImageView =
    ankoView({ ctx -> ImageView(ctx) }, theme = 0) {
        init()
        setImageResource(imageResource)
    }

inline fun ViewManager.imageButton(init: ImageButton.() -> Unit): ImageButton =
    ankoView({ ctx -> ImageButton(ctx) }, theme = 0) { init() }

inline fun ViewManager.editText(init: EditText.() -> Unit): EditText =
    ankoView({ ctx -> EditText(ctx) }, theme = 0) { init() }

inline fun ViewManager.checkBox(init: CheckBox.() -> Unit): CheckBox =
    ankoView({ ctx -> CheckBox(ctx) }, theme = 0) { init() }

inline fun ViewManager.checkedTextView(init: CheckedTextView.() -> Unit): CheckedTextView =
    ankoView({ ctx -> CheckedTextView(ctx) }, theme = 0) { init() }

inline fun ViewManager.radioButton(init: RadioButton.() -> Unit): RadioButton =
    ankoView({ ctx -> RadioButton(ctx) }, theme = 0) { init() }

inline fun ViewManager.toggleButton(init: ToggleButton.() -> Unit): ToggleButton =
    ankoView({ ctx -> ToggleButton(ctx) }, theme = 0) { init() }

inline fun ViewManager.space(): Space = space {}

/**
 * Space draws nothing and only takes up room, so lparams is what gives it a size.
 */
inline fun ViewManager.space(init: Space.() -> Unit): Space =
    ankoView({ ctx -> Space(ctx) }, theme = 0) { init() }

/**
 * A _LinearLayout with vertical orientation (set before init, which may change it).
 */
inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): _LinearLayout =
    ankoView({ ctx -> _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL } }, theme = 0) { init() }

inline fun Context.verticalLayout(init: _LinearLayout.() -> Unit): _LinearLayout =
    ankoView({ ctx -> _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL } }, theme = 0) { init() }

/**
 * Unlike verticalLayout, this leaves the platform's default orientation, which is horizontal.
 */
inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): _LinearLayout =
    ankoView({ ctx -> _LinearLayout(ctx) }, theme = 0) { init() }

inline fun Context.linearLayout(init: _LinearLayout.() -> Unit): _LinearLayout =
    ankoView({ ctx -> _LinearLayout(ctx) }, theme = 0) { init() }

inline fun ViewManager.frameLayout(): _FrameLayout = frameLayout {}

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit): _FrameLayout =
    ankoView({ ctx -> _FrameLayout(ctx) }, theme = 0) { init() }

inline fun Context.frameLayout(init: _FrameLayout.() -> Unit): _FrameLayout =
    ankoView({ ctx -> _FrameLayout(ctx) }, theme = 0) { init() }

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): _RelativeLayout =
    ankoView({ ctx -> _RelativeLayout(ctx) }, theme = 0) { init() }

inline fun Context.relativeLayout(init: _RelativeLayout.() -> Unit): _RelativeLayout =
    ankoView({ ctx -> _RelativeLayout(ctx) }, theme = 0) { init() }

/**
 * Built on _ScrollView, so init may add only one direct child.
 */
inline fun ViewManager.scrollView(init: _ScrollView.() -> Unit): _ScrollView =
    ankoView({ ctx -> _ScrollView(ctx) }, theme = 0) { init() }

inline fun ViewManager.horizontalScrollView(init: _HorizontalScrollView.() -> Unit): _HorizontalScrollView =
    ankoView({ ctx -> _HorizontalScrollView(ctx) }, theme = 0) { init() }

/**
 * Radio buttons added inside init join this group, which allows only one of them to be checked at
 * a time.
 */
inline fun ViewManager.radioGroup(init: _RadioGroup.() -> Unit): _RadioGroup =
    ankoView({ ctx -> _RadioGroup(ctx) }, theme = 0) { init() }
