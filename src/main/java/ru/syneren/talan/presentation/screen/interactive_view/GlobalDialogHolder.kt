/*
 * Provides dialog helpers tied to one activity: extension shortcuts for bottom sheets and alert
 * builders, and an activity-scoped holder that creates alerts and bottom sheets. Each dialog the
 * holder builds dismisses itself on cancel, runs the registered hide listeners on dismiss and the
 * show listeners when shown, and reports itself to an optional DialogScope. Alerts are shown at
 * once. Bottom sheets go through a queue, so the holder shows queued sheets one at a time, and
 * each dismiss frees the slot for the next one. The offer card sheet is built on the
 * expanded-sheet path and fills a bound layout from an offer, its group and the user's order.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.syneren.talan.R
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import mu.KLogging
import ru.syneren.anko.dip
import ru.syneren.anko.textResource
import ru.syneren.talan.databinding.OwnerMyRealEstateKimBottomSheetBinding
import ru.syneren.talan.di.scope.ActivityScope
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.visible

/**
 * Finds the Material bottom-sheet view inside the dialog window and sets its background; the !!
 * throws if the dialog has no window.
 */
fun BottomSheetDialog.setBackground(@DrawableRes drawable: Int) {
  window!!.decorView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    .setBackgroundResource(drawable)
}

fun AlertDialog.Builder.okButton(callback: (DialogInterface) -> Unit) {
  setPositiveButton(R.string.ok) { dialog, _ ->
    callback(dialog)
  }
}

/**
 * Gives the Material bottom-sheet frame, so callers can change its layout directly; the cast
 * expects that view to be a FrameLayout.
 */
val BottomSheetDialog.container: FrameLayout
  get() = window!!.decorView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

/**
 * One instance exists per activity scope, and it holds the listener lists and the sheet queue for
 * all dialogs built through it.
 */
