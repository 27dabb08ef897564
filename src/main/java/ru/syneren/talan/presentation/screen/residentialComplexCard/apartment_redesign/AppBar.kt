/*
 * Builds a collapsing app bar that shows a media carousel or a single placeholder image when
 * expanded, and a compact toolbar with back, call and title controls when collapsed.
 * AppBarStateTracker turns scroll offsets into expanded or collapsed events. Those events drive
 * VisibilityUpdater, which fades the toolbar buttons and shifts the title, and they also pause or
 * resume the current video page and switch toolbar elevation and margins. The slides setter builds
 * the pager adapter and keeps lastPlayerView pointing at the playing page, so only one video runs
 * at a time. Callers register click callbacks through the on* setters, which replace any earlier
 * callback.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.support_v4.onPageChangeListener
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AppBarBinding
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.checkAndUpdateLparams
import ru.syneren.talan.presentation.common.extensions.getStatusBarSize
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.updateLparams
import ru.syneren.talan.presentation.screen.interactive_view.Media
import ru.syneren.talan.presentation.screen.interactive_view.MediaVideo

/**
 * Needs an Activity context, because the init block casts the context to Activity to read the
 * status bar height; any other context type throws ClassCastException.
 */
class AppBar(context: Context, attr: AttributeSet?) : AppBarLayout(context, attr) {

    /**
     * The adapter gets this value through a lambda, so the lambda reads the current value on each
     * call rather than the value at the time the adapter was built.
     */
    var videoDuration: Int = 15

    var title: String = ""
        set(value) {
            field = value

            binding.appBarToolbarTitle.text = value
        }

    var titleRightDrawableRes: Int? = R.drawable.ic_keyboard_arrow_right_black_24dp
        set(value) {
            field = value

            // Assigning the property to itself re-runs its setter, which redraws the title's
            // trailing drawable with the new resource.
            visibilityUpdater.showNextArrow = visibilityUpdater.showNextArrow
        }

    var titleTextColor: Int = ContextCompat.getColor(context, R.color.black)
        set(value) {
            // The setter takes a color resource id and resolves it here.
            binding.appBarToolbarTitle.setTextColor(ContextCompat.getColor(context, value))

            field = value
        }

    /**
     * Hides both call buttons.
     * Default is false
     */
    var isHideCallBtn: Boolean = false
        set(value) {
            binding.run {
                // The toolbar call button shows only when the bar is collapsed and the button is
                // not hidden; the large call button depends only on the flag.
                appBarToolbarBtnCall.visible = value.not() && !isAppBarExpanded
                appBarBtnCall.visible = value.not()
            }

            field = value
        }

    var slides: List<Media> = emptyList()
        set(value) {
            field = value

            if (value.isNotEmpty()) {
                val pager = binding.appBarBannerPager
                pager.apply {
                    // Raising the limit to the slide count makes ViewPager keep every page
                    // created, so page views can be looked up by position later.
                    offscreenPageLimit = value.size
                    visible = true
                    adapter = AppBarMediaPagerAdapter(value, { videoDuration }, { mediaVideo, duration -> onVideoClickListener(mediaVideo, duration) }, { images, index -> onImageClickListener(images, index) })
                    // The old player belongs to the replaced adapter, so the reference is cleared
                    // before the first page is looked up again.
                    lastPlayerView = null
                    // Deferred until after the next layout pass, when the pager has created its
                    // pages; the null check skips this if a page change already set a player.
                    post {
                        if (lastPlayerView == null) {
                            val currentPosition = currentItem
                            pager.getViewFromAdapterByPosition(currentPosition)?.let { item ->
                                if (item is ExoPlayerView) {
                                    lastPlayerView = item
                                    if (isAppBarExpanded) {
                                        lastPlayerView?.play()
                                    }
                                }
                            }
                        }
                    }
                }
                binding.appBarBannerPager.onPageChangeListener {
                    // Each selection pauses the previous video and plays the new page if it is a
                    // video. For example, selecting position 2 of 4 slides sets the badge to
                    // "3/4".
                    onPageSelected { position ->
                        binding.appBarBadge.text = "${(position + 1)}/${value.size}"
                        /**
                         * лучше не хранить ссылки на вьюхи, это плохо
                         */
                        lastPlayerView?.pause()
                        binding.appBarBannerPager.getViewFromAdapterByPosition(position)?.let { item ->
                            if (item is ExoPlayerView) {
                                item.play()
                                lastPlayerView = item
                            }
                        }
                    }
                }
                // Sets the badge for the page shown now, since onPageSelected fires only on later
                // page changes.
                binding.appBarBadge.text = "${binding.appBarBannerPager.currentItem + 1}/${value.size}"
                binding.appBarBannerImg.visible = false
            } else {
                val pager = binding.appBarBannerPager
                pager.visible = false
                val img = binding.appBarBannerImg
                img.setImageUrl("")
                img.visible = true
            }
            // The counter badge shows only for two or more slides; an empty list or one slide
            // hides it.
            binding.appBarBadge.visible = value.size > 1
        }


