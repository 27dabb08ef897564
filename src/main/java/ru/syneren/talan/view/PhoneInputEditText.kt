/*
 * Phone entry field that switches to numeric input and applies the phone mask the first time it
 * gains focus. After that, it keeps a collapsed cursor out of the mask's fixed part before the
 * first '_'.
 */
package ru.syneren.talan.view

import android.content.Context
import android.graphics.Rect

import com.google.android.material.textfield.TextInputEditText

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMask
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class PhoneInputEditText(context: Context) : TextInputEditText(context) {

    private val phoneMask = context.getString(R.string.login_phone_mask)
    /**
     * Count of characters before the first '_'. If the mask has no '_', this is -1 and the cursor
     * clamp never fires.
     */
    private val visibleMaskPartLength = phoneMask.indexOf('_')
    val phoneMaskLength = phoneMask.length

    /**
     * Set once on first focus. Nothing here clears it, so the mask is applied only once.
     */
    var isMaskApplied = false

    // Keeps the cursor out of the fixed prefix of the mask
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Only a collapsed cursor is moved, so a range selection that covers the prefix is left
        // alone. With a prefix length of 3, a tap at position 1 puts the cursor at 3.
        if(isMaskApplied && selStart == selEnd && selStart < visibleMaskPartLength) {
            super.setSelection(visibleMaskPartLength, visibleMaskPartLength)
        } else {
            super.setSelection(selStart, selEnd)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if(!isMaskApplied && focused) {
            applyNumberType()
            applyMask(phoneMask)
            isMaskApplied = true
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

}
