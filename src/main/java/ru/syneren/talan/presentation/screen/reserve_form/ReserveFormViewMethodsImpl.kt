package ru.syneren.talan.presentation.screen.reserve_form

import android.app.AlertDialog
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import ru.syneren.anko.textResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.RoundedCardDialogBinding
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.asHtml
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.extensions.visible

/**
 * What the reserve form presenter asks of the screen. Acts on the controller's binding, so the
 * presenter calls it only after onCreateView.
 */
class ReserveFormViewMethodsImpl(
    private val controller: ReserveFormController
) : ReserveFormViewMethods {

    /**
     * The "already preordered" dialog while it is open; its buttons close it through
     * DismissDialogClickListener and SendEmailClickListener.
     */
    var dialog: AlertDialog? = null

    private val binding get() = controller.binding

    override fun showAlreadyPreorderedDialog(email: String) {
        // At most one such dialog at a time.
        dialog?.dismiss()

        val dialogView = RoundedCardDialogBinding.inflate(LayoutInflater.from(binding.root.context))
        dialog = AlertDialog.Builder(binding.root.context)
            .setView(dialogView.root)
            .setCancelable(true)
            .show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        with(dialogView) {
            roundedCardDialogMessage.textResource = R.string.reserve_form_preordered_message
            roundedCardDialogClose.setOnClickListener(DismissDialogClickListener(this@ReserveFormViewMethodsImpl))
            roundedCardDialogButton.textResource = R.string.contact_send_message
            roundedCardDialogButton.setOnClickListener(SendEmailClickListener(controller, email, this@ReserveFormViewMethodsImpl))
        }
    }

    /**
     * The form and its button give way to the success view; text is the time the reservation is
     * confirmed within.
     */
    override fun showSuccess(text: String, offerModel: OfferModel) {
        binding.reserveFormScreenContent.visible = false
        binding.reserveFormScreenActionButton.visible = false
        controller.isReserveSuccess = true

        binding.reserveFormScreenSuccessView.apply {
            visible = true
            // A price that is not final gets a description without the waiting time.
            val titleRes = if (offerModel.isNotFinalPrice) R.string.reserve_form_success_title_not_final
                else R.string.reserve_form_success_title
            val descriptionText = if (offerModel.isNotFinalPrice) context.getString(R.string.reserve_form_success_description_not_final)
                else context.getString(R.string.reserve_form_success_description, text)
            setData(R.drawable.offer_subscription_success_image, titleRes, descriptionText)
        }

        controller.activity?.let { controller.popupShower.successReserve(it) }
    }

    /**
     * Only clears the success flag; the form stays as it is for another try.
     */
    override fun showError() {
        controller.isReserveSuccess = false
    }

    override fun showReservationLoadingIndicator() {
        binding.reserveFormScreenActionButton.apply {
            // No second reservation while one is being sent.
            isClickable = false
            setCompoundDrawablesWithIntrinsicBounds(null, null, controller.progressDrawable, null)
            // Cancels the gap the icon would add beside the text.
            compoundDrawablePadding = -(controller.progressDrawable?.intrinsicWidth ?: 0)
            controller.progressDrawableAnimator?.start()
        }
    }

    override fun hideReservationLoadingIndicator() {
        binding.reserveFormScreenActionButton.apply {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            controller.progressDrawableAnimator?.cancel()
            isClickable = true
        }
    }

    override fun showLoading() {
        binding.reserveFormScreenLoading.visible = true
    }

    override fun hideLoading() {
        binding.reserveFormScreenLoading.visible = false
    }

    override fun setData(
        userAgreementAcceptUrl: String,
        userAgreementAsPdfUrl: String,
        offerModel: OfferModel,
        reserveOfferGroup: ReserveOfferGroup
    ) {
        binding.reserveFormScreenUserAgreement.setData(userAgreementAcceptUrl, userAgreementAsPdfUrl)
        binding.reserveFormScreenOfferCard.setData(offerModel, reserveOfferGroup)

        val queueTextView = binding.reserveFormScreenQueueSize
        if (offerModel.queueSize > 0) {
            queueTextView.text = queueTextView.resources.getQuantityString(
                R.plurals.reserve_queue,
                offerModel.queueSize,
                offerModel.queueSize
            )
        } else {
            queueTextView.visible = false
        }

        // A queue wins over a promotion price.
        binding.reserveFormScreenWarningText.textResource = when {
            offerModel.queueSize > 0 -> R.string.reserve_price_warning_if_there_is_queue
            offerModel.hasPromotionPrice -> R.string.reserve_price_warning_if_empty_queue_promotion
            else -> R.string.reserve_price_warning_if_empty_queue
        }

        // Passport data is not asked for while the price is not final.
        if (offerModel.isNotFinalPrice && !offerModel.hasPromotionPrice) {
            binding.reserveFormScreenToolbar.setTitle(R.string.reserve_form_title_not_final)
            binding.reserveFormScreenWarningText.text =
                binding.root.context.getString(R.string.reserve_price_warning_if_not_final).asHtml()
            binding.reserveFormScreenClientPassportView.visible = false
            controller.checkList.removeAll(
                listOf(
                    binding.reserveFormScreenClienSeriesAndNumber,
                    binding.reserveFormScreenClientIssuedBy,
                    binding.reserveFormScreenClientDateFrom,
                    binding.reserveFormScreenClientPlaceOfRegistration
                )
            )
        }
    }

    /**
     * true marks the phone with an exclamation icon (the number already has a request).
     */
    override fun showPhoneExclamation(show: Boolean) {
        val drawable = if (show) {
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_exclamation_in_circle)
        } else null
        binding.reserveFormScreenClientPhone.field.setDrawable(right = drawable)
    }

    override fun selectedPaymentWays(paymentWays: List<PaymentWay>) {
        binding.reserveFormScreenPaymentWays.updateData(
            paymentWays.map { it.name },
            binding.reserveFormScreenPaymentWays.context.getString(R.string.reserve_form_any)
        )
    }

    override fun scrollToClientPhone() {
        controller.validateHandler.scrollToView(binding.reserveFormScreenClientPhone)
    }
}