    private var onImageClickListener: (List<String>, Int) -> Unit = { _: List<String>, _: Int -> Unit }

    private var onVideoClickListener: (MediaVideo, Long) -> Unit = { _: MediaVideo, _: Long -> Unit }
    private var onBackListener: () -> Unit = {}
    private var onCallListener: () -> Unit = {}
    private var onMarginChangeListener: (Int) -> Unit = { Unit }
    private var onTitleClickListener: (() -> Unit)? = null
    /**
     * Kept in sync by the offset tracker. The slides setter and isHideCallBtn read it to decide
     * whether to play video and whether to show the toolbar call button.
     */
    private var isAppBarExpanded = true
    lateinit var binding: AppBarBinding
    private var lastPlayerView: ExoPlayerView? = null
    private val visibilityUpdater: VisibilityUpdater

    constructor(context: Context) : this(context, null)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing AppBarLayout's default state list animator lets the collapse callbacks
            // below set elevation directly without it being overridden.
            stateListAnimator = null
        }

        binding = AppBarBinding.inflate(LayoutInflater.from(context), this)
        val statusBarSize = (context as Activity).getStatusBarSize()
        val displayMetrics = context.resources.displayMetrics
        // The banner height comes from the screen width minus 6dp on each side, divided by a fixed
        // factor, so the height scales with device width.
        val imageHeight = ((displayMetrics.widthPixels - context.dip(6) * 2) / 1.2743363f).toInt()
        backgroundResource = R.color.transparent

        visibilityUpdater = VisibilityUpdater(
            binding.appBarToolbarBtnBack,
            binding.appBarToolbarBtnCall,
            binding.appBarToolbarTitle
        ).apply {
            updateVisibility(false, false)
        }

        binding.appBarCollapsingToolbarLayoutContainer.updateLparams<ViewGroup.LayoutParams> {
            this.height = imageHeight
        }
        // Includes the status bar, so the collapse range seen by the tracker is the bar height
        // minus the visible toolbar area.
        val toolbarHeight = binding.appBarToolbar.layoutParams.height + statusBarSize
        // Starts with expanded set to true to match the initial state, so no callback fires until
        // the bar first crosses the threshold.
        addOnOffsetChangedListener(AppBarStateTracker(
            true,
            toolbarHeight,
            onScroll = {},
            onCollapsed = {
                visibilityUpdater.updateVisibility(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewCompat.setElevation(this, context.dimen(R.dimen.toolbar_elevation).toFloat())
                }
                isAppBarExpanded = false
                lastPlayerView?.pause()
                binding.appBarToolbar.checkAndUpdateLparams<ViewGroup.MarginLayoutParams> {
                    // When collapsed the toolbar spans the full width; when expanded it is inset
                    // by 12dp on each side.
                    leftMargin = 0
                    rightMargin = 0
                    true
                }
            },
            onExpanded = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewCompat.setElevation(this, 0f)
                }
                visibilityUpdater.updateVisibility(false)
                isAppBarExpanded = true
                lastPlayerView?.play()
                binding.appBarToolbar.checkAndUpdateLparams<ViewGroup.MarginLayoutParams> {
                    leftMargin = context.dip(12)
                    rightMargin = context.dip(12)
                    true
                }
            }
        ))

        binding.appBarToolbarBtnBack.applySelectableItemBackgroundBorderless()
        binding.appBarToolbarBtnBack.setOnClickListener { onBackListener.invoke() }
        binding.appBarBtnBack.applySelectableItemBackgroundBorderless()
        binding.appBarBtnBack.setOnClickListener { onBackListener.invoke() }
        binding.appBarToolbarBtnCall.applySelectableItemBackgroundBorderless()
        binding.appBarToolbarBtnCall.setOnClickListener { onCallListener.invoke() }
        binding.appBarBtnCall.applySelectableItemBackgroundBorderless()
        binding.appBarBtnCall.setOnClickListener { onCallListener.invoke() }
        // Starts with no title action: the toolbar is not clickable, shows no arrow and uses the
        // plain card background.
        onTitleClick(null)
    }

    private fun ViewPager.getViewFromAdapterByPosition(position: Int): View? {
        try {
            // The cast throws if the adapter is null or of another type; the catch turns that and
            // any lookup failure into null.
            return (adapter as AppBarMediaPagerAdapter).getViewByPosition(position)
        } catch (ignored: Throwable) {
            // Any failure to get the page view is ignored and yields null
        }
        return null
    }

    fun onImageClick(block: (List<String>, Int) -> Unit) {
        onImageClickListener = block
    }

    fun onVideoClick(block: (MediaVideo, Long) -> Unit) {
        onVideoClickListener = block
    }

    fun onBack(block: () -> Unit) {
        onBackListener = block
    }

    fun onCall(block: () -> Unit) {
        onCallListener = block
    }

    fun onMarginChange(block: (Int) -> Unit) {
        onMarginChangeListener = block
    }

    /**
     * A non-null block makes the toolbar clickable with a ripple background and the next arrow;
     * null removes all three.
     */
    fun onTitleClick(block: (() -> Unit)?) {
        onTitleClickListener = block

        binding.appBarToolbar.let { toolbar ->
            if (onTitleClickListener != null) {
                toolbar.isClickable = true
                toolbar.setOnClickListener { onTitleClickListener?.invoke() }
                visibilityUpdater.showNextArrow = true
                toolbar.backgroundResource = R.drawable.ripple_white_top_round
            } else {
                toolbar.isClickable = false
                toolbar.setOnClickListener(null)
                visibilityUpdater.showNextArrow = false
                toolbar.backgroundResource = R.drawable.bg_white_card_top_round_corners
            }
        }
    }

    /**
     * Keeps the collapsed-toolbar controls in step with the bar state, either animated or
     * instantly, and tracks the last applied state so repeated calls do nothing.
     */
    inner class VisibilityUpdater(
        private val btnBack: View,
        private val btnCall: View,
        private val title: TextView,
        private var visible: Boolean = false
    ) {
        private val animationDuration = 300L

        var showNextArrow: Boolean = false
            set(value) {
                field = value
                updateCompoundVisibility()
            }

        init {
            // The init block applies the starting state instantly, so the first updateVisibility
            // call with the same value returns early.
            btnBack.visible = visible
            btnCall.visible = visible
            title.translationX = if (visible) btnBack.layoutParams.width.toFloat() else 0f
        }

        fun updateVisibility(visible: Boolean, smooth: Boolean = true) {
            if (this.visible == visible) return
            if (smooth) {
                btnBack.animate()
                        .alpha(if (visible) 1f else 0f)
                        .setDuration(animationDuration)
                        .setOnAnimationListener {
                            onStart {
                                // Showing is set at animation start so the fade-in is visible, and
                                // hiding is set only at the end so the fade-out can finish.
                                if (visible) btnBack.visible = true
                            }
                            onEnd {
                                if (!visible) btnBack.visible = false
                            }
                        }.start()
                // While call buttons are hidden the call button is left alone, so it stays gone
                // and is not faded back in.
                if (!isHideCallBtn) {
                    btnCall.animate()
                            .alpha(if (visible) 1f else 0f)
                            .setDuration(animationDuration)
                            .setOnAnimationListener {
                                onStart {
                                    if (visible) btnCall.visible = true
                                }
                                onEnd {
                                    if (!visible) btnCall.visible = false
                                }
                            }.start()
                }
                // The title slides right by the back button's width to make room for it when the
                // controls appear.
                title.animate()
                        .translationX(if (visible) btnBack.layoutParams.width.toFloat() else 0f)
                        .setDuration(animationDuration)
                        .setOnAnimationListener {
                            onEnd {
                                // Runs when the animation ends, after this.visible has been set
                                // below, so the arrow reflects the new state.
                                updateCompoundVisibility()

                                title.updateLparams<ViewGroup.MarginLayoutParams> {
                                    // Reserves room for two 56dp slots on the right while controls
                                    // show and call buttons are allowed. For example, at density 2
                                    // this is 224px, otherwise 0.
                                    rightMargin = (title.context.dip(56) * 2 * if (visible && !isHideCallBtn) 1f else 0f).toInt()
                                }
                            }
                        }.start()
            } else {
                btnBack.visible = visible
                if (!isHideCallBtn) {
                    btnCall.visible = visible
                }
                title.translationX = if (visible) btnBack.layoutParams.width.toFloat() else 0f
                updateCompoundVisibility()
            }
            this.visible = visible
        }

        private fun updateCompoundVisibility() {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (!visible && showNextArrow) titleRightDrawableRes
                    ?: 0 else 0,
                0
            )
        }
    }

    private class AppBarStateTracker(
        private var expanded: Boolean,
        private val toolbarHeight: Int,
        private val onScroll: (Float) -> Unit,
        private val onCollapsed: () -> Unit,
        private val onExpanded: () -> Unit
    ) : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Progress is 1 when fully expanded and falls toward 0 as the bar collapses. For
            // example, with height 800 and toolbarHeight 200, offset -300 gives 0.5, and -540
            // gives 0.1.
            val progress = 1 - abs(verticalOffset) / (appBarLayout.height - toolbarHeight).toFloat()
            onScroll(progress)
            // Below 0.2 counts as collapsed, so in the example offset -540 fires onCollapsed.
            // Callbacks fire only when the state changes, not on every offset event.
            val expanded = abs(progress) > 0.2
            if (this.expanded != expanded) {
                if (expanded) onExpanded() else onCollapsed()
                this.expanded = expanded
            }
        }
    }

}
