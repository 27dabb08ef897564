/*
 * Fills a bottom sheet dialog with the popup for an apartment viewed twice, built from one offer
 * card model. The title, price block and button label each depend on the offer status (PRESALE or
 * NOPRICE against the rest) and on the price flags. The award badge is read from the shared
 * popupShower.cardModel, which the dismiss listener clears to null. A click on the button builds a
 * transaction for the subscribe form or the reserve form, hands it to onBtnReserveClick, logs the
 * click and dismisses; the show event is logged at the end of invoke.
 */
package ru.syneren.talan.android.popup_shower

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import com.bluelinelabs.conductor.RouterTransaction
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textResource
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.databinding.PopupTwoViewsBinding
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.extensions.logClickPopupTwoViewsApartment
import ru.syneren.talan.extensions.logShowPopupTwoViewsApartment
import ru.syneren.talan.interactor.offerCard.OfferCardModel
import ru.syneren.talan.interactor.toDefaultUserCityInfo
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.reserve_form.toReserveOfferGroup
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormArgs
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController

/**
 * Does no navigation itself: the caller decides what to do with the transaction passed to
 * onBtnReserveClick.
 */
internal class TwoViewsPopupContent(
        private val model: OfferCardModel,
        private val popupShower: PopupShowerImpl,
        private val onBtnReserveClick: (RouterTransaction) -> Unit
) : (BottomSheetDialogExpanded) -> Unit {
    override fun invoke(dialog: BottomSheetDialogExpanded) {
        val binding = PopupTwoViewsBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        dialog.setDefaultWhiteBackground()

        binding.twoViewsPopupClose.onClick { dialog.dismiss() }
        // The listener fires on every dismissal (close button, reserve click or any other
        // dismiss), so the shared cardModel is always reset once the popup goes away.
        dialog.setOnDismissListener { popupShower.cardModel = null }
        // PRESALE and NOPRICE offers get the arrival-notice question. Other offers ask for a
        // request when isNotFinalPrice is set, and otherwise ask to reserve.
        binding.twoViewsPopupTitle.text = if (model.offerModel.status == OfferStatus.PRESALE || model.offerModel.status == OfferStatus.NOPRICE) {
            "Вы 2 раза смотрели эту квартиру. Хотите узнать о поступлении?"
        } else {
            if (model.offerModel.isNotFinalPrice) {
                "Вы 2 раза смотрели эту квартиру. Хотите оставить заявку?"
            } else {
                "Вы 2 раза смотрели эту квартиру. Хотите забронировать?"
            }
        }

        binding.twoViewsPopupComplex.text = model.offerGroupModel.name
        binding.twoViewPopupApartmentImage.setImageURI(model.offerModel.picture(model.offerGroupModel))
        // This branch does not check the status. Personal price wins when both flags are set, and
        // the full price is shown crossed out beside it.
        if (model.offerModel.hasPromotionPrice || model.offerModel.hasPersonalPrice) {
            binding.twoViewsPopupPrice.visibility = View.GONE
            binding.twoViewsPopupDiscountConstraint.visibility = View.VISIBLE

            if (model.offerModel.hasPersonalPrice) {
                binding.twoViewsPopupDiscountPrice.text = model.offerModel.personalPrice.toRubleMoneyString()
            } else {
                binding.twoViewsPopupDiscountPrice.text = model.offerModel.promotionPrice.toRubleMoneyString()
            }
            binding.twoViewsPopupDiscountRealPrice.text = model.offerModel.price.toRubleMoneyString()
            // OR-ing keeps the existing paint flags and only adds strike-through.
            binding.twoViewsPopupDiscountRealPrice.paintFlags = binding.twoViewsPopupDiscountRealPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.twoViewsPopupPrice.visibility = View.VISIBLE
            binding.twoViewsPopupDiscountConstraint.visibility = View.GONE
            // Without a discount, PRESALE and NOPRICE show the on_sale_soon text instead of a
            // price. A non-final price is put into the price_from format.
            if (model.offerModel.status != OfferStatus.PRESALE && model.offerModel.status != OfferStatus.NOPRICE) {
                if (model.offerModel.isNotFinalPrice) {
                    binding.twoViewsPopupPrice.text = String.format(dialog.context.getString(R.string.price_from),
                            model.offerModel.price.toRubleMoneyString())
                } else {
                    binding.twoViewsPopupPrice.text = model.offerModel.price.toRubleMoneyString()
                }
            } else {
                binding.twoViewsPopupPrice.text = dialog.context.getString(R.string.on_sale_soon)
            }
        }

        binding.twoViewsPopupApartment.text = "кв. №" + model.offerModel.number
        binding.twoViewsPopupDescription.buildText {
            TwoViewsDetailsBuilder(model, dialog)(this)
        }

        // Badge visibility comes from popupShower.cardModel, not from model, so the badge is
        // hidden when that shared state is null.
        binding.twoViewsPopupAward.visible = popupShower.cardModel?.award != null
        popupShower.cardModel?.award?.let {
            binding.twoViewsPopupAward.setAward(it.awardPercent)
        }

        // The label follows the same status test as the click handler below, so the subscribe text
        // always leads to the subscribe form. Every other status gets the not-final label,
        // whatever isNotFinalPrice says.
        binding.twoViewsPopupBtnReserve.textResource = (when (model.offerModel.status) {
            OfferStatus.PRESALE -> R.string.card_reservation_subscribe
            OfferStatus.NOPRICE -> R.string.card_reservation_subscribe
            else -> R.string.card_reservation_not_final
        })
        binding.twoViewsPopupBtnReserve.setOnClickListener {
            with(model) {
                if (offerModel.status == OfferStatus.NOPRICE || offerModel.status == OfferStatus.PRESALE) {
                    val args = SubscribeFormArgs(
                            offerModel,
                            offerGroupModel,
                            city.toDefaultUserCityInfo()
                    )
                    // The controller is made through its no-arg constructor, and args is set
                    // before it goes into the transaction.
                    onBtnReserveClick(RouterTransaction.with(
                            SubscribeFormController::class.java.newInstance().also { it.args = args }
                    ))
                } else {
                    val args = ReserveFormController.Args(
                            offerModel,
                            offerGroupModel.toReserveOfferGroup(),
                            paymentWays,
                            cityInfo = city.toDefaultUserCityInfo()
                    )
                    onBtnReserveClick(RouterTransaction.with(
                            ReserveFormController::class.java.newInstance().also { it.args = args }
                    ))
                }
            }
            // Logging and dismissal come after the transaction is handed off. Dismissal then
            // clears cardModel through the listener.
            Statistic.logClickPopupTwoViewsApartment()
            dialog.dismiss()
        }
        // Logged each time invoke fills a dialog, after all content is bound.
        Statistic.logShowPopupTwoViewsApartment()
    }
}
