@file:JvmName("ValidatablePhoneInputKt")

package ru.syneren.talan.presentation.view.validatable_view

import android.view.MotionEvent

// Invokes the block when a touch is released over the right compound drawable.
inline fun ValidatablePhoneInput.onDrawableRightClick(crossinline block: () -> Unit) {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            (v as ValidatablePhoneInput).run {
                compoundDrawables.apply {
                    // Index 2 is the right drawable in the left, top, right, bottom order.
                    if (compoundDrawables[2] != null) {
                        // A tap counts when the view-relative X lies within the drawable's
                        // width of the right edge, inside the right padding.
                        if (event.x >= width - paddingRight - compoundDrawables[2].bounds.width()) {
                            block.invoke()
                            performClick()
                            return@setOnTouchListener true
                        }
                    }
                }
            }
        }
        // Other touches stay unconsumed and keep default handling.
        return@setOnTouchListener false
    }
}
