/*
 * Displays one online real-estate deal from a TransactionItem as a card: deal number, status
 * badge, offer picture, price, property type, last update date, two action buttons and a chat
 * entry. The layout is inflated once at construction, and the chat tooltip is wired then. setData
 * fills every widget and sets the click listeners each time it is called, passing the item or its
 * chat id to the caller's callbacks. The shown price comes from the companion's getPriceBasedOn,
 * which starts from the order's true price or the offer price.
 */
package ru.syneren.talan.view.online_transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ru.syneren.anko.dip
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.OnlineTransactionMainListItemBinding
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper

class OnlineTransactionDealView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the item layout becomes the single child of
     * this FrameLayout; every widget below is reached through this binding.
     */
    private val binding = OnlineTransactionMainListItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Width fills the parent and height wraps the content.
        layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        with(binding) {
            // The tooltip is anchored to the chatTooltip icon and drawn inside rootView, which is
            // cast to ViewGroup.
            chatTooltip.setOnClickListener {
                TooltipHelper.customTooltipWhite(
                    chatTooltip,
                    rootView as ViewGroup,
                    context.getString(R.string.chat_tooltip)
                )
            }
        }
    }

    /**
     * Binds one item; the callbacks run only on clicks, and unread only chooses the tint of the
     * chat indicator.
     */
    fun setData(
        transactionItem: TransactionItem,
        onClickChat: (String) -> Unit,
        onClickBtn: (TransactionItem) -> Unit,
        onClickAdditionBtn: (TransactionItem) -> Unit,
        onClickOffer: (TransactionItem) -> Unit,
        unread: Boolean
    ) {
        with(binding) {
            // A null deal number is shown as 0, and the value goes through toInt before being
            // formatted into the pattern.
            dealNumber.text = String.format(
                context.getString(R.string.card_number_pattern),
                transactionItem.orderModel.dealNumber?.toInt() ?: 0
            )

            with(status) {
                // Each of the three known statuses sets the drawable, text and colour together;
                // any other status changes nothing, so the badge keeps whatever an earlier setData
                // call left.
                when (transactionItem.orderModel.dealStatus) {
                    OrderModel.DealStatus.Started -> {
                        setDrawable(R.drawable.progress_are_item_warning)
                        setText(TITLE_IN_PROCESS)
                        textColorResource = COLOR_IN_PROGRESS
                    }
                    OrderModel.DealStatus.Finished -> {
                        setDrawable(R.drawable.progress_are_item_progress)
                        setText(TITLE_FINISH)
                        textColorResource = COLOR_FINISH
                    }
                    OrderModel.DealStatus.Canceled -> {
                        setDrawable(R.drawable.progress_are_item_canceled)
                        setText(TITLE_CANCELED)
                        textColorResource = COLOR_CANCELED
                    }
                    else -> {
                    }
                }

            }


            moreDetails.setOnClickListener {
                onClickOffer(transactionItem)
            }

            image.applyProgressPlaceholder()
            image.setImageUrl(
                transactionItem.offerWithGroup.offer.picture(transactionItem.offerWithGroup.offerGroupModel),
                context.dip(96),
                context.dip(96)
            )

            // If the order has no true price, the offer price is used instead; for example, a null
            // truePrice with an offer price of 5000000 gives 5000000f.
            val truePrice = transactionItem.orderModel.truePrice
                ?: transactionItem.offerWithGroup.offer.price.toFloat()
            // The Float result is truncated by toInt before it is formatted as rubles, so
            // 4999999.9f is shown as 4999999.
            price.text = getPriceBasedOn(
                truePrice,
                transactionItem.offerWithGroup.offer,
                transactionItem.orderModel
            ).toInt().toRubleMoneyString()

            val offer = transactionItem.offerWithGroup.offer
            // Builds the rooms text, then a space, then the property kind; for SECOND the kind
            // block is empty, so only the rooms text is shown.
            apartmentType.buildText {
                offer.roomsDisplay?.let { block(it) }
                space()
                block(
                    when (offer.realEstateType) {
                        RealEstateType.NEW -> apartmentType.context.getString(R.string.apartment)
                        RealEstateType.HOUSE -> apartmentType.context.getString(R.string.house)
                        RealEstateType.COMMERCIAL -> apartmentType.context.getString(R.string.commerce)
                        RealEstateType.PANTRY -> apartmentType.context.getString(R.string.pantry)
                        RealEstateType.GARAGE -> apartmentType.context.getString(R.string.garage)
                        RealEstateType.SECOND -> ""
                    }
                )
            }
            apartmentNumber.text = "№" + offer.number
            residentialComplex.text =
                transactionItem.offerWithGroup.offerGroupModel?.name

            // The date text is set only when the stage and its date exist; otherwise lastDate
            // keeps its previous text.
            transactionItem.orderModel.dealStage?.stringDate?.let {
                lastDate.text = String.format(
                    root.context.getString(R.string.last_update_time_y),
                    it
                )
            }

            // Started and Finished show both buttons, Canceled hides both, and any other status
            // leaves them as they were.
            when (transactionItem.orderModel.dealStatus) {
                OrderModel.DealStatus.Started,
                OrderModel.DealStatus.Finished -> {
                    button.visible = true
                    button2.visible = true

                }
                OrderModel.DealStatus.Canceled -> {
                    button.visible = false
                    button2.visible = false
                }
                else -> {
                }
            }

            // This overrides the choice made just above, so button2 ends up visible exactly when
            // the order has documents, whatever the status.
            button2.visible = transactionItem.orderModel.dealsHasDocument
            button.setOnClickListener {
                onClickBtn(transactionItem)
            }

            button2.setOnClickListener {
                onClickAdditionBtn(transactionItem)
            }

            // An empty chat id hides the whole chat entry; otherwise clicking it passes the chat
            // id to onClickChat.
            if (transactionItem.orderModel.chatId.isNotEmpty()) {
                chatContainer.visible = true
                chatContainer.setOnClickListener {
                    onClickChat(transactionItem.orderModel.chatId)
                }
                // Both branches use the same indicator drawable and differ only in tint, accent
                // when unread and white otherwise; wrap and mutate give this view its own drawable
                // state, so the tint does not spread to other users of the resource.
                if (unread) {
                    chat.setDrawable(
                        right = ContextCompat.getDrawable(context, R.drawable.indicator_green_top)
                            ?.let { DrawableCompat.wrap(it).mutate() }
                            ?.apply { DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.accent)) }
                    )
                } else {
                    chat.setDrawable(
                        right = ContextCompat.getDrawable(context, R.drawable.indicator_green_top)
                            ?.let { DrawableCompat.wrap(it).mutate() }
                            ?.apply { DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.white)) }
                    )
                }
            } else {
                chatContainer.visible = false
            }
        }
    }

    /**
     * Holds resource ids for the status badge and the price helper shared by all instances.
     */
    companion object {
        @DrawableRes
        private const val IMAGE_CANCELED = R.drawable.progress_are_item_canceled

        @DrawableRes
        private const val IMAGE_FINISH = R.drawable.progress_are_item_progress

        @DrawableRes
        private const val IMAGE_IN_PROGRESS = R.drawable.progress_are_item_warning

        @StringRes
        private const val TITLE_IN_PROCESS = R.string.in_progress

        @StringRes
        private const val TITLE_FINISH = R.string.finishing

        @StringRes
        private const val TITLE_CANCELED = R.string.canceled

        @ColorRes
        private const val COLOR_IN_PROGRESS = R.color.color_E9841D

        @ColorRes
        private const val COLOR_FINISH = R.color.dark_cyan_lime_green

        @ColorRes
        private const val COLOR_CANCELED = R.color.dark_grayish_blue

        @ColorRes
        private const val COLOR_ERROR = R.color.soft_red

        /**
         * With a non-canceled order and decoration options selected, the options price is added
         * before the discount is subtracted; otherwise only the discount is subtracted. A null
         * options price or null discount counts as 0. Example: 5000000 + 300000 - 100000 gives
         * 5200000 with options, and 5000000 - 100000 gives 4900000 without.
         */
        private fun getPriceBasedOn(
            originalPrice: Float,
            offer: OfferModel,
            order: OrderModel
        ): Float {
            return if (order.isCanceled.not() && order.wasDecorationOptionsSelected) {
                originalPrice + (offer.additionalOptionsPrice ?: 0f) - (order.discountPrice ?: 0f)
            } else {
                originalPrice - (order.discountPrice ?: 0f)
            }
        }
    }

}
