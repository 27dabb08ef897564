/*
 * Provides builders for adding the validatable views inside ankoView-based layout code, plus a
 * default style for TextInputLayout. Each builder gives ankoView a factory that constructs the
 * view from the supplied context, passes 0 as the second argument and forwards the init block for
 * the caller's setup. Builders whose view needs a condition take it as noinline, so the lambda
 * stays an ordinary function value that can be handed to the constructor.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.view.ViewManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dip
import ru.syneren.talan.R

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableEdit(init: ValidatableEdit.() -> Unit) =
        ankoView({ ValidatableEdit(it) }, 0, init)

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableEmail(init: ValidatableEmail.() -> Unit) =
        ankoView({ ValidatableEmail(it) }, 0, init)

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatablePhoneInput(init: ValidatablePhoneInput.() -> Unit) =
        ankoView({ ValidatablePhoneInput(it) }, 0, init)

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableDate(init: ValidatableDate.() -> Unit) =
        ankoView({ ValidatableDate(it) }, 0, init)

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableSeriesAndNumber(init: ValidatableSeriesAndNumber.() -> Unit) =
        ankoView({ ValidatableSeriesAndNumber(it) }, 0, init)

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableFilterClassView(
        noinline condition: () -> Boolean,
        init: ValidatableFilterClassView.() -> Unit
) = ankoView({ ValidatableFilterClassView(it, condition) }, 0, init)


/**
 * A call giving only condition and init resolves here rather than to the overload below, because
 * Kotlin prefers the candidate that needs no default arguments.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableWhiteButton(
        noinline condition: () -> Boolean,
        init: ValidatableWhiteButton.() -> Unit
) = ankoView({ ValidatableWhiteButton(it, condition) }, 0, init)

/**
 * Both resource ids default to 0 and reach setData unchanged; a call must pass at least one of
 * them to pick this overload.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableWhiteButton(
        noinline condition: () -> Boolean,
        @DrawableRes imageRes: Int = 0,
        @StringRes textRes: Int = 0,
        init: ValidatableWhiteButton.() -> Unit
): ValidatableWhiteButton {
    // Data is applied before init runs and before the view is added
    val validatableView =
            ankoView({ ValidatableWhiteButton(it, condition).apply { setData(imageRes, textRes) } }, 0, init)
    return validatableView
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableUserAgreement(init: ValidatableUserAgreement.() -> Unit) =
        ankoView({ ValidatableUserAgreement(it) }, 0, init)

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableFilterRoomView(
        noinline condition: () -> Boolean,
        init: ValidatableFilterRoomView.() -> Unit
) = ankoView({ ValidatableFilterRoomView(it, condition) }, 0, init)


@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.validatableEditBetweenLabels(init: ValidatableEditBetweenLabels.() -> Unit) =
        ankoView({ ValidatableEditBetweenLabels(it) }, 0, init)


/**
 * Applies the shared background color and padding of 16dp at the sides, 18dp on top and none at
 * the bottom, with dip turning each dp value into pixels.
 */
fun TextInputLayout.applyDefaultStyle() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.background))
    setPadding(dip(16), dip(18), dip(16), 0)
}
