/*
 * A ConstraintLayout that inflates the academy error layout into itself at construction and lets a
 * caller attach an action to its button.
 */
package ru.syneren.talan.view.academy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.databinding.AcademyErrorViewBinding

class AcademyNetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * The third argument, true, attaches the inflated layout to this view, so its children exist
     * as soon as the constructor returns.
     */
    private val binding = AcademyErrorViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setData(title: Int, description: Int, image: Int) {

    }

    fun setData(title: String, description: String, image: String) {

    }

    /**
     * Each call replaces the button's previous listener, and the given lambda runs on every tap.
     */
    fun setBtnClick(click: () -> Unit) {
        binding.academyErrorViewBtn.setOnClickListener { click() }
    }


}
