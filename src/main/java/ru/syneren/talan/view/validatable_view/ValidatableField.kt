/*
 * Exposes the edit text that a validatable view checks and colours.
 */
package ru.syneren.talan.view.validatable_view

import androidx.appcompat.widget.AppCompatEditText

interface ValidatableField {
    val field: AppCompatEditText
}
