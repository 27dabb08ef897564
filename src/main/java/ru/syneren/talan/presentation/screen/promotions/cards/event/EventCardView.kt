/*
 * Builds an event promotion screen in code as a coordinator layout with three parts: a collapsing
 * app bar holding a parallax banner and a pinned toolbar, a scrolling column with the event card
 * and two action rows, and a register button fixed at the bottom. The injected controller supplies
 * all content through its eventModel, which is read while the view is built. It also receives
 * every button tap through its press handlers. A listener on the app bar moves the event name
 * between the card and the toolbar as the bar collapses. After construction the controller drives
 * the view only through the contract methods at the end, which show, hide or relabel the register
 * button.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.event

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import javax.inject.Inject

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.matchParent
import ru.syneren.anko.space
import ru.syneren.anko.textResource
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.appcompat_v7._Toolbar
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.collapsingToolbarLayout
import ru.syneren.anko.design._CoordinatorLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.support_v4.nestedScrollView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.FixAppBarLayoutBehavior
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.promotions.cards.EventItemCardView
import ru.syneren.talan.presentation.view.WhiteButton

/**
 * The activity is both the layout's context and the host that takes the toolbar as its support
 * action bar during init.
 */
class EventCardView @Inject constructor(
    private val activity: AppCompatActivity,
    private val controller: EventCardContract.Controller
) : EventCardContract.View, _CoordinatorLayout(activity) {

    // Declared before init, which assigns it directly.
    private lateinit var actionButton: AppCompatButton
    /**
     * All views are built here in order, and the lateinit fields are assigned as their blocks run,
     * so the contract methods work only once construction has finished.
     */
    init {
        backgroundResource = R.color.white_smoke
        fitsSystemWindows = true

        // The app bar height follows the screen width: on a 1080px-wide display, 1080 / 1.7126436
        // ≈ 630.6, which is truncated to 630px.
        val aspectRatio = 1.7126436f
        val height =
            (resources.displayMetrics.widthPixels / aspectRatio).toInt()

        appBarLayout {
            fitsSystemWindows = true
            collapsingToolbarLayout {

                fitsSystemWindows = true
                // As the bar collapses, the content scrim fades in over 300ms, and the status bar
                // scrim covers the banner beneath the system bar.
                scrimAnimationDuration = 300L
                setContentScrimResource(R.color.toolbar_default_background)
                setStatusBarScrimResource(R.color.status_bar_default)
                setExpandedTitleTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.transparent_white
                        )
                    )
                )
                setCollapsedTitleTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.text_black
                        )
                    )
                )

                // The banner fills the collapsing layout and moves at half speed (parallax 0.5)
                // while collapsing. Its URL is the MIDDLE size of the event model's banner, and a
                // null banner passes null to setImageUrl.
                customView<SimpleDraweeView> {
                    fitsSystemWindows = true
                    banner = this
                    banner.applyProgressPlaceholder()
                    banner.backgroundColor = ContextCompat.getColor(
                        banner.context,
                        R.color.preview_background
                    )
                    banner.setImageUrl(this@EventCardView.controller.eventModel.banner?.setSizeUrlPictureFromS3(UrlSize.MIDDLE))
                }.lparams(width = matchParent, height = matchParent) {
                    parallaxMultiplier = 0.5f
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                }

                // An 80dp overlay is pinned at the top, so it stays in place while the banner
                // scrolls. It sits behind the toolbar, which is added after it.
                view {
                    backgroundResource = R.drawable.offer_card_app_bar_transporent_shape
                }.lparams(
                    width = matchParent,
                    height = context.dip(80)
                ) {
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                }

                // The toolbar is pinned at toolbar height, so it is what remains on screen under
                // EXIT_UNTIL_COLLAPSED. Its background is cleared so the banner shows through, and
                // it becomes the activity's action bar with an up arrow.
                toolbar {
                    toolbar = this
                    layoutParams = CollapsingToolbarLayout.LayoutParams(
                        matchParent,
                        dimen(R.dimen.toolbar_height)
                    ).apply {
                        collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                    }
                    setFitsSystemWindows(false)
                    background = null
                    title = ""
                    navigationIconResource = R.drawable.ic_back_white_24dp
                    activity.setSupportActionBar(this)
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    activity.supportActionBar?.setDisplayShowHomeEnabled(true)

                    // Once the app bar is mostly collapsed, the event name moves from the card to the toolbar
                    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                        val scrollRange = appBarLayout.totalScrollRange
                        // Collapse percentage uses integer maths. For example, with a 200px range
                        // and an offset of -170, 170 * 100 / 200 = 85, which is above 80, so the
                        // toolbar gets the black back icon and the name.
                        val percentage = Math.abs(i) * 100 / scrollRange
                        if (percentage > 80) {
                            navigationIconResource = R.drawable.ic_back_black_24dp
                            cardItemView.titleText = ""
                            toolbar.title = controller.eventModel.name
                        } else {
                            // Below the threshold the name returns to the card under a white icon.
                            // cardItemView is assigned later in init, and this listener reads it
                            // only when the app bar reports an offset.
                            navigationIconResource = R.drawable.ic_back_white_24dp
                            toolbar.title = ""
                            cardItemView.titleText = controller.eventModel.name
                        }
                    })
                }
            }.lparams(width = matchParent, height = matchParent) {
                // SCROLL with EXIT_UNTIL_COLLAPSED lets the collapsing layout scroll away until
                // only its minimum height, set by the pinned toolbar, is left.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
        }.lparams(width = matchParent, height = height) {
            behavior = FixAppBarLayoutBehavior(context, null)
        }

        // The ScrollingViewBehavior set below places this scroll view under the app bar and passes
        // its nested scrolls on, which is what collapses and expands the bar.
        nestedScrollView {
            isVerticalScrollBarEnabled = false
            isNestedScrollingEnabled = true

            verticalLayout {
                scrollContainer = this
                clipChildren = false
                layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
                // The bottom padding equals the floating register button's height, so the last
                // rows can scroll clear of that button.
                bottomPadding = dimen(R.dimen.round_floating_bottom_button_height)
                backgroundColorResource = R.color.white_smoke

                // The card frame is pulled 16dp upward with 6dp side margins, and clipping is off
                // so its children can draw past its bounds.
                frameLayout {
                    layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        horizontalMargin = dip(6)
                        topMargin = dip(-16)
                    }
                    clipChildren = false
                    clipToPadding = false
                    backgroundColorResource = R.color.white

                    // The card gets the event model and a reference to controller.toWebview to
                    // call back on.
                    customView<EventItemCardView> {
                        cardItemView = this
                        cardItemView.setData(controller.eventModel, controller::toWebview)
                    }
                }
                space {
                }.lparams(
                    width = matchParent,
                    height = context.dip(12)
                )

                // Each action row has a 1dp top margin, which leaves a strip of the white_smoke
                // container background between rows as a separator.
                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(R.drawable.ic_menu_calendar_blue_24dp, R.string.promotion_card_add_event_to_calendar)
                    onClick {
                        controller.onAddToCalendarPressed()
                    }
                }.lparams(width = matchParent, height = wrapContent) { topMargin = context.dip(1) }

                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(R.drawable.ic_phone_blue_24dp, R.string.card_contact_with_manager)
                    onClick {
                        controller.onContactWithManagerPressed()
                    }
                }.lparams(width = matchParent, height = wrapContent) { topMargin = context.dip(1) }
            }
        }.lparams(width = matchParent, height = matchParent) {
            behavior = AppBarLayout.ScrollingViewBehavior()
        }

        // The register button is a direct child of the coordinator, kept at the bottom with a
        // fixed height, so it stays on screen while the content scrolls beneath it. Its label
        // comes from a string resource until setButtonName replaces it.
        actionButton = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
            textResource = R.string.promotion_card_register_in_event
            applyMediumFontFamily()
            onClick {
                controller.onRegisterPressed()
            }
        }.lparams(
            width = matchParent,
            height = dimen(R.dimen.round_floating_bottom_button_height)
        ) {
            gravity = Gravity.BOTTOM
        }
    }

    private lateinit var scrollContainer: LinearLayout

    private lateinit var toolbar: _Toolbar

    private lateinit var banner: SimpleDraweeView

    private lateinit var cardItemView: EventItemCardView


    /**
     * The view is its own root, so the container argument is not used.
     */
    override fun createView(container: ViewGroup): EventCardView = this

    /**
     * Hiding the button leaves the scroll content's bottom padding unchanged.
     */
    override fun setActionButtonVisible(visible: Boolean) {
        actionButton.visible = visible
    }

    override fun setButtonName(buttonName: String) {
        actionButton.text = buttonName
    }

}
