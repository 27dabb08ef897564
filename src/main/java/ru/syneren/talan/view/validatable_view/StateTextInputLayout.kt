/*
 * A TextInputLayout adds a custom error drawable state, so drawables and color selectors can react
 * to state_error. setError(Boolean) sets isError first and then assigns a blank or null error.
 * That assignment goes through the overridden setError, which refreshes the drawable state.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import ru.syneren.talan.R

open class StateTextInputLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleRes: Int = R.attr.textInputLayoutStyle
) : TextInputLayout(
    context,
    attr,
    defStyleRes
) {

    companion object {
        private val ERROR_STATE: IntArray = intArrayOf(R.attr.state_error)
    }

    var isError: Boolean = false
        private set

    init {
        if (childCount == 2) getChildAt(1).visibility = View.GONE
    }

    fun setError(value: Boolean) {
        val text = if (value) " " else null
        isError = value
        error = text
    }

    override fun setError(error: CharSequence?) {
        refreshDrawableState()
        super.setError(error)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Extra space is reserved for ERROR_STATE so the merge fits.
        val drawableState = super.onCreateDrawableState(extraSpace + ERROR_STATE.size)
        if (isError) mergeDrawableStates(drawableState, ERROR_STATE)
        return drawableState
    }
}
