/*
 * A ConstraintLayout that inflates its error layout into itself through view binding and lets the
 * caller attach an action to the layout's button.
 */
package ru.syneren.talan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.databinding.ErrorInternetConnViewBinding

class InternetConnectionErrorView: ConstraintLayout {

    /**
     * Each shorter constructor passes a null attribute set and a zero default style down, so the
     * view can be created in code or inflated from XML.
     */
    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Wraps the lambda in a click listener; a later call replaces the earlier action.
     */
    fun setBtnClick(click: () -> Unit) = with(binding) {
        binding.errorViewBtn.setOnClickListener { click.invoke() }
    }

    fun setData(title: String, description: String, image: String) = with(binding) {

    }

    fun setData(@StringRes title: Int, @StringRes description: Int, @DrawableRes image: Int) = with(binding) {

    }


    /**
     * Initialized once the super constructor returns; attachToRoot is true, so the inflated views
     * become children of this layout.
     */
    private val binding = ErrorInternetConnViewBinding.inflate(LayoutInflater.from(context), this, true)
}
