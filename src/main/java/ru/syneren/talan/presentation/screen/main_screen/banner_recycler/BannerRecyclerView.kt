/*
 * A vertical banner block with a title, an "all" button, a progress indicator and a horizontal
 * snapping list, shown and hidden through VerticalAnimator. Callers drive it with setState, and
 * each state can replace the adapter, title, button visibility and click handler. The previous
 * state is remembered only to decide whether hiding should animate. Scroll position can be handed
 * out through onSaveScrollState and restored later with onRestoreScrollState.
 */
package ru.syneren.talan.presentation.screen.main_screen.banner_recycler

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.dip
import ru.syneren.talan.databinding.BannerRecyclerBinding
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.anko._LinearLayout
import ru.syneren.talan.view.banner_recycler.VerticalAnimator

class BannerRecyclerView<TEntity> @JvmOverloads constructor(
    context: Context,
    entitiesAdapter: ListAdapter<TEntity, *>,
    onAllClick: () -> Unit = {},
    isAllButtonVisible: Boolean = true,
    title: String? = null,
    onScreenScrollPosition: Int = 0,
    recyclerId: Int? = null
) : _LinearLayout(context) {


    // Base for stable list ids. For example, scroll position 3 gives 400000003, so the same
    // position yields the same id each time the view is built.
    private val startId = 400000000
    sealed class State<T> {
        class Loading<T>(
            override val title: String? = null, override  val isAllButtonVisible: Boolean? = null) : State<T>()
        class Error<T>(
            override val title: String? = null, override  val isAllButtonVisible: Boolean? = null) : State<T>()
        class Success<T>(val entities: List<T>,
                              val entitiesAdapter: ListAdapter<T, *>? = null,
                              override val title: String? = null, override  val isAllButtonVisible: Boolean? = null, val onAllClick: (() -> Unit)? = null
                              ) : State<T>()

        abstract val title: String?
        abstract val isAllButtonVisible : Boolean?
    }

    private var entitiesAdapter = entitiesAdapter
    private var state: State<TEntity>? = null
    private val binding = BannerRecyclerBinding.inflate(LayoutInflater.from(context), this)
    private val mBannerRecycler : RecyclerView
    private val mManager : LinearLayoutManager
    private val visibilityAnimator : VerticalAnimator
    fun setState(state: State<TEntity>) {
        // Every state writes these first. A null title clears the text, and a null flag hides the
        // button.
        binding.bannerTitle.text = state.title
        binding.bannerBtnAll.visible = state.isAllButtonVisible == true
        when (state) {
            is State.Loading -> {
                // While loading, the list is made INVISIBLE, so it keeps its space, and the whole
                // block is animated into view.
                binding.bannerProgress.playAnimation()
                binding.bannerProgress.visible = true
                mBannerRecycler.visibility = View.INVISIBLE
                visibilityAnimator.updateVisibility(newVisible = true)
            }
            is State.Error -> {
                // Error only hides the block and leaves the progress indicator and list as they
                // were.
                visibilityAnimator.updateVisibility(newVisible = false)
            }
            is State.Success -> {
                mBannerRecycler.visible = true
                if (state.entities.isEmpty()) {
                    // An empty result hides the block. The change animates only if an earlier
                    // state exists, so an empty first state hides it immediately.
                    visibilityAnimator.updateVisibility(newVisible = false, smooth = this.state != null)
                } else {
                    // A supplied adapter replaces both the field and the list's adapter, so the
                    // submitList below and later states use it.
                    state.entitiesAdapter?.let {
                        entitiesAdapter = it
                        mBannerRecycler.adapter = it
                    }
                    state.isAllButtonVisible?.let {
                        binding.bannerBtnAll.visible = it
                    }
                    state.title?.let {
                        binding.bannerTitle.text = it
                    }
                    state.onAllClick?.let { onClick ->
                        binding.bannerBtnAll.setOnClickListener { onClick.invoke() }
                    }
                    entitiesAdapter.submitList(state.entities)
                    binding.bannerProgress.visible = false
                    // notifyDataSetChanged runs through the onAppear callback, after the submitted
                    // list is already in place.
                    visibilityAnimator.updateVisibility(newVisible = true, onAppear = {
                        entitiesAdapter.notifyDataSetChanged()
                    })
                }
            }
        }
        // Stored after applying, so the empty-list check above sees the previous state rather than
        // this one.
        this.state = state
    }


    init {
        orientation = VERTICAL
        binding.bannerTitle.text = title ?: ""

        with(binding.bannerBtnAll) {
            visible = isAllButtonVisible
            setOnClickListener {
                onAllClick()
            }
        }

        mBannerRecycler = binding.bannerRecycler

        // An explicit recyclerId wins. Otherwise a position of 0 or more gives startId plus that
        // position (0 gives 400000000), and a negative position gets a generated id.
        mBannerRecycler.id = recyclerId ?: if (onScreenScrollPosition >= 0) startId.plus(
            onScreenScrollPosition
        ) else View.generateViewId()
        mBannerRecycler.adapter = entitiesAdapter
        // Scrolling is not passed to enclosing scrolling parents.
        mBannerRecycler.isNestedScrollingEnabled = false
        mBannerRecycler.clipToPadding = false

        mManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBannerRecycler.layoutManager = mManager

        // Items are spaced with a 17 dp offset converted to pixels for this screen.
        val divider = HorizontalOffsetDividerDecoration(mBannerRecycler.context.dip(17))

        mBannerRecycler.addItemDecoration(
            divider
        )
        // After a fling, the list settles with the nearest item snapped into place.
        LinearSnapHelper().attachToRecyclerView(mBannerRecycler)


        // Built after the adapter is set, with a 300 value and the simple class name of the
        // constructor's adapter, not of any adapter supplied later.
        visibilityAnimator = VerticalAnimator(this, 300, entitiesAdapter::class.java.simpleName)
    }

    fun setTitle(title: String) {
        binding.bannerTitle.text = title
    }

    // Each call adds another listener. The callback receives the layout manager's saved state each
    // time a scroll enters the settling phase, such as after a fling.
    fun onSaveScrollState(onChange: (Parcelable?) -> Unit) {
        mBannerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    onChange(recyclerView.layoutManager?.onSaveInstanceState())
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    // A null state is ignored, and the current scroll position is kept.
    fun onRestoreScrollState(state: Parcelable?) {
        state?.let {
            mManager.onRestoreInstanceState(it)
        }
    }
}
