/*
 * Implements a property-ownership form as a FrameLayout with three checkboxes that can be
 * combined, each paired with an info control. Checkbox tints come from a ColorStateList that is
 * grey when unchecked and green when checked; showWarning swaps in a flat red tint and hideWarning
 * restores the two-state one. Tapping an info control clears the warning and passes the matching
 * PropertyVariant and the clicked view to a callback set through setOnInfoListener. condition
 * holds once at least one checkbox is checked.
 */
package ru.syneren.talan.view.online_transaction

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ru.syneren.talan.R
import ru.syneren.talan.databinding.FormOfPropertyViewBinding
import ru.syneren.talan.presentation.common.extensions._buttonTintList
import ru.syneren.talan.view.validatable_view.ValidatableView

class PropertyVariantFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), ValidatableView {

    private val binding = FormOfPropertyViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Pairs with colors index by index: the negated state_checked entry matches unchecked boxes
     * and gets cadet_grey, and the checked entry gets shamrock_green.
     */
    private var states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
    private val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.cadet_grey),
        ContextCompat.getColor(context, R.color.shamrock_green)
    )
    private var tintCheckBox = ColorStateList(states, colors)

    init {
        // Applies the two-state tint when the view is created.
        hideWarning()

        binding.personalityInfo.setOnClickListener {
            hideWarning()
            func(PropertyVariant.PERSONAL, it)
        }

        binding.shareInfo.setOnClickListener {
            hideWarning()
            func(PropertyVariant.SHARE, it)
        }

        binding.cooperativeInfo.setOnClickListener {
            hideWarning()
            func(PropertyVariant.COOPERATIVE, it)
        }
    }

    override val condition: () -> kotlin.Boolean = {
        getPropertyVariants().isNotEmpty()
    }

    override fun hideWarning() {
        binding.personality._buttonTintList = tintCheckBox
        binding.share._buttonTintList = tintCheckBox
        binding.cooperative._buttonTintList = tintCheckBox
    }

    override fun showWarning() {
        // A single-color list ignores state, so boxes turn red whether they are checked or not.
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_red))
        binding.personality._buttonTintList = colorStateList
        binding.share._buttonTintList = colorStateList
        binding.cooperative._buttonTintList = colorStateList

    }

    /**
     * Initialized after the init block, but it is read only inside click lambdas that run later;
     * the no-op default means info clicks do nothing until setOnInfoListener is called.
     */
    private var func: (PropertyVariant, View) -> Unit = { _, _ -> }


    fun setOnInfoListener(func: (PropertyVariant, View) -> Unit) {
        this.func = func
    }

    /**
     * Collects checked boxes in the fixed order PERSONAL, SHARE, COOPERATIVE; for example, share
     * and cooperative checked gives [SHARE, COOPERATIVE], and none checked gives an empty list.
     */
    fun getPropertyVariants(): List<PropertyVariant> {
        val list = mutableListOf<PropertyVariant>()
        if (binding.personality.isChecked) {
            list.add(PropertyVariant.PERSONAL)
        }

        if (binding.share.isChecked) {
            list.add(PropertyVariant.SHARE)
        }

        if (binding.cooperative.isChecked) {
            list.add(PropertyVariant.COOPERATIVE)
        }
        return list
    }

    /**
     * data holds the display text for each ownership type.
     */
    enum class PropertyVariant(val data: String) {
        PERSONAL("Индивидуальная"),
        SHARE("Долевая"),
        COOPERATIVE("Совместная")
    }

}
