/*
 * Extension functions that turn a touch on a view's right compound drawable into a click callback.
 * The same hit test is written once for ValidatablePhoneInput and once for any EditText. Each
 * function installs a touch listener that acts only on ACTION_UP. It replaces any touch listener
 * set earlier.
 */
@file:JvmName("ValidatablePhoneInputKt")

package ru.syneren.talan.view.validatable_view

import android.view.MotionEvent
import android.widget.EditText

fun ValidatablePhoneInput.onDrawableRightClick(block: () -> Unit) {
    this.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            val editText = (view as ValidatablePhoneInput)
            val rightDrawableIndex = 2
            // Index 2 is the right drawable in Android's left, top, right, bottom order; without
            // one, no touch counts as a drawable click.
            val rightDrawableExists = editText.compoundDrawables[rightDrawableIndex] != null

            // Hit area is the drawable's width measured in from the right padding. For example,
            // width 400, paddingRight 16 and a 48-wide drawable give x ≥ 336.
            val clickedArea = rightDrawableExists &&
                motionEvent.x >= (editText.width - editText.paddingRight - editText.compoundDrawables[rightDrawableIndex]!!.bounds.width())

            if (clickedArea) {
                block()
                // Calls performClick on the receiver for click handling and accessibility, then
                // consumes the event. All other touches return false and reach normal handling.
                performClick()
                return@setOnTouchListener true
            }
        }
        false
    }
}

fun EditText.onDrawableRightClick(block: () -> Unit) {
    this.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            (view as EditText).let {
                val rightDrawableIndex = 2
                val rightDrawableExists = it.compoundDrawables[rightDrawableIndex] != null

                val clickedArea = rightDrawableExists &&
                    motionEvent.x >= (it.width - it.paddingRight - it.compoundDrawables[rightDrawableIndex]!!.bounds.width())

                if (clickedArea) {
                    block()
                    performClick()
                    return@setOnTouchListener true
                }
            }
        }
        false
    }
}
