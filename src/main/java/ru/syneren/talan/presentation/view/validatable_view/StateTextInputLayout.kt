/*
 * Extends the material TextInputLayout with a boolean error flag and a matching custom drawable
 * state, R.attr.state_error, so that drawables can style the error look. Setting isError also sets
 * or clears the layout's error, and every setError call refreshes the drawable state first.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputLayout

import ru.syneren.talan.R

open class StateTextInputLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleRes: Int = R.attr.textInputLayoutStyle
) : TextInputLayout(context, attr, defStyleRes) {

    var isError = false
        set(value) {
            field = value
            // A single space is a non-null error, so the layout enters its error state without
            // showing a message. A null value clears it.
            setError(if(value) " " else null)
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The array is made ERROR_STATE.size entries larger, which leaves room to merge the error
        // state into it.
        val extraSpaceState = super.onCreateDrawableState(extraSpace + ERROR_STATE.size)
        if (isError) {
            View.mergeDrawableStates(extraSpaceState,
                ERROR_STATE
            )
        }
        return extraSpaceState
    }

    override fun setError(error: CharSequence?) {
        // This runs before super.setError, so onCreateDrawableState reads the field that the
        // isError setter already assigned.
        refreshDrawableState()
        super.setError(error)
    }

    init {
        // When the layout starts with exactly two children, the second one is hidden.
        if (childCount == 2) {
            getChildAt(1).visibility = View.GONE
        }
    }

    companion object {
        private val ERROR_STATE =
            intArrayOf(R.attr.state_error)
    }
}
