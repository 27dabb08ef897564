/*
 * Implements a payment-method form as a FrameLayout that inflates its layout and reports the
 * chosen option for validation. A top radio group offers full payment, mortgage or deferred
 * payment, and only the mortgage choice reveals a second group of three mortgage stages. Every
 * click listener first clears error styling through hideWarning, so a warning stays visible only
 * until the next tap. getPayVariant maps the checked ids of both groups to a single PayVariant,
 * and condition and showWarning both build on it, so the form passes only once a complete choice
 * has been made.
 */
package ru.syneren.talan.view.online_transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.syneren.talan.R
import ru.syneren.talan.databinding.FormOfPaymentViewBinding
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.view.validatable_view.ValidatableView

class PayVariantFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), ValidatableView {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = FormOfPaymentViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        hideWarning()
        // The stage group starts hidden because no main option is checked yet.
        binding.radioGroupMortgageVariants.visible = false

        binding.fullPayValue.setOnClickListener {
            binding.radioGroupMortgageVariants.visible = false
            // Clearing the check stops an old mortgage stage from still being selected when the
            // user leaves mortgage and later comes back to it.
            binding.radioGroupMortgageVariants.clearCheck()
            hideWarning()
        }

        binding.mortgage.setOnClickListener {
            binding.radioGroupMortgageVariants.visible = true
            hideWarning()
        }

        binding.deferredPayment.setOnClickListener {
            binding.radioGroupMortgageVariants.visible = false
            binding.radioGroupMortgageVariants.clearCheck()
            hideWarning()
        }

        binding.mortgageVar1.setOnClickListener {
            hideWarning()
        }
        binding.mortgageVar2.setOnClickListener {
            hideWarning()
        }
        binding.mortgageVar3.setOnClickListener {
            hideWarning()
        }
    }

    /**
     * Holds for any non-null result of getPayVariant, so mortgage without a chosen stage fails.
     */
    override val condition: () -> kotlin.Boolean = {
        getPayVariant() != null
    }

    /**
     * Restores the normal drawable on all six radio buttons, undoing whichever set showWarning
     * marked.
     */
    override fun hideWarning() {
        binding.fullPayValue.setButtonDrawable(R.drawable.radio_button_selector_1dp)
        binding.mortgage.setButtonDrawable(R.drawable.radio_button_selector_1dp)
        binding.mortgageVar1.setButtonDrawable(R.drawable.radio_button_selector_1dp)
        binding.mortgageVar2.setButtonDrawable(R.drawable.radio_button_selector_1dp)
        binding.mortgageVar3.setButtonDrawable(R.drawable.radio_button_selector_1dp)
        binding.deferredPayment.setButtonDrawable(R.drawable.radio_button_selector_1dp)
    }

    override fun showWarning() {
        // Marks only the three stage buttons when mortgage is checked but no stage is; otherwise,
        // including when nothing is checked, it marks the three main buttons.
        if (getPayVariant() == null &&
            binding.mainRadioGroup.checkedRadioButtonId == binding.mortgage.id
        ) {
            binding.mortgageVar1.setButtonDrawable(R.drawable.radio_button_selector_error)
            binding.mortgageVar2.setButtonDrawable(R.drawable.radio_button_selector_error)
            binding.mortgageVar3.setButtonDrawable(R.drawable.radio_button_selector_error)
        } else {
            binding.fullPayValue.setButtonDrawable(R.drawable.radio_button_selector_error)
            binding.mortgage.setButtonDrawable(R.drawable.radio_button_selector_error)
            binding.deferredPayment.setButtonDrawable(R.drawable.radio_button_selector_error)
        }
    }

    /**
     * Checks full payment first, then mortgage together with its stage (mortgageVar1 gives
     * MORTGAGE_NOT_READY, 2 gives MORTGAGE_AWAIT, 3 gives MORTGAGE_READY), then deferred payment;
     * for example, mortgage checked with no stage yields null.
     */
    fun getPayVariant(): PayVariant? {
        val fullPay = binding.mainRadioGroup.checkedRadioButtonId == binding.fullPayValue.id
        return if (fullPay) {
            PayVariant.FULL
        } else {
            val isMortgage = binding.mainRadioGroup.checkedRadioButtonId == binding.mortgage.id
            when {
                isMortgage -> {
                    when (binding.radioGroupMortgageVariants.checkedRadioButtonId) {
                        binding.mortgageVar1.id -> PayVariant.MORTGAGE_NOT_READY

                        binding.mortgageVar2.id -> PayVariant.MORTGAGE_AWAIT

                        binding.mortgageVar3.id -> PayVariant.MORTGAGE_READY
                        else -> null
                    }
                }
                binding.mainRadioGroup.checkedRadioButtonId == binding.deferredPayment.id -> {
                    PayVariant.DEFERRED_PAYMENT
                }
                else -> null
            }
        }
    }

    /**
     * data holds the display text for each choice.
     */
    enum class PayVariant(val data: String) {
        FULL("Полная оплата"),
        MORTGAGE_NOT_READY("Ипотека - еще не подавал заявку"),
        MORTGAGE_AWAIT("Ипотека - моя заявка на рассмотрении"),
        MORTGAGE_READY("Ипотека - моя заявка уже одобрена"),
        DEFERRED_PAYMENT("Рассрочка");
    }
}
