/*
 * Drives a banner block's views through Loading, Error and Success states, reaching every view
 * through the delegated BannerStateView. The constructor sets the title and the all-items button,
 * gives the list a position-based id and the adapter, adds an optional grid layout and load-more
 * listener, and leaves the list invisible. setState then updates the views by state type and
 * remembers the state, which gates load-more calls and decides whether an empty result hides the
 * block smoothly. Showing and hiding the whole block goes through a VerticalAnimator on
 * contentView.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mu.KLogging

import ru.syneren.talan.presentation.common.decoration.VerticalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.view.banner_recycler.VerticalAnimator
import ru.syneren.talan.view.banner_recycler_view_native.BannerAdapter

/**
 * Delegates every BannerStateView property to bannerStateView, so the views used below belong to
 * the wrapped view. A loadingItemsCount above zero makes Loading show the progress animation,
 * while zero hides the block instead.
 */
class BannerStateManager<TEntity>(
    private val bannerStateView: BannerStateView,
    private var entitiesAdapter: BannerAdapter<TEntity>,
    onAllClick: () -> Unit = {},
    isAllButtonVisible: Boolean = true,
    title: String? = null,
    onScreenScrollPosition: Int = 0,
    spanCount: Int = 1,
    private val loadingItemsCount: Int = 1,
    needLoadMore: (() -> Unit)? = null,
) : BannerStateView by bannerStateView {

    // Last state passed to setState, null before the first call; the load-more listener and the
    // empty Success branch read it.
    private var state: State<TEntity>? = null

    sealed class State<T> {
        abstract val title: String?
        abstract val isAllButtonVisible: Boolean?

        class Loading<T>(
            override val title: String? = null,
            override val isAllButtonVisible: Boolean? = null,
        ) : State<T>()

        class Error<T>(
            override val title: String? = null,
            override val isAllButtonVisible: Boolean? = null,
        ) : State<T>()

        class Success<T>(
            val entities: List<T>,
            val entitiesAdapter: BannerAdapter<T>? = null,
            override val title: String? = null,
            override val isAllButtonVisible: Boolean? = null,
            val onAllClick: (() -> Unit)? = null,
            val allItemsLoaded: Boolean = true,
        ) : State<T>()
    }

    enum class ScrollState {
        IDLE, DRAGGING, SETTLING
    }

    private val visibilityAnimator: VerticalAnimator

    // Replaces every VerticalDividerDecoration on the list with one of the given size, so repeated
    // calls do not add up gaps.
    fun setVerticalDivider(width: Int) {
        with(recycler) {
            // Walks the indices downward so that a removal does not shift entries still to be
            // checked.
            for (i in (itemDecorationCount - 1) downTo 0) {
                val decoration = getItemDecorationAt(i)
                if (decoration is VerticalDividerDecoration) {
                    removeItemDecoration(decoration)
                }
            }
            addItemDecoration(VerticalDividerDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(width).build())
        }
    }

    // Each call adds another listener; any state other than idle or dragging is reported as
    // SETTLING.
    fun onScrollChanged(onChange: (ScrollState) -> Unit) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onChange(when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> ScrollState.IDLE
                    RecyclerView.SCROLL_STATE_DRAGGING -> ScrollState.DRAGGING
                    else -> ScrollState.SETTLING
                })
            }
        })
    }

    private val startId = 400_000_000
    init {
        if (title != null) {
            titleView.text = title
        }
        btnAll.apply {
            visible = isAllButtonVisible
            bannerBtnAllOuter.visible = isAllButtonVisible
            setOnClickListener {
                onAllClick()
            }
        }
        recycler.apply {
            // A non-negative position gives a fixed id, e.g. position 3 gives 400000003, so the
            // list keeps the same id each time the screen is built; a negative position gets a
            // generated id.
            this.id = if (onScreenScrollPosition >= 0) {
                startId + onScreenScrollPosition
            } else View.generateViewId()

            adapter = entitiesAdapter.recyclerViewAdapter
            visibility = View.INVISIBLE

            // More than one span lays the items out in that many rows (or columns) of the list's
            // direction.
            if (spanCount > 1) {
                // Keeps the current linear orientation, or horizontal when there is none; e.g.
                // spanCount 2 on a horizontal list gives two rows.
                val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.HORIZONTAL
                layoutManager = GridLayoutManager(context, spanCount, orientation, false)
            }

            // Scrolling to the last item asks the owner for more items.
            needLoadMore?.let { loadMore ->
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // GridLayoutManager extends LinearLayoutManager, so this check also passes
                        // for the grid set above.
                        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        val count = recyclerView.adapter?.itemCount ?: 0
                        // Not once the last Success said every item is loaded.
                        if ((state as? State.Success<*>)?.allItemsLoaded == false && count > 0 && manager.findLastVisibleItemPosition() >= count - 1) loadMore()
                    }
                })
            }
        }
        visibilityAnimator = VerticalAnimator(contentView, name = entitiesAdapter::class.java.simpleName)
    }

    fun setState(state: State<TEntity>) {
        state.title?.let {
            titleView.text = it
        }

        // Null counts as hidden; only btnAll changes here, and its outer view changes only in
        // Success.
        btnAll.visible = state.isAllButtonVisible == true

        when (state) {
            is State.Loading -> {
                recycler.visibility = View.INVISIBLE
                // A block without loading items stays hidden until its data comes.
                if (loadingItemsCount > 0) {
                    progress.playAnimation()
                    progress.visible = true
                    visibilityAnimator.updateVisibility(true)
                } else {
                    visibilityAnimator.updateVisibility(false, smooth = false)
                }
            }
            is State.Error -> {
                visibilityAnimator.updateVisibility(false)
            }
            is State.Success -> {
                recycler.visible = true
                if (state.entities.isNotEmpty()) {
                    if (state.entitiesAdapter != null) {
                        // A Success that carries an adapter replaces the stored one for later
                        // states too, and that adapter is set on the list.
                        entitiesAdapter = state.entitiesAdapter
                        recycler.adapter = entitiesAdapter.recyclerViewAdapter
                    }
                    state.isAllButtonVisible?.also {
                        btnAll.visible = it
                        bannerBtnAllOuter.visible = it
                    }
                    state.title?.also {
                        titleView.text = it
                    }
                    state.onAllClick?.also {
                        btnAll.setOnClickListener { state.onAllClick?.invoke() }
                    }
                    entitiesAdapter.setResult(state.entities)

                    progress.visible = false

                    // Hands the animator a block that calls notifyDataSetChanged on the list's
                    // current adapter and logs the appearance.
                    visibilityAnimator.updateVisibility(true) {
                        recycler.adapter?.notifyDataSetChanged()
                        KLogging().logger.info { "onAppear" }
                    }
                } else {
                    // An empty result hides the block, and the animation is skipped when this is
                    // the first state, e.g. an empty first load hides at once.
                    visibilityAnimator.updateVisibility(false, smooth = this.state != null)
                }
            }
        }

        // Stored last, so the empty branch above still reads the previous state.
        this.state = state
    }
}
