/*
 * Anko-style builder functions let a ViewManager DSL block create the validatable views, and one
 * more function gives a TextInputLayout a default style. Each builder wraps the parent's context,
 * constructs the view, runs the caller's init block on it, then adds it to the parent and returns
 * it. Configuration therefore happens before the view is attached. The condition lambdas are
 * noinline because they are handed to the view's constructor rather than invoked in place.
 */
package ru.syneren.talan.view.validatable_view

import android.view.ViewManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import ru.syneren.anko.dip
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.talan.R
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEditBetweenLabels
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit

inline fun ViewManager.validatableEdit(init: ValidatableEdit.() -> Unit): ValidatableEdit {
    // The parent's context is obtained and wrapped before construction; every builder below
    // repeats this pattern, so a change here should be mirrored in each.
    val edit = ValidatableEdit(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    edit.init()
    // Attaching comes after init, so layout params or listeners set in the block are already
    // present when the parent receives the view.
    AnkoInternals.addView(this, edit)
    return edit
}

inline fun ViewManager.validatableEmail(init: ValidatableEmail.() -> Unit): ValidatableEmail {
    val email = ValidatableEmail(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    email.init()
    AnkoInternals.addView(this, email)
    return email
}

inline fun ViewManager.validatablePhoneInput(init: ValidatablePhoneInput.() -> Unit): ValidatablePhoneInput {
    val input = ValidatablePhoneInput(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    input.init()
    AnkoInternals.addView(this, input)
    return input
}

inline fun ViewManager.validatableDate(init: ValidatableDate.() -> Unit): ValidatableDate {
    val date = ValidatableDate(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    date.init()
    AnkoInternals.addView(this, date)
    return date
}

inline fun ViewManager.validatableSeriesAndNumber(init: ValidatableSeriesAndNumber.() -> Unit): ValidatableSeriesAndNumber {
    val number = ValidatableSeriesAndNumber(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    number.init()
    AnkoInternals.addView(this, number)
    return number
}

inline fun ViewManager.validatableFilterClassView(
    noinline condition: () -> Boolean,
    init: ValidatableFilterClassView.() -> Unit
): ValidatableFilterClassView {
    // condition is passed straight into the constructor, which is why it must stay noinline; an
    // inlined lambda could not be passed on as a value.
    val view = ValidatableFilterClassView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0), condition)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.validatableWhiteButton(
    noinline condition: () -> Boolean,
    init: ValidatableWhiteButton.() -> Unit
): ValidatableWhiteButton {
    val button = ValidatableWhiteButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0), condition)
    button.init()
    AnkoInternals.addView(this, button)
    return button
}

/**
 * A call giving only condition and init resolves to the overload above, since Kotlin prefers the
 * candidate that needs no default arguments.
 */
inline fun ViewManager.validatableWhiteButton(
    noinline condition: () -> Boolean,
    @DrawableRes imageRes: Int = 0,
    @StringRes textRes: Int = 0,
    init: ValidatableWhiteButton.() -> Unit
): ValidatableWhiteButton {
    val button = ValidatableWhiteButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0), condition)
    // setData runs before init, so anything the init block sets can override these resources.
    button.setData(imageRes, textRes)
    button.init()
    AnkoInternals.addView(this, button)
    return button
}

inline fun ViewManager.validatableUserAgreement(init: ValidatableUserAgreement.() -> Unit): ValidatableUserAgreement {
    val agreement = ValidatableUserAgreement(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    agreement.init()
    AnkoInternals.addView(this, agreement)
    return agreement
}

inline fun ViewManager.validatableFilterRoomView(
    noinline condition: () -> Boolean,
    init: ValidatableFilterRoomView.() -> Unit
): ValidatableFilterRoomView {
    val view = ValidatableFilterRoomView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0), condition)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.validatableEditBetweenLabels(init: ValidatableEditBetweenLabels.() -> Unit): ValidatableEditBetweenLabels {
    val labels = ValidatableEditBetweenLabels(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    labels.init()
    AnkoInternals.addView(this, labels)
    return labels
}

/**
 * Inside with(context) the dip and ContextCompat calls use the context, while setBackgroundColor
 * and setPadding resolve to the layout; bottom padding stays 0 and the function returns Unit.
 */
fun TextInputLayout.applyDefaultStyle() = with(context) {
    setBackgroundColor(ContextCompat.getColor(this, R.color.background))
    val leftPadding = dip(16)
    val topPadding = dip(18)
    val rightPadding = dip(16)
    setPadding(leftPadding, topPadding, rightPadding, 0)
}
