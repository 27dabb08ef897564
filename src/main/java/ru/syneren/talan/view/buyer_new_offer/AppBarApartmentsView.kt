/*
 * Builds a collapsing app bar whose top is a media pager of images and ExoPlayer videos, with dot
 * tabs, and whose toolbar shows back, call, share and favorite buttons only once the bar is
 * collapsed. AppBarStateTracker turns scroll offsets into collapsed/expanded transitions, which
 * drive VisibilityUpdater animations, toolbar elevation and pausing or resuming lastPlayerView.
 * Callers set content through properties such as slides, reservation and views, and register click
 * handlers through the on* methods. The flags isShowReservation, isShowViews, needShowBtnShare,
 * needShowFavorite and isHideCallBtn are shared state that VisibilityUpdater reads on every
 * transition. The hosting context must be an Activity, because init casts it to read the status
 * bar height.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.support_v4.onPageChangeListener
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AppBarApartmentsBinding
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.getStatusBarSize
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper
import ru.syneren.talan.presentation.screen.interactive_view.Media
import ru.syneren.talan.presentation.screen.interactive_view.MediaVideo
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AppBarMediaPagerAdapter
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ExoPlayerView
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.setOnAnimationListener

class AppBarApartmentsView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppBarLayout(context, attr) {

    /**
     * Handlers stored by the on* methods below; the no-op defaults mean a click before
     * registration does nothing instead of failing.
     */
    private var onImageClickListener: (List<String>, Int) -> Unit = { _, _ -> }
    private var onVideoClickListener: (MediaVideo, Long) -> Unit = { _, _ -> }
    private var onBackListener: () -> Unit = {}
    private var onCallListener: () -> Unit = {}
    private var onFavoriteListener: () -> Unit = {}
    private var onShareListener: () -> Unit = {}
    private var onMarginChangeListener: (Int) -> Unit = {}

    var title: String = ""
        set(value) {
            field = value
            binding.appBarToolbarTitle.text = value
        }

    /**
     * The setter applies the drawable to the title's end side immediately, with null mapped to 0
     * (no drawable). VisibilityUpdater.updateCompoundVisibility reads this value again whenever
     * the arrow state is recomputed.
     */
    var titleRightDrawableRes: Int? = R.drawable.ic_keyboard_arrow_right_black_24dp
        set(value) {
            binding.appBarToolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                value ?: 0,
                0
            )
            field = value
        }

    /**
     * The setter resolves the assigned value as a color resource id through
     * ContextCompat.getColor, and the backing field keeps the id as assigned.
     */
    var titleTextColor: Int = ContextCompat.getColor(context, R.color.black)
        set(value) {
            binding.appBarToolbarTitle.setTextColor(ContextCompat.getColor(context, value))
            field = value
        }

    /**
     * The pager adapter reads this through a lambda at call time, so a change made after slides is
     * set still reaches it.
     */
    var videoDuration = 15

    /**
     * Replacing the slides first pauses and drops the current player, so no video from the old set
     * keeps playing. A non-empty list shows the pager and hides the single banner image; an empty
     * list does the reverse.
     */
    var slides: List<Media> = emptyList()
        set(value) {
            field = value
            lastPlayerView?.pause()
            lastPlayerView = null
            if (value.isNotEmpty()) {
                with(binding.appBarBannerPager) {
                    // Setting the off-screen limit to the slide count keeps every page
                    // instantiated, so getViewFromAdapterByPosition can find a page's view by
                    // index.
                    this.offscreenPageLimit = value.size
                    visible = true
                    // The callbacks forward to the listener fields at call time rather than
                    // capturing them now, so handlers registered after the slides still receive
                    // clicks.
                    adapter =
                        AppBarMediaPagerAdapter(
                            value,
                            { videoDuration },
                            { mediaVideo, duration ->
                                onVideoClickListener(mediaVideo, duration)
                            },
                            { imageUrls, position ->
                                onImageClickListener(imageUrls, position)
                            })
                    // Runs after the pager has laid out its pages, when the adapter can return the
                    // view for currentItem. If that page is a video, it becomes lastPlayerView and
                    // plays only while the bar is expanded. The null check skips this if a page
                    // selection already picked a player.
                    post {
                        if (lastPlayerView == null) {
                            val currentView = getViewFromAdapterByPosition(
                                this@with,
                                currentItem
                            )
                            if (currentView is ExoPlayerView) {
                                lastPlayerView = currentView
                                if (isAppBarExpanded) {
                                    lastPlayerView?.play()
                                }
                            }
                        }
                    }
                    // Each page change pauses the old player and adopts the new page's view as the
                    // player only if it is an ExoPlayerView, so image pages leave lastPlayerView
                    // null. Playback starts only while the bar is expanded; otherwise onExpanded
                    // resumes it later.
                    onPageChangeListener {
                        // Switch playback to the video on the selected page
                        onPageSelected { position ->
                            lastPlayerView?.pause()
                            val selectedView = getViewFromAdapterByPosition(binding.appBarBannerPager, position)
                            lastPlayerView = selectedView as? ExoPlayerView
                            if (isAppBarExpanded) {
                                lastPlayerView?.play()
                            }
                        }
                    }
                }
                binding.appBarBannerImg.visible = false
            } else {
                binding.appBarBannerPager.visible = false
                with(binding.appBarBannerImg) {
                    setImageUrl("")
                    visible = true
                }
            }

            // Dots are shown only for two or more slides. For example, 3 slides give three tabs,
            // and 1 slide gives a hidden tab layout.
            binding.appBarTabLayout.visible = value.size > 1
            binding.appBarTabLayout.setupWithViewPager(binding.appBarBannerPager)
            binding.appBarTabLayout.apply {
                // Each tab gets a custom dot view with 3dp side margins, and all dots start empty.
                // Tab 0 is then filled, matching the pager's initial page.
                for (i in 0 until tabCount) {
                    val tab: TabLayout.Tab? = getTabAt(i)
                    tab?.setCustomView(R.layout.item_tab_layout_view)
                    val img = tab?.customView?.findViewById<ImageView?>(R.id.itemTabLayoutImage)
                    img?.setBackgroundResource(R.drawable.indicator_empty)
                    val layoutParams = tab?.customView?.layoutParams
                    val mlp = tab?.customView?.layoutParams as ViewGroup.MarginLayoutParams
                    this.setPadding(0, 0, 0, 0)
                    mlp.setMargins(context.dip(3), 0, context.dip(3), 0)
                    tab?.customView?.layoutParams = mlp
                    if (i == 0) {
                        img?.setBackgroundResource(R.drawable.indicator_fill)
                    }
                    tab?.customView?.requestLayout()
                }
                // Selection and unselection swap a single dot between filled and empty.
                // Reselection repaints every dot, so exactly the reselected tab ends up filled.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        for (i in 0 until tabCount) {
                            val tabAt = binding.appBarTabLayout.getTabAt(i)
                            val img = tabAt?.customView?.findViewById<ImageView?>(R.id.itemTabLayoutImage)
                            if (tabAt == tab) {
                                img?.setBackgroundResource(R.drawable.indicator_fill)
                            } else {
                                img?.setBackgroundResource(R.drawable.indicator_empty)
                            }
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.customView?.findViewById<ImageView?>(R.id.itemTabLayoutImage)
                            ?.setBackgroundResource(R.drawable.indicator_fill)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView?.findViewById<ImageView?>(R.id.itemTabLayoutImage)
                            ?.setBackgroundResource(R.drawable.indicator_empty)
                    }
                })
            }
        }

    /**
     * Zero hides the reservation badge. The isShowReservation flag set here also decides whether
     * VisibilityUpdater fades the badge in and out on later collapse or expand transitions.
     */
    var reservation = 0
        set(value) {
            field = value
            binding.appBarReservation.visible = field != 0
            isShowReservation = field != 0
            binding.appBarReservation.text = value.toString()
        }

    /**
     * Same rule as reservation: zero hides the views counter and clears isShowViews, so
     * VisibilityUpdater leaves the counter hidden on transitions.
     */
    var views = 0
        set(value) {
            field = value
            binding.appBarViewsLinear.visible = field != 0
            isShowViews = field != 0
            binding.appBarViews.text = value.toString()
        }

    /**
     * The one video view that may be playing. It is replaced on page selection and when new slides
     * are set, paused on collapse and resumed on expand.
     */
    internal var lastPlayerView: ExoPlayerView? = null

    /**
     * Returns null instead of throwing when the pager has no adapter, when the adapter is not an
     * AppBarMediaPagerAdapter, or when getViewByPosition throws for the index.
     */
    internal fun getViewFromAdapterByPosition(viewPager: ViewPager, position: Int): View? {
        return runCatching {
            (viewPager.adapter as AppBarMediaPagerAdapter).getViewByPosition(
                position
            )
        }.getOrNull()
    }

    internal val binding: AppBarApartmentsBinding

    private var isShowReservation = false
    private var isShowViews = false

    /**
     * Shows the share button in the expanded layout and keeps the toolbar copy hidden. The toolbar
     * copy appears only through VisibilityUpdater, which animates it only while this flag is true.
     */
    var needShowBtnShare: Boolean = false
        set(value) {
            binding.appBarBtnShare.visible = value
            binding.appBarToolbarBtnShare.visible = false
            field = value
        }

    /**
     * Same pattern as needShowBtnShare for the favorite buttons.
     */
    var needShowFavorite: Boolean = false
        set(value) {
            binding.appBarBtnFavorite.visible = value
            binding.appBarToolbarBtnFavorite.visible = false
            field = value
        }

    /**
     * Hides or shows both call buttons immediately. VisibilityUpdater skips the toolbar call
     * button entirely while this is true.
     */
    var isHideCallBtn: Boolean = false
        set(value) {
            binding.appBarToolbarBtnCall.visible = !value
            binding.appBarBtnCall.visible = !value
            field = value
        }

    /**
     * Both favorite buttons are updated together, each with its own checked and unchecked icon
     * pair, so the state matches whichever copy is on screen.
     */
    fun setFavorite(isChecked: Boolean) {
        binding.appBarBtnFavorite.setImageResource(
            if (isChecked) R.drawable.ic_favorite
            else
                R.drawable.ic_favorite_stroke
        )
        binding.appBarToolbarBtnFavorite.setImageResource(
            if (isChecked) R.drawable.ic_bonus_heart_checked
            else
                R.drawable.ic_bonus_default_heart
        )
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

    fun onFavorite(block: () -> Unit) {
        onFavoriteListener = block
    }

    fun onShare(block: () -> Unit) {
        onShareListener = block
    }

    fun onMarginChange(block: (Int) -> Unit) {
        onMarginChangeListener = block
    }

    private var onTitleClickListener: (() -> Unit)? = null

    /**
     * A non-null handler makes the whole toolbar clickable, gives it a ripple background and turns
     * on the title arrow through showNextArrow. Null reverses all three. The handler is read at
     * click time, so passing a new one rebinds the toolbar.
     */
    fun onTitleClick(block: (() -> Unit)?) {
        onTitleClickListener = block
        with(binding.appBarToolbar) {
            if (onTitleClickListener != null) {
                isClickable = true
                setOnClickListener {
                    onTitleClickListener?.invoke()
                }

                visibilityUpdater.showNextArrow = true

                backgroundResource = R.drawable.ripple_white_top
            } else {
                isClickable = false
                setOnClickListener(null)

                visibilityUpdater.showNextArrow = false

                backgroundResource = R.drawable.bg_white_card_top_round_corners
            }
        }

    }

    private var isAppBarExpanded = true

    private val visibilityUpdater: VisibilityUpdater

    /**
     * Converts the bar's vertical offset into a fraction from 1 (fully expanded) to 0 (collapsed
     * to the toolbar). It reports a state change only when that fraction crosses 0.2, and never
     * repeats the same state.
     */
    private class AppBarStateTracker(
        private var expanded: Boolean,
        private val toolbarHeight: Int,
        private val onScroll: (Float) -> Unit,
        private val onCollapsed: () -> Unit,
        private val onExpanded: () -> Unit
    ) : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Only the height above the toolbar can scroll away. Example: a height of 900 and
            // toolbarHeight of 200 give a range of 700. An offset of -500 gives 1 - 500/700 ≈
            // 0.29, which counts as expanded. An offset of -600 gives ≈ 0.14, which counts as
            // collapsed.
            val scrollRange = appBarLayout.height - toolbarHeight
            val color = 1 - abs(verticalOffset).toFloat() / scrollRange

            onScroll(color)
            val newExpanded = abs(color) > 0.2
            if (expanded != newExpanded) {
                if (newExpanded) onExpanded() else onCollapsed()
                expanded = newExpanded
            }

        }
    }

    init {
        // Inflates the layout with this view as its parent, so every binding view is attached
        // here. That makes binding usable by the property setters and by VisibilityUpdater below.
        binding = AppBarApartmentsBinding.inflate(LayoutInflater.from(context), this)
        videoDuration = 15
        // Removes AppBarLayout's default elevation animator, so the elevation set manually in
        // onCollapsed and onExpanded is not overridden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stateListAnimator = null
        }
        val statusBarHeight = (context as Activity).getStatusBarSize()

        // The cover height is derived from the screen width minus 6dp on each side, divided by a
        // fixed width-to-height ratio. Example: 1080px wide at density 3 gives 1080 - 36 = 1044,
        // and 1044 / 1.2743363 ≈ 819px.
        val coverHeight = with(resources.displayMetrics) {
            val innerHorizontalMargin = context.dip(6).toFloat() * 2
            val coverWidth = widthPixels - innerHorizontalMargin
            (coverWidth / 1.2743363f).toInt()
        }

        backgroundResource = R.color.transparent

        // Starts in the expanded arrangement: toolbar buttons hidden and title not shifted.
        // updateVisibility acts only when the requested state differs from the current one.
        visibilityUpdater = with(binding) {
            VisibilityUpdater(
                appBarToolbarBtnBack,
                appBarToolbarBtnCall,
                appBarToolbarBtnShare,
                appBarToolbarBtnFavorite,
                appBarToolbarTitle,
                appBarReservation,
                appBarViewsLinear
            ).also {
                it.updateVisibility(false, false)
            }
        }

        with(binding) {
            with(appBarCollapsingToolbarLayoutContainer) {
                val params = layoutParams
                params.height = coverHeight
                layoutParams = params
            }

            appBarReservation.visible = false

            appBarViewsLinear.visible = false

            // The tracker treats the toolbar plus the status bar as the part that never scrolls
            // away, so the collapse threshold is measured against the remaining height.
            val toolbarHeight = appBarToolbar.layoutParams.height + statusBarHeight
            // The tracker starts as expanded, matching isAppBarExpanded. When collapsed, it shows
            // the toolbar buttons, raises the elevation, pauses video and clears the toolbar's
            // side margins. When expanded, it flattens the bar, hides the toolbar buttons and
            // resumes the current video.
            addOnOffsetChangedListener(AppBarStateTracker(
                true,
                toolbarHeight,
                onScroll = {},
                onCollapsed = {
                    visibilityUpdater.updateVisibility(true)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ViewCompat.setElevation(
                            this@AppBarApartmentsView,
                            context.dimen(R.dimen.toolbar_elevation).toFloat()
                        )
                    }
                    isAppBarExpanded = false
                    lastPlayerView?.pause()
                    val toolbar = binding.appBarToolbar
                    val layoutParams = toolbar.layoutParams
                    (layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.leftMargin = 0
                        it.rightMargin = 0
                    }
                    toolbar.layoutParams = layoutParams
                },
                onExpanded = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ViewCompat.setElevation(this@AppBarApartmentsView, 0f)
                    }
                    visibilityUpdater.updateVisibility(false)
                    isAppBarExpanded = true
                    lastPlayerView?.play()
                }))


            appBarToolbarBtnBack.applySelectableItemBackgroundBorderless()
            appBarToolbarBtnBack.setOnClickListener { onBackListener.invoke() }
            appBarToolbarBtnCall.applySelectableItemBackgroundBorderless()
            appBarToolbarBtnCall.setOnClickListener { onCallListener() }
            appBarBtnBack.setOnClickListener { onBackListener() }
            appBarBtnCall.setOnClickListener { onCallListener() }
            appBarBtnShare.setOnClickListener { onShareListener() }
            appBarToolbarBtnShare.setOnClickListener { onShareListener() }
            appBarBtnFavorite.setOnClickListener { onFavoriteListener() }
            appBarToolbarBtnFavorite.setOnClickListener { onFavoriteListener() }
            // The tooltip text uses the plural form for the current reservation count and inserts
            // the same count into the formatted string.
            appBarReservation.setOnClickListener {
                TooltipHelper.tooltipReserve(
                    it,
                    rootView as ViewGroup,
                    String.format(
                        it.context.resources.getQuantityString(
                            R.plurals.tooltip_reserve_queue,
                            reservation
                        ), reservation
                    )
                )
            }
        }
        // Runs last because onTitleClick touches visibilityUpdater, which is assigned earlier in
        // this block. It puts the toolbar in its non-clickable, arrowless state.
        onTitleClick(null)
    }

    /**
     * Holds the toolbar views that switch when the bar collapses. Here visible means the collapsed
     * arrangement: back, call, share and favorite are shown, reservation and views are hidden, and
     * the title is shifted right by the back button's width. As an inner class, it reads the outer
     * flags live on each call.
     */
    inner class VisibilityUpdater(
        internal val btnBack: View,
        internal val btnCall: View,
        internal val btnShare: View,
        internal val btnFavorite: View,
        internal val title: TextView,
        internal val reservation: View,
        internal val views: View,
        visible: Boolean = false
    ) {
        private val animationDuration = 300L
        private var visible: Boolean = false

        /**
         * The setter recomputes the title's end drawable at once, so toggling title clicks updates
         * the arrow without waiting for a transition.
         */
        var showNextArrow: Boolean = false
            set(value) {
                field = value
                updateCompoundVisibility()
            }

        init {
            this.visible = visible
            btnBack.visible = this.visible
            btnCall.visible = this.visible
            btnShare.visible = this.visible
            btnFavorite.visible = this.visible

            // The reservation and views badges are touched only when their counts are non-zero;
            // otherwise they keep whatever visibility their setters gave them.
            if (isShowReservation) {
                reservation.visible = !this.visible
            }
            if (isShowViews) {
                views.visible = !this.visible
            }

            title.translationX = if (this.visible) btnBack.layoutParams.width.toFloat() else 0f
        }

        /**
         * Does nothing when the requested state equals the current one. In the smooth path, each
         * view fading in is made visible at animation start and each view fading out is hidden at
         * animation end, so it stays visible while fading. Buttons disabled by the outer flags are
         * not animated at all.
         */
        fun updateVisibility(visible: Boolean, smooth: Boolean = true) {
            if (this.visible != visible) {
                if (smooth) {
                    btnBack.animate()
                        .alpha(if (visible) 1f else 0f)
                        .setDuration(animationDuration)
                        .setOnAnimationListener {
                            onStart {
                                if (visible) {
                                    btnBack.visible = true
                                }
                            }
                            onEnd {
                                if (!visible) {
                                    btnBack.visible = false
                                }
                            }
                        }
                        .start()
                    if (!isHideCallBtn) {
                        btnCall.animate()
                            .alpha(if (visible) 1f else 0f)
                            .setDuration(animationDuration)
                            .setOnAnimationListener {
                                onStart {
                                    if (visible) {
                                        btnCall.visible = true
                                    }
                                }
                                onEnd {
                                    if (!visible) {
                                        btnCall.visible = false
                                    }
                                }
                            }
                            .start()
                    }
                    if (needShowBtnShare) {
                        btnShare.animate()
                            .alpha(if (visible) 1f else 0f)
                            .setDuration(animationDuration)
                            .setOnAnimationListener {
                                onStart {
                                    if (visible) {
                                        btnShare.visible = true
                                    }
                                }
                                onEnd {
                                    if (!visible) {
                                        btnShare.visible = false
                                    }
                                }
                            }
                            .start()
                    }
                    if (needShowFavorite) {
                        btnFavorite.animate()
                            .alpha(if (visible) 1f else 0f)
                            .setDuration(animationDuration)
                            .setOnAnimationListener {
                                onStart {
                                    if (visible) {
                                        btnFavorite.visible = true
                                    }
                                }
                                onEnd {
                                    if (!visible) {
                                        btnFavorite.visible = false
                                    }
                                }
                            }
                            .start()
                    }
                    // The views counter and the reservation badge fade opposite to the buttons:
                    // they disappear as the toolbar buttons appear. When their flag is off, they
                    // are forced hidden instead.
                    if (isShowViews) {
                        views.animate()
                            .alpha(if (!visible) 1f else 0f)
                            .setDuration(animationDuration)
                            .setOnAnimationListener {
                                onStart {
                                    if (!visible) {
                                        views.visible = true
                                    }
                                }
                                onEnd {
                                    if (visible) {
                                        views.visible = false
                                    }
                                }
                            }
                            .start()
                    } else {
                        views.visible = false
                    }
                    if (isShowReservation) {
                        reservation.animate()
                            .alpha(if (visible) 0f else 1f)
                            .setDuration(animationDuration)
                            .setOnAnimationListener {
                                onStart {
                                    if (!visible) {
                                        reservation.visible = true
                                    }
                                }
                                onEnd {
                                    if (visible) {
                                        reservation.visible = false
                                    }
                                }
                            }
                            .start()
                    } else {
                        reservation.visible = false
                    }
                    // The title slides right by the back button's width so it clears the button.
                    // The arrow is recomputed at the end, by which point this.visible already
                    // holds the new state.
                    title.animate()
                        .translationX(if (visible) btnBack.layoutParams.width.toFloat() else 0f)
                        .setDuration(animationDuration)
                        .setOnAnimationListener {
                            onEnd {
                                updateCompoundVisibility()
                            }
                        }
                        .start()
                } else {
                    btnBack.visible = visible
                    if (isShowReservation) {
                        reservation.visible = !visible
                    }
                    if (isShowViews) {
                        views.visible = !visible
                    }
                    if (!isHideCallBtn) {
                        btnCall.visible = visible
                    }
                    if (needShowBtnShare) {
                        btnShare.visible = visible
                    }
                    if (needShowFavorite) {
                        btnFavorite.visible = visible
                    }
                    title.translationX = if (visible) btnBack.layoutParams.width.toFloat() else 0f
                    updateCompoundVisibility()
                }
                // The state is set synchronously, before the smooth animations finish, so
                // animation end callbacks and later calls see the new value.
                this.visible = visible
            }
        }

        /**
         * The title arrow is shown only in the expanded arrangement and only when a title click
         * handler is set; in every other case the end drawable is cleared.
         */
        internal fun updateCompoundVisibility() {
            val rightId = if (!this.visible && showNextArrow) {
                titleRightDrawableRes
            } else {
                0
            }
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                rightId ?: 0,
                0
            )
        }

    }
}