@ActivityScope
class GlobalDialogHolder @Inject constructor(
    val appCompatActivity: AppCompatActivity
) {

    companion object : KLogging()

    /**
     * The caller's init runs first; the cancel and dismiss listeners are set after it, so they
     * replace any that init set.
     */
    fun alert(dialogScope: DialogScope? = null, init: AlertDialog.Builder.() -> Unit): AlertDialog =
        _AlertDialogBuilder(appCompatActivity).apply {
            init.invoke(this)
            setOnCancelListener { it.dismiss() }
            setOnDismissListener {
                onHideListeners.forEach { it.invoke() }
            }
        }.show().also { alertDialog ->
            onShowListeners.forEach { it.invoke() }
            logger.debug { "AlertDialog opened" }
            dialogScope?.onOpenDialog(alertDialog)
        }

    /**
     * Same flow as the other alert overload, but res is also passed to _AlertDialogBuilder.
     */
    fun alert(dialogScope: DialogScope? = null, res: Int = 0, init: AlertDialog.Builder.() -> Unit): AlertDialog =
        _AlertDialogBuilder(appCompatActivity, res).apply {
            init.invoke(this)

            setOnCancelListener { it.dismiss() }
            setOnDismissListener {
                onHideListeners.forEach { it.invoke() }
            }
        }.show().also { alertDialog ->
            onShowListeners.forEach { it.invoke() }
            logger.debug { "AlertDialog opened" }
            dialogScope?.onOpenDialog(alertDialog)
        }

    /**
     * Wires an already-built AlertDialog into the same cancel, hide, show and scope handling, then
     * shows it right away.
     */
    fun showAlertDialog(dialogScope: DialogScope? = null, dialog: AlertDialog) {
        dialog.setOnCancelListener { it.dismiss() }
        dialog.setOnDismissListener {
            onHideListeners.forEach { it.invoke() }
        }
        dialog.show()
        onShowListeners.forEach { it.invoke() }
        logger.debug { "AlertDialog opened" }
        dialogScope?.onOpenDialog(dialog)
    }

    fun bottomSheetDialogExpanded(
        dialogScope: DialogScope? = null,
        isDismissing: Boolean = false,
        init: BottomSheetDialogExpanded.() -> Unit
    ): BottomSheetDialogExpanded =
        _BottomSheetDialogExpanded(appCompatActivity, isDismissing).apply {
            init.invoke(this)
            setOnCancelListener { it.dismiss() }
            // Besides the hide listeners, each dismiss clears the current slot and lets the queue
            // show the next sheet.
            setOnDismissListener {
                onHideListeners.forEach { it.invoke() }
                OnDismissForQueue(this)
            }
            // Unlike the alerts, show listeners for sheets run only when the sheet really appears,
            // which can be after an earlier sheet closes.
            setOnShowListener {
                onShowListeners.forEach { it.invoke() }
            }
        }.also {
            OnStartForQueue(it)
            logger.debug { "BottomSheetDialogExpanded opened" }
            dialogScope?.onOpenDialog(it)
        }

    fun bottomSheetDialog(
        dialogScope: DialogScope? = null,
        isDismissing: Boolean = false,
        init: BottomSheetDialog.() -> Unit
    ): BottomSheetDialog =
        _BottomSheetDialog(appCompatActivity, isDismissing).apply {
            init.invoke(this)
            setOnCancelListener { it.dismiss() }
            setOnDismissListener {
                onHideListeners.forEach { it.invoke() }
                OnDismissForQueue(this)
            }
            setOnShowListener {
                onShowListeners.forEach { it.invoke() }
            }
        }.also {
            OnStartForQueue(it)
            logger.debug { "BottomSheetDialog opened" }
            dialogScope?.onOpenDialog(it)
        }

    /**
     * Builds an offer card in an expanded bottom sheet. The offer's status picks the title,
     * whether the favorite button is visible, and the reserve button label. The order decides
     * whether reserving is enabled.
     */
    fun bottomSheetOfferKimDialogExpended(
        offerModel: OfferModel,
        offerGroup: OfferGroupModel? = null,
        paymentWays: List<PaymentWay> = emptyList(),
        order: OrderModel? = null,
        dialogScope: DialogScope,
        onClick: () -> Unit,
        onFavoriteCheck: (Boolean) -> Unit = {},
        onSetFavoriteButton: (ImageView) -> Unit = {},
        dismissListener: () -> Unit = {}
    ) {

        bottomSheetDialogExpanded(dialogScope) {
            val binding = OwnerMyRealEstateKimBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

            // PRESALE and NOPRICE both use the presale text, SOLD uses the sold text, and any
            // other status shows the offer's price.
            binding.kimTitle.text = when (offerModel.status) {
                OfferStatus.NOPRICE -> context.getString(R.string.chess_presale)
                OfferStatus.PRESALE -> context.getString(R.string.chess_presale)
                OfferStatus.SOLD -> context.getString(R.string.chess_sold)
                else -> offerModel.getPrice()
            }

            when (offerModel.status) {
                OfferStatus.PRESALE, OfferStatus.NOPRICE -> binding.kimFavButton.visible = false
                else -> {

                    binding.kimFavButton.visible = true
                    onSetFavoriteButton(binding.kimFavButton)
                    binding.kimFavButton.isActivated = offerModel.isInFavorites
                    binding.kimFavButton.setOnClickListener {
                        // The new state sent out is the inverse of the button's current state, so
                        // an active button sends false.
                        onFavoriteCheck(!binding.kimFavButton.isActivated)
                    }
                }
            }

            if (offerGroup == null) {
                binding.offerGroupTitle.visible = false
            } else {
                binding.offerGroupTitle.text = offerGroup.name
            }
            binding.kimDetails.setData(
                offerModel,
                paymentWays
            )
            // The plural resource gets the count twice, once to pick the form and once to fill the
            // format; queueSize 3 gives the "3" form.
            if (offerModel.queueSize > 0) {
                binding.kimQueueInfo.text = context.resources
                    .getQuantityString(R.plurals.card_reserve_queue, offerModel.queueSize)
                    .format(offerModel.queueSize)
                binding.kimQueueInfo.visible = true
            } else {
                binding.kimQueueInfo.visible = false
            }
            if (offerModel.status != OfferStatus.PRESALE && offerModel.status != OfferStatus.NOPRICE) {

                binding.additionalDescription.text = if (offerModel.additionalDescription.isNotNullOrEmpty()) {
                    offerModel.additionalDescription
                } else {
                    // An empty or missing description falls back to a text chosen by real-estate
                    // type; pantries and garages have their own texts.
                    context.getString(
                        when (offerModel.realEstateType) {
                            RealEstateType.PANTRY -> R.string.pantry_kim_info_below_pay_apartment
                            RealEstateType.GARAGE -> R.string.garage_kim_info_below_pay_apartment
                            else -> -1
                        }
                    )
                }

                binding.frameAdditionalDescription.visible = true
            } else {
                binding.frameAdditionalDescription.visible = false
            }

            binding.kimBtnReserve.apply {
                visible = true
                // Reserving is allowed only when the user has no order for this offer, or when
                // that order was cancelled.
                isEnabled = order == null || order.isCanceled
            }
            binding.kimBtnReserve.textResource =
                when {
                    offerModel.status == OfferStatus.PRESALE || offerModel.status == OfferStatus.NOPRICE -> {
                        R.string.card_reservation_subscribe
                    }
                    offerModel.isNotFinalPrice -> {
                        R.string.card_reservation_consultation
                    }
                    offerModel.hasSoldStatus || order?.isComplete == true -> {
                        R.string.card_sold
                    }
                    order?.isApproved == true -> {
                        R.string.card_order_approved
                    }
                    order?.isPending == true -> {
                        R.string.card_order_pending
                    }
                    offerModel.hasBookedStatus -> {
                        R.string.card_queue_up
                    }
                    else -> {
                        R.string.card_reservation
                    }
                }

            setOnDismissListener { dismissListener() }

            // The sheet is dismissed before onClick runs, which also advances the sheet queue.
            binding.kimBtnReserve.setOnClickListener { _ ->
                dismiss()
                onClick()
            }

            binding.closeIcon.setOnClickListener { _ ->
                dismiss()
            }

            setContentView(binding.root)
            setBackgroundShape(R.color.white, context.dip(14).toFloat(), context.dip(14).toFloat())
        }
    }

    /**
     * Holds the sheet now taken from the queue, or null when the next queued sheet may be shown.
     */
    private var currentBottomSheet: BottomSheetDialog? = null
    private val onHideListeners = mutableListOf<() -> Unit>()
    private val onShowListeners = mutableListOf<() -> Unit>()
    /**
     * A concurrent queue, so adding and polling need no extra locking; sheets are shown in the
     * order they were created.
     */
    private val popupQueue: ConcurrentLinkedQueue<BottomSheetDialog> = ConcurrentLinkedQueue()

    fun addOnHideListener(block: () -> Unit) {
        onHideListeners.add(block)
    }

    /**
     * Removal uses lambda equality, so the caller must pass the same lambda instance it added.
     */
    fun removeOnHideListener(block: () -> Unit) {
        onHideListeners.remove(block)
    }

    fun addOnShowListener(block: () -> Unit) {
        onShowListeners.add(block)
    }

    fun removeOnShowListener(block: () -> Unit) {
        onShowListeners.remove(block)
    }

    // Shows the next queued bottom sheet when none is currently displayed
    private fun bottomSheetQueueOnFinal() {
        // While a sheet is current, new sheets only wait in the queue.
        if (currentBottomSheet == null) {
            // poll returns null on an empty queue, which leaves the slot free for the next added
            // sheet.
            currentBottomSheet = popupQueue.poll()

            currentBottomSheet?.takeIf { it.context != null }?.let { sheetDialog ->
                sheetDialog.show()

            }
        }
    }

    private fun OnStartForQueue(bottomSheetDialog: BottomSheetDialog) {
        popupQueue.add(bottomSheetDialog)
        bottomSheetQueueOnFinal()
    }

    private fun OnDismissForQueue(bottomSheetDialog: BottomSheetDialog) {
        // The slot is cleared for any dismissed sheet built by the holder, and then the next
        // queued sheet is tried.
        currentBottomSheet = null

        bottomSheetQueueOnFinal()
    }
}
