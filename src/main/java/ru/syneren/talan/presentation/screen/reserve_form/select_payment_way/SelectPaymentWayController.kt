/*
 * Hosts the payment-way picker as a router-managed controller built from a bundle holding the full
 * list and the preselected subset. The view is injected in onContextAvailable, so onCreateView and
 * onAttach depend on that having run first, or the lateinit view throws. The view reads
 * paymentWays, toggles its pairs, and calls done, which hands the checked ways to the target
 * controller and then pops this screen.
 */
package ru.syneren.talan.presentation.screen.reserve_form.select_payment_way

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.os.bundleOf
import javax.inject.Inject
import org.apache.commons.lang3.tuple.MutablePair
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.screen.reserve_form.PaymentWaysReceiver

class SelectPaymentWayController(
    params: Bundle
) : BaseController(params), SelectPaymentWayContract.Controller {
    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        this.view.onAttach(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        return view.onCreateView()
    }

    @Inject lateinit var view: SelectPaymentWayContract.View

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar's up arrow goes back through the router instead of finishing with a
            // selection.
            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Built on first read from args: each way in the full list is paired with whether an equal way
     * is in the selected list. For example, all [A, B, C] with selected [B] gives (A, false), (B,
     * true), (C, false). A missing array fails at the non-null assertion.
     */
    override val paymentWays: List<MutablePair<PaymentWay, Boolean>> by lazy {
        val all = args.getParcelableArray(ALL_PAYMENT_WAYS)!!.map { i: Parcelable -> i as PaymentWay }
        val selected = args.getParcelableArray(SELECTED_PAYMENT_WAYS)!!.map { i: Parcelable -> i as PaymentWay }
        all.map { MutablePair(it, selected.contains(it)) }
    }

    init {
        setHasOptionsMenu(true)
    }

    /**
     * Packs both lists as Parcelable arrays under the same keys that paymentWays reads back.
     */
    constructor(paymentWays: List<PaymentWay>, selectedPaymentWays: List<PaymentWay>) : this(
        bundleOf(
            ALL_PAYMENT_WAYS to paymentWays.toTypedArray<Parcelable>(),
            SELECTED_PAYMENT_WAYS to selectedPaymentWays.toTypedArray<Parcelable>()
        )
    )

    /**
     * A target that is not a PaymentWaysReceiver gets nothing, but the screen is popped in every
     * case.
     */
    override fun done(selectedPaymentWays: List<PaymentWay>) {
        (targetController as? PaymentWaysReceiver)?.onPaymentWaysSelected(selectedPaymentWays.ifEmpty { listOf() })
        router.popController(this)
    }

    companion object {
        const val ALL_PAYMENT_WAYS = "allPaymentWays"
        const val SELECTED_PAYMENT_WAYS = "selectedPaymentWays"
    }
}
