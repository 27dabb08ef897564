/*
 * Applies the shared standard EditText style to a view; the early return skips any view that is
 * not an EditText.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.view.View
import android.widget.EditText
import ru.syneren.talan.presentation.common.extensions.applyStandartStyle

internal object EditTextStyler : (View) -> Unit {
    override fun invoke(view: View) {
        with(view as? EditText ?: return) {
            applyStandartStyle()
        }
    }
}
