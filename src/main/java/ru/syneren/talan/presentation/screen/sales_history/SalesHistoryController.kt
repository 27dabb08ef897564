/*
 * Shows the completed reserves for an optional list of order ids, and opens a check screen for a
 * chosen sale. The ids travel in the args bundle, and injection happens in onContextAvailable.
 * onAttach attaches the view, replays any result already loaded, and starts a lazy coroutine that
 * loads the reserves once. The view is dropped in onDestroyView and rebuilt in the next
 * onCreateView, while showLoadedSales keeps the last result so that a new view gets it without a
 * reload.
 */
package ru.syneren.talan.presentation.screen.sales_history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.extensions.logSalesCheckClick
import ru.syneren.talan.interactor.LkActions.GetCompleteReserveUseCase
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController

class SalesHistoryController(params: Bundle) : BaseController(params) {

    /**
     * A null list is stored as a null array, so ordersIds is null and the use case receives null.
     */
    constructor(orderIds: List<String>? = null) : this(
        Bundle().apply {
            putStringArray(
                ORDER_IDS,
                orderIds?.toTypedArray()
            )
        }
    )

    init {
        // Needed so that onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
    }

    @Inject lateinit var getCompleteReserveUseCase: GetCompleteReserveUseCase
    @Inject @Named("snackbar") lateinit var uiResolver: UiResolver

    private var mView: SalesHistoryView? = null

    private val ordersIds: List<String>? = args.getOrNull<Array<String>>(ORDER_IDS)?.toList()

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The view is released in onDestroyView and created again here with the current activity.
        if (mView == null) {
            mView = SalesHistoryView(activity as AppCompatActivity, this)
        }
        return mView!!
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        this.mView?.onAttach(view)

        // A recreated view gets the sales that were already loaded.
        showLoadedSales?.invoke()

        // Starting a Job that has already started or finished does nothing, so the load runs only
        // on the first attach.
        getSalesJob.start()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        mView = null
    }

    /**
     * Set by getSalesJob to a closure over the loaded list, or over an empty list on error, and
     * null until the load ends.
     */
    private var showLoadedSales: (() -> Unit)? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            router.handleBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun onSalePressed(reserve: ReserveModel) {

        // Records the same statistics event as onCheckPressed.
        Statistic.logSalesCheckClick()
    }

    fun onCheckPressed(reserve: ReserveModel) {

        Statistic.logSalesCheckClick()

        router.pushController(
            RouterTransaction.with(
                SaleCheckController(reserve.offer, reserve.order)
            )
        )
    }

    private val getSalesJob: Job by lazy {

        // On failure the list is shown empty and the indicator is hidden, and views created later
        // also get the empty list.
        scope.launchWithErrorHandler(UiResolution(uiResolver), start = CoroutineStart.LAZY, onError = {
            showLoadedSales = { mView?.salesListLoaded(listOf()) }
            mView?.salesListLoaded(listOf())
            mView?.hideLoadingIndicator()
        }) {

            mView?.showLoadingIndicator()
            val getSalesJobAsync = getCompleteReserveUseCase(ordersIds, scope)
            val sales = getSalesJobAsync.await()
            // The result is stored before the view is touched, because mView may be null after the
            // await; the view updates are then skipped, but a later attach still shows the sales.
            showLoadedSales = { mView?.salesListLoaded(sales) }
            mView?.salesListLoaded(sales)
            mView?.hideLoadingIndicator()
        }
    }

    companion object {
        const val ORDER_IDS = "orders_ids"
    }
}
