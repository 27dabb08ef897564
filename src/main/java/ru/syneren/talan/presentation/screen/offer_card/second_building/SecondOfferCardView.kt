/*
 * Builds an offer card screen in code and acts as the View side of SecondOfferCardContract,
 * passing taps on share, favorite, slides, map and buttons to the controller and taking back
 * favorite state, menu visibility and image viewer requests. The whole layout is built once in
 * init from the controller's offer, offerGroup and paymentWays, so those must be ready when the
 * view is constructed. The app bar holds a group slider or placeholder image, a gradient and a
 * pinned toolbar with its own title text; a nested scroll body below holds the card sections.
 * While attached, a scroll listener moves the title and records the deepest scroll fraction, which
 * is handed to the controller on detach. The share and favorite menu items exist only after
 * onCreateOptionMenu, and both it and onAttach show them only once the card item view has moved up
 * past the toolbar height.
 */
package ru.syneren.talan.presentation.screen.offer_card.second_building

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundDrawable
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.matchParent
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.cardview_v7.cardView
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.design._CoordinatorLayout
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.collapsingToolbarLayout
import ru.syneren.anko.support_v4.nestedScrollView
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.FixAppBarLayoutBehavior
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyLargePlaceholder
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.drawable.RoundRectBackgroundDrawable
import ru.syneren.talan.presentation.screen.offer_card.base.view.cardActionButton
import ru.syneren.talan.presentation.screen.offer_card.base.view.contactWithManagerButton
import ru.syneren.talan.presentation.screen.offer_card.base.view.showCardImageViewer
import ru.syneren.talan.presentation.view.WhiteButton
import ru.syneren.talan.view.card.CardItemPropertiesView
import ru.syneren.talan.view.card.CardItemView
import ru.syneren.talan.view.card.DistrictCardView
import ru.syneren.talan.view.card.PaymentWaysCardView
import ru.syneren.talan.view.card.SecondCardMapView
import ru.syneren.talan.view.card.slider.CardContentSliderView
import ru.syneren.talan.view.card.slider.CardHeaderSliderView
import ru.syneren.talan.view.card.slider.CardSliderAdapter

