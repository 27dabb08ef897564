/*
 * Phone field that switches to numeric input and applies the phone mask the first time it gains
 * focus. After that, it keeps a collapsed cursor out of the mask's fixed prefix.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.graphics.Rect

import com.google.android.material.textfield.TextInputEditText

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMask
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class PhoneInputEditText(context: Context): TextInputEditText(context) {
    private val phoneMask = context.getString(R.string.login_phone_mask)
    /**
     * Index of the first '_' placeholder, which is the length of the fixed prefix. For example, if
     * this is 3, a caret placed at 1 is moved to 3.
     */
    private val visibleMaskPartLength = phoneMask.indexOf('_')
    val phoneMaskLength = phoneMask.length

    var isMaskApplied = false

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (isMaskApplied && selStart == selEnd && selStart < visibleMaskPartLength) {
            super.setSelection(visibleMaskPartLength, visibleMaskPartLength)
        } else {
            super.setSelection(selStart, selEnd)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (!isMaskApplied && focused) {
            applyNumberType()
            applyMask(phoneMask)
            // Set so that later focus gains don't re-apply the mask or the input type.
            isMaskApplied = true
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }
}
