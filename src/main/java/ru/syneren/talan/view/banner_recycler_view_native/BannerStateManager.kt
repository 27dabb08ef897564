/*
 * Drives a banner block (a title, an "all" button, a Lottie progress view and a list) through
 * loading, error and success states. Every view is read through a wrapped BannerStateView. The
 * constructor sets up the first adapter, title and button, gives the recycler an id and keeps it
 * hidden until a result arrives. setState applies the shared title and button settings first. It
 * then shows or hides progress and the recycler for the given state and passes a visibility flag
 * to a VerticalAnimator built on the content view. The last applied state is kept so that an empty
 * first result can be told apart from a later one.
 */
package ru.syneren.talan.view.banner_recycler_view_native

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import mu.KLogging

import ru.syneren.talan.presentation.common.decoration.VerticalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.setVisible
import ru.syneren.talan.view.banner_recycler.VerticalAnimator

class BannerStateManager<TEntity> : BannerStateView {

    enum class ScrollState {
        IDLE, DRAGGING, SETTLING
    }

    /**
     * Base for recycler ids taken from onScreenScrollPosition, so position 3 gives id 400000003.
     */
    private val startId = 400000000

    private val bannerStateView: BannerStateView

    private val visibilityAnimator: VerticalAnimator

    /**
     * The last state passed to setState. It is null until the first call.
     */
    private var state: State<TEntity>? = null

    /**
     * Replaced when a non-empty Success carries its own adapter. setResult always goes to the
     * current one.
     */
    private var entitiesAdapter: BannerAdapter<TEntity>

    constructor(
        bannerStateView: BannerStateView,
        entitiesAdapter: BannerAdapter<TEntity>,
        onAllClick: () -> Unit = {},
        isAllButtonVisible: Boolean = true,
        title: String? = null,
        onScreenScrollPosition: Int = 0,
    ) {
        // Must be assigned first, because titleView, btnAll, recycler and contentView all read
        // through it.
        this.bannerStateView = bannerStateView
        this.entitiesAdapter = entitiesAdapter
        // A null title leaves the current text of titleView unchanged.
        title?.let { titleView.text = it }
        btnAll.setVisible(isAllButtonVisible)
        btnAll.setOnClickListener { onAllClick() }
        // A non-negative position always gives the same id (for example, 5 gives 400000005). A
        // negative position gets a newly generated id instead.
        recycler.id = if (onScreenScrollPosition >= 0) {
            startId + onScreenScrollPosition
        } else View.generateViewId()
        recycler.adapter = entitiesAdapter.recyclerViewAdapter
        // INVISIBLE keeps the recycler's layout space. It stays hidden until a Success state shows
        // it.
        recycler.visibility = View.INVISIBLE
        visibilityAnimator = VerticalAnimator(contentView, 300, entitiesAdapter.javaClass.simpleName)
    }

    /**
     * Replaces any VerticalDividerDecoration with a transparent one of the given size and leaves
     * other decorations in place. The loop walks from the last index down, so a removal does not
     * shift indices that are still to be visited.
     */
    fun setVerticalDivider(size: Int) {
        recycler.run {
            for (i in itemDecorationCount - 1 downTo 0) {
                val decoration = getItemDecorationAt(i)
                if (decoration is VerticalDividerDecoration) {
                    removeItemDecoration(decoration)
                }
            }
            val context = context as Context
            addItemDecoration(VerticalDividerDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(size)
                .build())
        }
    }

    /**
     * Each call adds another listener, and earlier ones stay active. Any scroll state other than
     * idle or dragging is reported as SETTLING.
     */
    fun onScrollChanged(onChange: (ScrollState) -> Unit) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val state = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> ScrollState.IDLE
                    RecyclerView.SCROLL_STATE_DRAGGING -> ScrollState.DRAGGING
                    else -> ScrollState.SETTLING
                }
                onChange(state)
            }
        })
    }

    fun setState(state: State<TEntity>) {
        state.title?.let {
            titleView.text = it
        }
        // A null isAllButtonVisible hides the button here. For a non-empty Success, the value is
        // applied again below only if it is non-null.
        btnAll.setVisible(state.isAllButtonVisible == true)
        when (state) {
            is State.Loading -> {
                progress.playAnimation()
                progress.setVisible(true)
                recycler.visibility = View.INVISIBLE
                visibilityAnimator.updateVisibility(true)
            }
            is State.Error -> {
                // Error only hides the block. Progress and recycler keep whatever state they had.
                visibilityAnimator.updateVisibility(false)
            }
            is State.Success -> {
                // The recycler is shown even for an empty list, and the block's visibility is then
                // left to the animator.
                recycler.setVisible(true)
                if (state.entities.isNotEmpty()) {
                    // The adapter is swapped before setResult, so the new entities reach the
                    // adapter that is attached.
                    state.entitiesAdapter?.let {
                        entitiesAdapter = it
                        recycler.adapter = entitiesAdapter.recyclerViewAdapter
                    }
                    state.isAllButtonVisible?.let { btnAll.setVisible(it) }
                    state.title?.let {
                        titleView.text = it
                    }
                    state.onAllClick?.let { onAllClick ->
                        btnAll.setOnClickListener { onAllClick() }
                    }
                    entitiesAdapter.setResult(state.entities)
                    progress.setVisible(false)
                    // Once the block appears, every item is rebound through whichever adapter the
                    // recycler holds.
                    visibilityAnimator.updateVisibility(true, onAppear = {
                        recycler.adapter?.notifyDataSetChanged()
                        KLogging().logger.info { "onAppear" }
                    })
                } else {
                    // An empty list hides the block. The second argument is true when any earlier
                    // setState call happened.
                    visibilityAnimator.updateVisibility(false, this.state != null)
                }
            }
        }
        // Stored after handling, so the check above sees the previous state rather than this one.
        this.state = state
    }

    override val btnAll: View
        get() = bannerStateView.btnAll

    override val contentView: ViewGroup
        get() = bannerStateView.contentView

    override val progress: LottieAnimationView
        get() = bannerStateView.progress

    override val recycler: RecyclerView
        get() = bannerStateView.recycler

    override val titleView: TextView
        get() = bannerStateView.titleView

    /**
     * Success is the only state whose adapter, button visibility, title and click handler are all
     * applied, and only when its entity list is non-empty. Loading and Error carry just a title
     * and button visibility.
     */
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
        ) : State<T>()
    }
}