class SecondOfferCardView @Inject constructor(
    internal val activity: AppCompatActivity,
    internal val controller: SecondOfferCardContract.Controller,
    @Named("snackbar") val uiResolver: UiResolver
) : _CoordinatorLayout(activity), SecondOfferCardContract.View {
    /**
     * The layout is already built in init, so the container is unused and this same instance is
     * returned.
     */
    override fun createView(container: ViewGroup): SecondOfferCardView = this

    private var isFirstVisit = true // cleared in onSave; after that the options menu items go only to a menu that lacks them
    /**
     * Set once onCreateOptionMenu has created both items; showMenu and hideMenu check it so they
     * never touch the lateinit items before they exist.
     */
    private var isMenuInitialized = false

    /**
     * Assigned in onCreateOptionMenu, and assigned again whenever a rebuilt menu gets fresh items.
     */
    private lateinit var shareMenuItem: MenuItem
    private lateinit var favoriteMenuItem: MenuItem

    // maximum scroll percent reached, passed to the controller on detach
    internal var maxScrollPercent = 0.0f

    // The body's scroll listener; it is on the window's observer only while the card is attached.
    private lateinit var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener

    // maximum translation for toolbar title text.
    // It's determined by dip value. Initialized in init
    internal var maxToolbarTitleTranslation = 0.0f

    /**
     * Updates for any other offer (compared with equals against controller.offer) are ignored; a
     * match updates both the in-body card and the toolbar favorite item.
     */
    override fun setFavoriteChecked(item: OfferModel, isChecked: Boolean) {
        if (item == controller.offer) {
            cardItemView.favoriteChecked(isChecked)
            onFavoriteMenuItemChecked(isChecked)
        }
    }


    private lateinit var appbarLayout: AppBarLayout
    private lateinit var groupSlider: CardHeaderSliderView
    private lateinit var groupSliderPlaceholder: View

    internal lateinit var toolbarTitleText: TextView

    private lateinit var toolbar: Toolbar
    private lateinit var scrollView: NestedScrollView
    internal lateinit var scrollContainer: LinearLayout
    private lateinit var cardItemView: CardItemView
    /**
     * Assigned at the end of init from cardActionButton, with the consultation and reservation
     * callbacks.
     */
    private val actionButton: Button

    /**
     * The title offset is recomputed from the current scroll so it is right after a reattach; with
     * maxToolbarTitleTranslation 180px, scrollY 0 gives 180, scrollY 100 gives 80, and any scrollY
     * of 180 or more gives 0.
     */
    override fun onAttach(activity: AppCompatActivity?) {
        super.onAttach(activity)
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        toolbarTitleText.translationY =
            maxToolbarTitleTranslation - Math.min(scrollView.scrollY.toFloat(), maxToolbarTitleTranslation)

        if (!isCardItemViewUnderToolbar()) {
            hideMenu()
        } else {
            showMenu()
        }
    }


    /**
     * maxScrollPercent is not reset here, so each detach reports the highest fraction reached over
     * every attachment so far.
     */
    override fun onDetach(activity: AppCompatActivity?) {
        super.onDetach(activity)
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        controller.scrollPercentCalculated(maxScrollPercent)
    }


    /**
     * The flag is cleared before delegating to super, so any menu rebuilt from now on goes through
     * the duplicate check in onCreateOptionMenu.
     */
    override fun onSave(state: Bundle) {
        isFirstVisit = false
        super.onSave(state)
    }

    override fun onCreateOptionMenu(menu: Menu) {

        // After onSave, a menu that holds the items already is left untouched, so they are never
        // added twice; a menu rebuilt empty (back from another screen) gets them again.
        if (!isFirstVisit && menu.findItem(R.id.card_share_menu_item) != null) {
            return
        }

        // Order values 0 and 1 put share before favorite; the ids are the ones the duplicate check
        // and onOptionItemSelected look for.
        shareMenuItem = menu.add(0, R.id.card_share_menu_item, 0, R.string.card_share)
        with(shareMenuItem) {
            setIcon(R.drawable.ic_share_black_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        favoriteMenuItem = menu.add(0, R.id.card_favorite_menu_item, 1, R.string.card_add_to_favorite)
        with(favoriteMenuItem) {
            setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_favorite_black_24dp))
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Checkable so isChecked can carry the favorite state that onOptionItemSelected reads.
            isCheckable = true
        }

        isMenuInitialized = true

        // Same position check as onAttach, so items created while the card is still low on screen
        // start hidden.
        if (!isCardItemViewUnderToolbar()) {
            hideMenu()
        } else {
            showMenu()
        }

    }


    /**
     * Matches by item id; any other id, such as the navigation button, returns false to report it
     * unhandled here.
     */
    override fun onOptionItemSelected(item: MenuItem): Boolean {

        val itemId = item.itemId

        return when {
            itemId == shareMenuItem.itemId -> {
                controller.onSharePressed()
                true
            }
            itemId == favoriteMenuItem.itemId -> {
                // The item is not changed here; its check and icon change only in
                // onFavoriteMenuItemChecked, reached through setFavoriteChecked.
                controller.onFavoriteChecked(!favoriteMenuItem.isChecked)
                true
            }
            else -> false
        }
    }


    /**
     * A new UiResolution wrapping the injected snackbar resolver is made on every read.
     */
    override val resolution: UiResolution get() = UiResolution(uiResolver)

    override fun showImageViewer(slideUrls: List<String>, currentSlideIndex: Int) {
        activity.showCardImageViewer(slideUrls, currentSlideIndex)
    }

    override fun showMenu() {
        if (isMenuInitialized) {
            shareMenuItem.isVisible = true
            favoriteMenuItem.isVisible = true
        }
    }

    override fun hideMenu() {
        if (isMenuInitialized) {
            shareMenuItem.isVisible = false
            favoriteMenuItem.isVisible = false
        }
    }

    /**
     * Compares the card's top in screen coordinates with the toolbar height; with a 168px toolbar,
     * a top at y 120 returns true and the menu shows, while y 600 returns false.
     */
    private fun isCardItemViewUnderToolbar(): Boolean {
        val location = intArrayOf(0, 0)
        cardItemView.getLocationOnScreen(location)
        val yOnScreen = location[1]
        val toolbarHeight = activity.dimen(R.dimen.toolbar_height)
        return yOnScreen < toolbarHeight
    }

    /**
     * Keeps the check state and the icon together: filled green when checked, the outline icon
     * otherwise.
     */
    private fun onFavoriteMenuItemChecked(itemChecked: Boolean) {

        favoriteMenuItem.isChecked = itemChecked
        favoriteMenuItem.setIcon(
            when (itemChecked) {
                true -> ContextCompat.getDrawable(activity, R.drawable.ic_favorite_filled_green_24p)
                false -> ContextCompat.getDrawable(activity, R.drawable.ic_favorite_black_24dp)
            }
        )
    }


    // Standalone copy of the card content, not attached to this layout, used for the share screenshot
    override val viewForSharing: _LinearLayout by lazy {
        // Lazy, so it is built on first access from the controller data at that moment and then
        // reused; the forScreenShot flags ask the cards for their screenshot form.
        _LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            backgroundColorResource = R.color.white_smoke
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

            customView<DistrictCardView> {
                background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                setData(
                    cardGroup = controller.offerGroup,
                    cardItem = controller.offer,
                    forScreenShot = true
                )
            }.lparams(width = matchParent, height = wrapContent)

            customView<CardItemView> {
                background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                onSharePressedListener = controller::onSharePressed
                onFavoriteCheckedListener = controller::onFavoriteChecked
                onScrollRelativelyScreenListener = controller::onScrollRelativelyScreen
                setData(
                    cardItem = controller.offer,
                    contentView = activity.findViewById(android.R.id.content),
                    forScreenShort = true
                )
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(1)
            }

            customView<PaymentWaysCardView> {
                if (controller.paymentWays.isNotEmpty()) {
                    setData(controller.paymentWays)
                } else {
                    // With no payment ways the section is GONE, so it takes no space and its 12dp
                    // margin adds no gap.
                    visibility = View.GONE
                }
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(12)
            }

            customView<CardItemPropertiesView> {
                setDataForScreenshotNewOrSecond(controller.offer)
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(12)
            }
        }
    }

    /**
     * Every lateinit used by onAttach and the scroll listener (toolbar, toolbarTitleText,
     * scrollView, scrollContainer, cardItemView, scrollChangedListener) is assigned in this block.
     */
    init {
        id = R.id.card_coordinator_layout
        backgroundResource = R.color.white_smoke
        fitsSystemWindows = true

        val width = context.resources.displayMetrics.widthPixels
        // Header height from screen width less two 6dp margins; at 1080px wide and density 3 this
        // is (1080 - 36) / 1.2743363 = 819.25, truncated to 819px.
        val height = ((width - context.dip(6) * 2) / 1.2743363f).toInt()
        // At density 3 this is 180px: the title starts 180px below its toolbar place and reaches
        // it after 180px of scroll.
        maxToolbarTitleTranslation = context.dip(60).toFloat()

        appBarLayout {
            appbarLayout = this
            id = R.id.card_appbar_layout
            fitsSystemWindows = true

            collapsingToolbarLayout {
                fitsSystemWindows = true

                // The content scrim fades in or out over 300ms as the bar collapses.
                scrimAnimationDuration = 300

                setContentScrimResource(R.color.toolbar_default_background)
                setStatusBarScrimResource(R.color.status_bar_default)

                setExpandedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent_white)))
                setCollapsedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_black)))

                frameLayout {

                    fitsSystemWindows = true

                    // Only one of groupSlider and groupSliderPlaceholder is assigned, depending on
                    // whether the group has slides; the other stays uninitialized.
                    val slides = controller.offerGroup.slides
                    if (slides.isEmpty()) {
                        groupSliderPlaceholder = customView<SimpleDraweeView> {
                            backgroundColor = ContextCompat.getColor(context, R.color.preview_background)
                            applyLargePlaceholder()
                            // With no group slides, the offer's own image is loaded at MIDDLE
                            // size.
                            setImageUrl(this@SecondOfferCardView.controller.offer.image.setSizeUrlPictureFromS3(UrlSize.MIDDLE))
                        }
                    } else {
                        groupSlider = customView<CardHeaderSliderView> {
                            adapter = CardSliderAdapter(slides.map { it.url }) {
                                // The tapped index is passed with the full URL list so the
                                // controller can open the viewer at that slide.
                                controller.onSlidePressed(slides.map { it.url }, it)
                            }
                            id = R.id.card_top_slider
                        }.lparams(matchParent, matchParent)
                    }


                }.lparams(matchParent, matchParent) {
                    // Parallax collapse with multiplier 0.5 moves the image at half the scroll
                    // speed.
                    parallaxMultiplier = 0.5F
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                }

                // Gradient from black at alpha 140 to transparent, 80dp tall and pinned, so it
                // stays at the top while the image collapses under it.
                view {
                    fitsSystemWindows = true
                    backgroundDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.BLACK.withAlpha(140), Color.TRANSPARENT)
                    )
                }.lparams(width = matchParent, height = context.dip(80)) {
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                }

                toolbar {
                    fitsSystemWindows = false
                    background = null
                    // The bar's own title is empty; the group name is shown by toolbarTitleText,
                    // which the scroll listener moves.
                    title = ""

                    navigationIconResource = R.drawable.ic_back_white_24dp

                    toolbarTitleText = textView {
                        singleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                        textSizeDimen = R.dimen.text_head
                        textColorResource = R.color.text_black
                        text = controller.offerGroup.name
                        applyMediumFontFamily()
                    }

                }.lparams(matchParent, context.dimen(R.dimen.toolbar_height)) {
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                    minimumHeight = context.dimen(R.dimen.toolbar_height)
                }.also {
                    this@SecondOfferCardView.toolbar = it
                    // Makes this toolbar the activity's action bar with up navigation, which is
                    // where the share and favorite items appear.
                    activity.setSupportActionBar(this@SecondOfferCardView.toolbar)
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                }

            }.lparams(width = matchParent, height = height) {
                // The bar scrolls away with the body until it is collapsed down to the toolbar's
                // minimum height.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }

            addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    val maxLayoutHeight = appBarLayout.totalScrollRange
                    // Integer percent of collapse; with totalScrollRange 600, offset -500 gives 83
                    // and the black back icon, while -480 gives exactly 80 and, since the test is
                    // strict, keeps the white one.
                    val percent = Math.abs(verticalOffset) * 100 / maxLayoutHeight

                    toolbar.navigationIconResource =
                        if (percent > 80) R.drawable.ic_back_black_24dp
                        else R.drawable.ic_back_white_24dp
                }
            })
        }.lparams(matchParent, wrapContent) {
            behavior = FixAppBarLayoutBehavior(context, null)
        }

        scrollView = nestedScrollView {

            id = R.id.card_scroll_view
            this.isVerticalScrollBarEnabled = false

            // Nested scrolling lets the coordinator collapse the app bar as the body scrolls.
            this.isNestedScrollingEnabled = true

            scrollContainer = verticalLayout {
                id = R.id.card_scroll_container
                clipChildren = false
                // Leaves space below the last section equal to twice the round floating bottom
                // button height.
                bottomPadding = context.dimen(R.dimen.round_floating_bottom_button_height) * 2

                customView<DistrictCardView> {
                    background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                    setData(
                        cardGroup = controller.offerGroup,
                        cardItem = controller.offer
                    )
                }.lparams(width = matchParent, height = wrapContent) {
                    horizontalMargin = context.dip(6)
                }

                // Principal slider as a part of screen body
                // ------------------------------------------------------------------------

                cardView {
                    cardElevation = 0.0f
                    radius = context.dip(3).toFloat()

                    // The offer's slides are URL strings, unlike the group's slide objects; with
                    // none, a placeholder uses the same height formula as the header.
                    val slides = controller.offer.slides
                    if (slides.isNotEmpty()) {
                        customView<CardContentSliderView> {
                            backgroundColor = Color.WHITE
                            adapter = CardSliderAdapter(slides) {
                                controller.onSlidePressed(slides, it)
                            }
                        }
                    } else {
                        val height = ((resources.displayMetrics.widthPixels - context.dip(6) * 2) / 1.2743363f).toInt()
                        customView<SimpleDraweeView> {
                            applyLargePlaceholder()
                            backgroundColor = ContextCompat.getColor(context, R.color.preview_background)
                        }.lparams(width = matchParent, height = height) {
                            gravity = Gravity.CENTER
                        }
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    horizontalMargin = context.dip(6)
                    topMargin = context.dip(12)
                }

                customView<CardItemView> {
                    // Kept for isCardItemViewUnderToolbar and setFavoriteChecked.
                    this@SecondOfferCardView.cardItemView = this
                    background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                    onSharePressedListener = controller::onSharePressed
                    onFavoriteCheckedListener = controller::onFavoriteChecked
                    // The listeners route the card's own share, favorite and scroll callbacks to
                    // the same controller methods the menu uses; the activity's content root is
                    // passed to it as contentView.
                    onScrollRelativelyScreenListener = controller::onScrollRelativelyScreen
                    setData(
                        cardItem = controller.offer,
                        contentView = activity.findViewById(android.R.id.content)
                    )
                }.lparams(width = matchParent, height = wrapContent) {
                    horizontalMargin = context.dip(6)
                }

                customView<PaymentWaysCardView> {
                    if (controller.paymentWays.isNotEmpty()) {
                        setData(controller.paymentWays)
                    } else {
                        visibility = View.GONE
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = context.dip(12)
                }

                customView<SecondCardMapView> {
                    setData(
                        cardItem = controller.offer,
                        groupModel = controller.offerGroup
                    )

                    // Tapping anywhere on the map card goes to onMapPressed.
                    setOnClickListener { controller.onMapPressed() }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = context.dip(12)
                }

                customView<CardItemPropertiesView> {
                    setDataNewOrSecond(controller.offer)
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = context.dip(12)
                }

                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(
                        imageRes = R.drawable.ic_infrastructure_blue_24dp,
                        textRes = R.string.card_infrastructure
                    )
                    setOnClickListener {
                        // The controller tells the buttons apart by these string keys.
                        controller.onButtonPressed("infrastructure_button")
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = context.dip(12)
                }

                contactWithManagerButton {
                    controller.onButtonPressed("contact_button")
                }
            }.lparams(width = matchParent, height = wrapContent)

            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                // The divisor is a Float; with a 3000px container, a 1920px screen and
                // maxToolbarTitleTranslation 180 it is 3000 - 1920 + 240 = 1320, so scrollY 660
                // gives 0.5, a fraction rather than a number times 100.
                val height = scrollContainer.height - activity.resources.displayMetrics.heightPixels + maxToolbarTitleTranslation * 1.3333334f
                val scrollPercent = scrollY / height

                // Only the deepest scroll is kept; scrolling back up never lowers it.
                if (scrollPercent > maxScrollPercent) {
                    maxScrollPercent = scrollPercent
                }

                // the title moves up with the scroll until it reaches its place in the toolbar
                toolbarTitleText.translationY = maxToolbarTitleTranslation - Math.min(scrollY.toFloat(), maxToolbarTitleTranslation)
            }

        }.lparams(matchParent, matchParent) {
            // The body starts below the app bar but overlaps its bottom by 12dp.
            behavior = AppBarLayout.ScrollingViewBehavior().also {
                it.setOverlayTop(context.dip(12))
            }
        }

        // Built last, after the coordinator's children, with the consultation and reservation
        // callbacks from the controller.
        actionButton = cardActionButton(controller.offer, controller::onConsultationClick, controller::onReservationPressed)
    }

}
