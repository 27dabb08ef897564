/*
 * Builds the picker's layout once, in the injected constructor, and returns that same root from
 * onCreateView. The controller's list of (way, checked) pairs is shared with the adapter, so row
 * toggles change the same pair objects that the action button later filters. A no-selection
 * checkbox reflects whether no pair is checked and can clear them all. onAttach installs the
 * toolbar as the activity's action bar with a back icon. The adapter's second callback opens a
 * bottom sheet with that way's name and description.
 */
package ru.syneren.talan.presentation.screen.reserve_form.select_payment_way

import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.apache.commons.lang3.tuple.MutablePair
import ru.syneren.anko.dip
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.talan.R
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.getStatusBarSize
import ru.syneren.talan.presentation.common.extensions.getScreenSize
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.list.PaymentWaysAdapter
import ru.syneren.talan.view.PaymentWaySuccessView

class SelectPaymentWayView: SelectPaymentWayContract.View {
    private val rootView: android.view.View
    private val activity: AppCompatActivity
    private val controller: SelectPaymentWayContract.Controller

    private val toolbar: Toolbar
    private val actionButton: Button
    private val recyclerView: RecyclerView
    private val noSelectionCheckBox: CheckBox

    private val paymentWays: List<MutablePair<PaymentWay, Boolean>>
    private lateinit var paymentWaysAdapter: PaymentWaysAdapter

    @Inject
    constructor(activity: AppCompatActivity, controller: SelectPaymentWayContract.Controller) {
        this.activity = activity
        this.controller = controller
        rootView = LayoutInflater.from(activity).inflate(R.layout.payment_way_screen, null)
        toolbar = rootView.findViewById(R.id.paymentWayToolbar)
        actionButton = rootView.findViewById(R.id.paymentWayActionButton)
        recyclerView = rootView.findViewById(R.id.paymentWayRecycler)
        noSelectionCheckBox = rootView.findViewById(R.id.paymentWayNoSelectionCheckBox)

        // This is the controller's lazily built list instance, so the adapter, the checkbox
        // handlers and the action button all read and write its pairs.
        paymentWays = controller.paymentWays

        toolbar.applyDefaultStyle()
        toolbar.applyDefaultElevation()
        // Whenever the adapter invokes the first callback, the checkbox is recomputed so that it
        // is ticked only while no pair is checked.
        paymentWaysAdapter = PaymentWaysAdapter(paymentWays, {
            noSelectionCheckBox.isChecked = paymentWays.none { it.right }
        }) { showInfoSheet(it) }
        recyclerView.apply {
            adapter = paymentWaysAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            addItemDecoration(HorizontalDividerDecoration.Builder(context)
                .colorRes(R.color.platinum)
                .size(context.dip(1))
                .build())
        }
        // Sends the left values of the checked pairs in list order. With nothing checked this is
        // an empty list.
        actionButton.setOnClickListener { controller.done(paymentWays.filter { it.right }.map { it.left }) }
        // Sets the initial state from the preselection. For example, an empty selected list starts
        // with the box ticked.
        noSelectionCheckBox.isChecked = paymentWays.none { it.right }
        // The click has already flipped isChecked. Ticking the box clears every pair and redraws
        // all rows. Unticking is reverted while nothing is selected: with no pair checked, none is
        // true, so the box is ticked again.
        noSelectionCheckBox.setOnClickListener {
            if (noSelectionCheckBox.isChecked) {
                paymentWays.forEach { it.right = false }
                paymentWaysAdapter.notifyItemRangeChanged(0, paymentWays.size)
            } else {
                noSelectionCheckBox.isChecked = paymentWays.none { it.right }
            }
        }

    }

    override fun onCreateView(): android.view.View {
        return rootView
    }

    /**
     * Runs on each attach and re-registers the toolbar as the support action bar with a back icon
     * and the screen title.
     */
    override fun onAttach(view: android.view.View) {
        toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
        toolbar.applyDefaultStyle()
        activity.setTitle(R.string.reserve_form_payment_way_title)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    private fun showInfoSheet(paymentWay: PaymentWay) {
        BottomSheetDialogExpanded(activity).apply {
            setContentView(PaymentWaySuccessView(
                activity,
                paymentWay.name,
                paymentWay.description,
                activity.getString(R.string.payment_ways_sheet_button)
            ).also {
                // Caps the sheet content at the screen height minus the status bar. For example,
                // 1920 minus 63 gives 1857.
                it.limitHeight = activity.getScreenSize().y - activity.getStatusBarSize()
                it.onCloseClick = {
                    dismiss()
                }
            })
            // The two 20f values are passed to setBackgroundShape along with white as the fill
            // color.
            setBackgroundShape(R.color.white, 20f, 20f)
            show()
        }
    }
}
