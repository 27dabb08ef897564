/*
 * Gives callers direct access to the edit text that a validatable view wraps.
 */
package ru.syneren.talan.presentation.view.validatable_view

import androidx.appcompat.widget.AppCompatEditText

interface ValidatableField {
    val field: AppCompatEditText
}
