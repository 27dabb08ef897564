/*
 * Fills a bottom sheet for subscribing to a residential complex's sales-start or new-apartment
 * notices, and checks it before confirming. invoke inflates the layout and sets the texts that
 * depend on the reason. It pre-fills the phone and name from the controller's user model as locked
 * fields, and takes the agreement and policy URLs from the controller's preferences. Pressing
 * subscribe checks the phone, name, email and agreement fields. Only when all pass is the sheet
 * dismissed and the entered values handed to the presenter with the same reason.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ComplexSubscriptionBottomsheetBinding
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.screen.interactive_view.container
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

internal class SubscribeBottomSheetSetup(
    private val reason: String,
    private val controller: BuyerResidentialComplexController
) : (BottomSheetDialogExpanded) -> Unit {
    override fun invoke(sheet: BottomSheetDialogExpanded) {
        val binding =
            ComplexSubscriptionBottomsheetBinding.inflate(LayoutInflater.from(sheet.context))

        // The half-expanded state takes 60% of the available height.
        sheet.behavior.halfExpandedRatio = 0.6F
        sheet.setContentView(binding.root)
        sheet.container.setBackgroundResource(R.drawable.bg_white_card_top_round_corners)
        binding.complexSubscriptionClose.setOnClickListener { sheet.dismiss() }
        // Any reason other than the two known constants leaves this text empty, and the button
        // label below follows the same rule.
        binding.complexSubscriptionList1.text =
            if (reason == ComplexSubscriptionUseCase.REASON_START) {
                "Уведомление о старте продаж в интересующем вас жилом комплексе"
            } else if (reason == ComplexSubscriptionUseCase.REASON_NEW) {
                "Уведомление о появлении новых квартир в продаже"
            } else {
                ""
            }
        // Each key falls back to the given default when it is absent from preferences.
        binding.complexSubscriptionUserAgreement.setData(
            controller.preferences.getString("agreement_url", ""),
            controller.preferences.getString("policy_url", ""),
            R.string.license_I_am
        )
        binding.buyerResidentialComplexSubscribeButton.setText(
            if (reason == ComplexSubscriptionUseCase.REASON_START) {
                "Сообщать о старте продаж"
            } else if (reason == ComplexSubscriptionUseCase.REASON_NEW) {
                "Сообщать о новых квартирах"
            } else {
                ""
            }
        )

        // user data
        with(binding.complexSubscriptionPhone.field) {
            // With no user model the field gets null text; either way it is then disabled so the
            // pre-filled value can't be edited.
            setText(controller.userModel?.phone?.trimToPhoneNumber())
            isEnabled = false
            isClickable = false
        }

        with(binding.complexSubscriptionName) {
            // Last name always comes first, and first and middle names are added with one space
            // only when not blank. For example, last "A", blank first and middle "C" gives "A C".
            val fullName = controller.userModel?.let { model ->
                "${model.lastName}${if (model.firstName.isNotBlank()) " ${model.firstName}" else ""}${if (model.middleName.isNotBlank()) " ${model.middleName}" else ""}"
            }
            field.setText(fullName)
            isEnabled = false
            isClickable = false
            field.setTextColor(ContextCompat.getColor(context, R.color.ash_grey))
        }


        binding.buyerResidentialComplexSubscribeButton.setOnClickListener {
            val complexSubscriptionFields = listOf(
                binding.complexSubscriptionPhone,
                binding.complexSubscriptionName,
                binding.complexSubscriptionEmail,
                binding.complexSubscriptionUserAgreement
            )

            // Built anew on each press, and its handle() runs only when some field fails.
            val validateHandler =
                ValidateHandlerScroll(
                    complexSubscriptionFields,
                    binding.complexSubscriptionScroll
                )

            // Old warnings are cleared first, so a field corrected since the last press no longer
            // shows one.
            complexSubscriptionFields.forEach { it.hideWarning() }
            // filter checks every field rather than stopping at the first failure, so all invalid
            // fields get a warning together.
            val invalid = complexSubscriptionFields.filter { !it.isValid() }

            invalid.forEach { it.showWarning() }
            if (invalid.isNotEmpty()) {
                validateHandler.handle()
            } else {
                // The values sent are the current field texts, so the locked phone and name go out
                // exactly as pre-filled.
                sheet.dismiss()
                controller.presenter.onConfirmSubscriptionClick(
                    reason,
                    binding.complexSubscriptionPhone.field.text.toString(),
                    binding.complexSubscriptionEmail.field.text.toString(),
                    binding.complexSubscriptionName.field.text.toString()
                )
            }

        }
    }

}
