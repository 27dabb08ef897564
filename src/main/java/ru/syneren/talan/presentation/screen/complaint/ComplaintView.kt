package ru.syneren.talan.presentation.screen.complaint

import android.os.Build
import android.text.Editable
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import ru.syneren.anko.appcompat_v7._Toolbar
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.lines
import ru.syneren.anko.singleLine
import ru.syneren.talan.view.validatable_view.ValidatableEmail
import ru.syneren.talan.view.validatable_view.ValidatableField
import ru.syneren.talan.view.validatable_view.ValidatableSelectTextView
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit
import ru.syneren.talan.view.validatable_view.ext.ValidatableMaskedEdit
import ru.syneren.talan.view.validatable_view.ext.ValidatablePhoneInput

inline fun ValidatableField.setText(resId: Int) = field.setText(resId)
inline fun ValidatableField.setText(text: String?, type: TextView.BufferType = TextView.BufferType.EDITABLE) = field.setText(text, type)
/**
 * Throws if the wrapped field's text is null.
 */
val ValidatableField.text: Editable get() = field.text!!


inline fun ViewManager.validatablePhoneInput(init: ValidatablePhoneInput.() -> Unit): ValidatablePhoneInput {
    // init runs before addView, so the view is fully configured before it joins the parent.
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatablePhoneInput(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.validatableEmail(init: ValidatableEmail.() -> Unit): ValidatableEmail {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatableEmail(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}


inline fun ViewManager.validatableEdit(init: ValidatableEdit.() -> Unit): ValidatableEdit {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatableEdit(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/**
 * condition is noinline because it is handed to the view constructor rather than only called here.
 */
inline fun ViewManager.validatableSelectTextView(noinline condition: () -> Boolean, init: ValidatableSelectTextView.() -> Unit): ValidatableSelectTextView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatableSelectTextView(context, condition)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/**
 * Returns the created toolbar after adding it, so callers can keep a reference.
 */
inline fun ViewManager.toolbar(init: _Toolbar.() -> Unit): Toolbar {
    val view = `$$Anko$Factories$AppcompatV7ViewGroup`.TOOLBAR(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

val ValidatableMaskedEdit.rawText: String get() = field.rawText

/**
 * The default adds only the capitalize-sentences flag, leaving the field's existing class intact.
 */
fun EditText.applyValidatableStandartStyle(inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) {
    gravity = Gravity.CENTER_VERTICAL
    textSize = 17f
    maxLines = 1
    lines = 1
    singleLine = true

    // Adds the given flags to the input type already set on the field
    setInputType(inputType or getInputType())

}

/**
 * Same as the builder above, but with no configuration block.
 */
inline fun ViewManager.toolbar(): Toolbar {
    val view = `$$Anko$Factories$AppcompatV7ViewGroup`.TOOLBAR(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    AnkoInternals.addView(this, view)
    return view
}


fun View.getColor(resource: Int): Int {
    // Context.getColor exists only from API 23; older devices fall back to the deprecated
    // Resources call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return context.getColor(resource)
    } else {
        //noinspection deprecation
        return resources.getColor(resource)
    }
}
