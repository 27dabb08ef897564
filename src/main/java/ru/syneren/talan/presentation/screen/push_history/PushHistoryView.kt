/*
 * Builds a vertical screen in code: a toolbar above a list of push history items, with a loading
 * overlay stacked over the list. The view is injected with a controller that receives item clicks.
 * Data, loading state and link errors come in through the contract methods. The displayed list is
 * one mutable list shared with the adapter, so updates rewrite it in place. onAttach relies on the
 * toolbar created in init, and createView hands back this same instance as the screen's root view.
 */
package ru.syneren.talan.presentation.screen.push_history

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.alert
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.PushHistoryItem
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.push_history.list.PushHistoryItemAdapter
import ru.syneren.talan.view.LoadingIndicatorView

/**
 * Extends the layout directly, so the class itself is the root view that createView returns.
 */
class PushHistoryView @Inject constructor(
        @Named("snackbar") private val uiResolver: UiResolver,
        private val activity: AppCompatActivity,
        private val controller: PushHistoryContract.Controller
) : PushHistoryContract.View, _LinearLayout(activity) {
    private lateinit var toolbar: Toolbar
    private lateinit var pushHistoryRecycler: RecyclerView
    private lateinit var loadingIndicator: LoadingIndicatorView
    /**
     * The adapter holds this same instance, so it must be mutated in place; assigning a new list
     * would leave the adapter showing the old items.
     */
    private val pushHistoryItemsList = mutableListOf<PushHistoryItem>()

    init {
        orientation = LinearLayout.VERTICAL

        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // Keeps the content clear of space equal to bottom_menu_height at the bottom of the
            // parent.
            bottomMargin = dimen(R.dimen.bottom_menu_height)
        }

        backgroundColorResource = R.color.white_smoke
        toolbar = toolbar {
            id = R.id.toolbar
            titleResource = R.string.push_history_title
            applyDefaultStyle()
        }.lparams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = dimen(R.dimen.toolbar_height)
        )

        // Inside this FrameLayout the indicator is added after the recycler, so it is drawn on top
        // of the list and covers it while visible.
        frameLayout {
            pushHistoryRecycler = recyclerView {
                backgroundColorResource = R.color.white
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter =
                    PushHistoryItemAdapter(pushHistoryItemsList) { controller.onItemClick(it) }
                addItemDecoration(
                    HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.white_smoke)
                        .size(dip(5))
                        .build()
                )
            }.lparams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)

            loadingIndicator = customView<LoadingIndicatorView> {
                // Starts hidden and is shown only by showLoadingIndicator.
                visibility = View.GONE
            }.lparams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.MATCH_PARENT)
        }.lparams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.MATCH_PARENT)

    }

    /**
     * Sets the back icon and restyles the toolbar, then installs it as the activity's support
     * action bar with home-as-up enabled.
     */
    override fun onAttach(view: View) {
        toolbar.apply {
            navigationIconResource = R.drawable.ic_back_black_24dp
            applyDefaultStyle()
        }

        activity.run {
            setTitle(R.string.push_history_title)
            setSupportActionBar(toolbar)

            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
            }
        }

    }

    override fun setData(pushHistoryItemsList: List<PushHistoryItem>) {
        // Replaces the contents rather than appending: an empty input clears the screen, and
        // duplicates are kept as given.
        this@PushHistoryView.pushHistoryItemsList.clear()
        this@PushHistoryView.pushHistoryItemsList.addAll(pushHistoryItemsList)
        // Redraws every row, since no finer change information is tracked.
        pushHistoryRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * Builds a new UiResolution around the snackbar resolver on each access.
     */
    override val uiResolution: UiResolution get() = UiResolution(uiResolver)

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    override fun onErrorWhileOpenLink() {
        // Shows a modal alert whose OK button only dismisses it.
        context.alert(R.string.push_history_open_link_error) {
            positiveButton(android.R.string.ok) {
                it.dismiss()
            }
        }.show()
    }

    /**
     * The container is ignored.
     */
    override fun createView(container: ViewGroup): PushHistoryView = this
}
