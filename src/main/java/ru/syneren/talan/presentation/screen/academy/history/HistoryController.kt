/*
 * Shows a screen of academy operation history with two tabs, write-offs and accruals, each holding
 * its own vertical list. The presenter is built from the history data passed in the screen
 * arguments, and it drives the screen through the historyState property of the view state. Setting
 * Loading, Error or Success toggles the loader and the content and, on Success, fills both
 * adapters. When both lists are empty, a dialog is shown and closing it navigates back. initView
 * must run before a Success state arrives, because the state setter reads both recyclers.
 */
package ru.syneren.talan.presentation.screen.academy.history

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.frameLayout
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademyHistoryOperationScreenBinding
import ru.syneren.talan.entity.academy.HistoryPageData
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.academy.GetAcademyHistoryDataUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.academy.adapter.AcademyHistoryAdapter
import ru.syneren.talan.presentation.screen.academy.adapter.HistoryPagerAdapter
import ru.syneren.talan.presentation.screen.academy.history.HistoryState.State

class HistoryController : ScreenController<
        HistoryState,
        HistoryMethods,
        HistoryInitialState,
        HistoryRouter,
        HistoryStatistic,
        HistoryPresenter,
        HistoryController.Args
        >() {

    // Assigned in onCreateView; the toolbar getter and the state setter both read it, so neither
    // may run before inflation.
    private lateinit var binding: AcademyHistoryOperationScreenBinding

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies
    @Inject
    lateinit var getAcademyHistoryDataUseCase: GetAcademyHistoryDataUseCase

    // 2 recycler для 2х табов начислений и списаний
    private val writeOffAdapter = AcademyHistoryAdapter()
    // Assigned only in initView; the Success branch of the state setter reads it, as it does
    // accrualRecycler.
    private lateinit var writeOffRecycler: RecyclerView
    private val accrualAdapter = AcademyHistoryAdapter()
    private lateinit var accrualRecycler: RecyclerView

    override val toolbar: Toolbar
        get() = binding.academyHistoryScreenToolbar

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override val screenRouter: HistoryRouter = object : HistoryRouter {}

    // Both events are logged under the same "academy_history" category and differ only in the
    // event name; this object is handed to the pager adapter.
    override val statistic: HistoryStatistic = object : HistoryStatistic {
        override fun logClickAccrual() {
            logStatisticsCustomEvent("academy_history", "ClickAccrual")
        }

        override fun logClickWriteOff() {
            logStatisticsCustomEvent("academy_history", "ClickWriteOff")
        }
    }

    override val viewMethods: HistoryMethods = object : HistoryMethods {}

    override fun createViewState(view: View): HistoryState = object : HistoryState {

        // The field initializer does not call the custom setter, so the first Loading value
        // changes no views; visibility starts as the layout defines it.
        override var historyState: State = State.Loading
            set(value) {
                field = value
                    if (value is State.Loading) {
                        binding.academyHistoryScreenLoader.visible = true
                        binding.academyHistoryScreenContent.visible = false
                    } else if (value is State.Error) {
                        binding.academyHistoryScreenLoader.visible = false
                        binding.academyHistoryScreenContent.visible = false
                    } else if (value is State.Success) {
                        binding.academyHistoryScreenLoader.visible = false
                        binding.academyHistoryScreenContent.visible = true
                        // Each recycler is hidden when its list is empty but is still refreshed,
                        // so a later non-empty result shows fresh rows.
                        val accrualList = value.historyPageData.accrualList
                        accrualAdapter.setData(accrualList)
                        accrualRecycler.visible = accrualList.isNotEmpty()
                        accrualRecycler.adapter?.notifyDataSetChanged()
                        val writeOffList = value.historyPageData.writeOffList
                        writeOffAdapter.setData(writeOffList)
                        writeOffRecycler.visible = writeOffList.isNotEmpty()
                        writeOffRecycler.adapter?.notifyDataSetChanged()
                        // With no rows in either tab, the screen cannot show anything useful.
                        // Pressing OK or cancelling both end in a dismiss, and the dismiss
                        // listener then calls handleBack, so the screen closes either way.
                        if (value.historyPageData.writeOffList.isEmpty() && value.historyPageData.accrualList.isEmpty()) {
                            activity?.let {
                                AlertDialog.Builder(it)
                                    .setTitle(R.string.history_operation_title)
                                    .setMessage(R.string.history_operation_description)
                                    .setPositiveButton(
                                        R.string.ok,
                                        { dialog, _ -> dialog.dismiss() })
                                    .setOnDismissListener {
                                        conductorRouter.handleBack()
                                    }
                                    .setOnCancelListener { dialog -> dialog.dismiss() }
                                    .show()
                            }
                        } else if (value.historyPageData.writeOffList.isEmpty()) {
                            // Reached only when write-offs are empty and accruals are not, so the
                            // pager jumps to index 1; the accrual frame is the second page child
                            // added in initView.
                            binding.academyHistoryScreenViewPager.currentItem = 1
                        }
                    }
                }
    }

    // args.historyPageData defaults to null when the arguments were created without data, and it
    // is passed on unchanged.
    override fun createPresenter(): HistoryPresenter = HistoryPresenter(
        dependencies,
        getAcademyHistoryDataUseCase,
        args.historyPageData
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AcademyHistoryOperationScreenBinding.inflate(inflater)

        return binding.root
    }

    override fun initView(view: View, initialViewState: HistoryInitialState) {
        super.initView(view, initialViewState)

        binding.academyHistoryScreenToolbar.applyDefaultElevation()

        // Adds a back arrow to the action bar; a press on it arrives as android.R.id.home in
        // onOptionsItemSelected.
        appCompatActivity?.apply {
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
                setHasOptionsMenu(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        with(binding) {
            academyHistoryScreenViewPager.adapter = HistoryPagerAdapter(
                academyHistoryScreenViewPager,
                statistic
            )
            // Links the tabs to the pager only after the adapter is set, so the tabs can read it.
            academyHistoryScreenTabLayout.setupWithViewPager(academyHistoryScreenViewPager)
            // The two frames become children of the pager in this order, write-off first and
            // accrual second. Each one wraps a recycler with a generated id and a vertical linear
            // layout.
            academyHistoryScreenViewPager.frameLayout {
                writeOffRecycler = recyclerView {
                    id = View.generateViewId()
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    setHasFixedSize(true)
                    adapter = writeOffAdapter
                }.lparams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            academyHistoryScreenViewPager.frameLayout {
                accrualRecycler = recyclerView {
                    id = View.generateViewId()
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    setHasFixedSize(true)
                    adapter = accrualAdapter
                }.lparams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the home press after navigating back; any other item falls
            // through to the base handling.
            android.R.id.home -> {
                conductorRouter.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // The history data is serialized with the screen arguments through argsSerializer and may be
    // absent.
    @Serializable
    class Args(val historyPageData: HistoryPageData? = null) : ScreenArgs<HistoryController>()
}
