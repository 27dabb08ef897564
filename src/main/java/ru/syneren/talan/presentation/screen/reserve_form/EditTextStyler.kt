/*
 * View callback that applies the standard style to EditText views and leaves any other View passed
 * in untouched.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.widget.EditText

import ru.syneren.talan.presentation.common.extensions.applyStandartStyle

internal object EditTextStyler : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (v is EditText) {
            v.applyStandartStyle()
        }
    }
}
