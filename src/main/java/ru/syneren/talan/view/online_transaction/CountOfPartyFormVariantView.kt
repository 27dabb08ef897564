/*
 * Pairs a numeric count input with three check boxes, and passes validation straight to the count
 * input through the ValidatableView members. The init block makes the input numeric and gives all
 * three boxes one tint: grey when unchecked, green when checked. Callers read the count as raw
 * text and the ticked options as a list.
 */
package ru.syneren.talan.view.online_transaction

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ru.syneren.talan.R
import ru.syneren.talan.databinding.FormOfCountDealsViewBinding
import ru.syneren.talan.presentation.common.extensions._buttonTintList
import ru.syneren.talan.presentation.common.extensions.applyNumberType
import ru.syneren.talan.view.validatable_view.ValidatableView

class CountOfPartyFormVariantView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ValidatableView {
    private val binding =
        FormOfCountDealsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each state set pairs with the colour at the same index in colors, so the unchecked entry
     * gets cadet_grey and the checked entry gets shamrock_green.
     */
    private var states = arrayOf(
        intArrayOf(-android.R.attr.state_checked), // unchecked
        intArrayOf(android.R.attr.state_checked)   // checked
    )
    private val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.cadet_grey),
        ContextCompat.getColor(context, R.color.shamrock_green),
    )

    /**
     * The three boxes share this one ColorStateList instance.
     */
    private var tintCheckBox: ColorStateList = ColorStateList(states, colors)


    init {
        binding.countOfDeal.field.applyNumberType()
        binding.countOfDealVar1._buttonTintList = tintCheckBox
        binding.countOfDealVar2._buttonTintList = tintCheckBox
        binding.countOfDealVar3._buttonTintList = tintCheckBox
    }


    override val condition: () -> Boolean
        get() = binding.countOfDeal.condition

    override fun hideWarning() {
        binding.countOfDeal.hideWarning()
    }

    override fun showWarning() {
        binding.countOfDeal.showWarning()
    }

    /**
     * Returns the text exactly as typed, with no parsing, so it can be an empty string.
     */
    val countOfParty get() = binding.countOfDeal.field.text.toString()

    /**
     * Builds a new list on each read, always in box order rather than the order they were ticked.
     * For example, boxes 1 and 3 ticked gives [TEEN, FOREIGN], and no boxes ticked gives an empty
     * list.
     */
    val partyVariants
        get() = buildList<PartyVariant> {
            if (binding.countOfDealVar1.isChecked) {
                add(PartyVariant.TEEN)
            }
            if (binding.countOfDealVar2.isChecked) {
                add(PartyVariant.JUNIOR)
            }
            if (binding.countOfDealVar3.isChecked) {
                add(PartyVariant.FOREIGN)
            }
        }

    enum class PartyVariant{
        TEEN,
        JUNIOR,
        FOREIGN

    }


}
