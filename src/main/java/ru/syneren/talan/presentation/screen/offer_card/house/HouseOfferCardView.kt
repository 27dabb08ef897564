/*
 * Builds the whole house card once, in init, from the controller's offer, offerGroup and
 * paymentWays, and createView returns that same instance. The lifecycle callbacks tie it to the
 * window. onAttach adds a scroll listener and restores the toolbar title's offset, and onDetach
 * removes the listener and reports the deepest scroll fraction to the controller. The share and
 * favourite items are added in onCreateOptionMenu and shown only once the card item has reached
 * the toolbar; until then showMenu, hideMenu and onOptionItemSelected do nothing. User actions go
 * to the controller, favourite state comes back through setFavoriteChecked, and viewForSharing
 * builds a detached copy of the content on first use.
 */
package ru.syneren.talan.presentation.screen.offer_card.house

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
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
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.design._CoordinatorLayout
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.collapsingToolbarLayout
import ru.syneren.anko.support_v4.nestedScrollView
import ru.syneren.talan.R
import ru.syneren.talan.entity.AttributeModel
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
import ru.syneren.talan.view.card.CardMapView
import ru.syneren.talan.view.card.PaymentWaysCardView
import ru.syneren.talan.view.card.VillageCardView
import ru.syneren.talan.view.card.slider.CardHeaderSliderView
import ru.syneren.talan.view.card.slider.CardSliderAdapter

/**
 * The card of a house: the village (the offer group) with its attributes, the house itself, the
 * payment ways, the map, the properties, and the excursion, manager and presentation buttons. Built
 * like SecondOfferCardView; the controller is the one of HouseOfferCardControllerModule.
 */
class HouseOfferCardView @Inject constructor(
    internal val activity: AppCompatActivity,
    internal val controller: HouseOfferCardContract.Controller,
    @Named("snackbar") val uiResolver: UiResolver
) : _CoordinatorLayout(activity), HouseOfferCardContract.View {

    /**
     * Every call returns this same view, so the layout built in init and the state held in its
     * fields survive each new createView.
     */
    override fun createView(container: ViewGroup): HouseOfferCardView = this

    // Cleared in onSave; after that the options menu items are added only to a menu that lacks them.
    private var isFirstVisit = true
    /**
     * Set once onCreateOptionMenu has assigned both lateinit menu items. Reading those items
     * earlier would throw UninitializedPropertyAccessException, so showMenu, hideMenu and
     * onOptionItemSelected check this first.
     */
    private var isMenuInitialized = false

    private lateinit var shareMenuItem: MenuItem
    private lateinit var favoriteMenuItem: MenuItem

    // The deepest scroll fraction reached, handed to the controller on detach.
    internal var maxScrollPercent = 0.0f

    // The body's scroll listener; it is on the window's observer only while the card is attached.
    private lateinit var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener

    // The toolbar title starts this far below its place and moves up with the scroll.
    internal var maxToolbarTitleTranslation = 0.0f

    /**
     * Assigned in init's also block. The app bar offset listener swaps its navigation icon.
     */
    private lateinit var toolbar: Toolbar
    internal lateinit var toolbarTitleText: TextView
    private lateinit var scrollView: NestedScrollView
    internal lateinit var scrollContainer: LinearLayout
    private lateinit var villageCardView: VillageCardView
    private lateinit var cardItemView: CardItemView
    /**
     * A val with no initializer, assigned at the end of init, which Kotlin requires before the
     * constructor finishes.
     */
    private val actionButton: Button

    /**
     * A new UiResolution wrapping the snackbar resolver is built on every read.
     */
    override val resolution: UiResolution get() = UiResolution(uiResolver)

    /**
     * Updates for any offer other than the one shown on this card are ignored.
     */
    override fun setFavoriteChecked(item: OfferModel, isChecked: Boolean) {
        // Compared with equals, so an OfferModel that equals the shown one also updates the card.
        if (item == controller.offer) {
            cardItemView.favoriteChecked(isChecked)
            // The card's own favourite control and the toolbar item get the same state.
            onFavoriteMenuItemChecked(isChecked)
        }
    }

    // This view outlives the controller's view recreations (it is its own createView result), and
    // VillageCardView adds rows on each call, so the attributes are added once.
    private var attributesShown = false

    override fun attributesLoaded(attributes: List<AttributeModel>) {
        // Any later list, even a different one, is ignored while this view lives.
        if (attributesShown) return
        villageCardView.setAttributes(attributes)
        attributesShown = true
    }

    override fun onAttach(activity: AppCompatActivity?) {
        super.onAttach(activity)
        // Added here and removed in onDetach, so the listener is registered once per attachment
        // and no scroll is tracked while detached.
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        // Same formula as the scroll listener. With maxToolbarTitleTranslation at 180 px, scrollY
        // 50 gives 130, and any scrollY of 180 or more gives 0, the title's resting place.
        toolbarTitleText.translationY =
            maxToolbarTitleTranslation - Math.min(scrollView.scrollY.toFloat(), maxToolbarTitleTranslation)
        // Menu visibility is set from where the card sits at attach time, without waiting for a
        // scroll.
        if (!isCardItemViewUnderToolbar()) hideMenu() else showMenu()
    }

    override fun onDetach(activity: AppCompatActivity?) {
        super.onDetach(activity)
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        // maxScrollPercent only grows in this class and is not reset here. Each detach therefore
        // reports the deepest fraction reached over the whole life of this view.
        controller.scrollPercentCalculated(maxScrollPercent)
    }

    override fun onSave(state: Bundle) {
        isFirstVisit = false
        super.onSave(state)
    }

    override fun onCreateOptionMenu(menu: Menu) {
        // On the first visit the items are always added. Later, a menu that already holds the
        // share item is left as it is, and the stored items and isMenuInitialized keep their
        // earlier values.
        if (!isFirstVisit && menu.findItem(R.id.card_share_menu_item) != null) return

        // Order 0 for share and 1 for favourite in group 0 puts share first, and both ask to be
        // shown on the bar.
        shareMenuItem = menu.add(0, R.id.card_share_menu_item, 0, R.string.card_share).apply {
            setIcon(R.drawable.ic_share_black_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        favoriteMenuItem = menu.add(0, R.id.card_favorite_menu_item, 1, R.string.card_add_to_favorite).apply {
            setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_favorite_black_24dp))
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Checkable, so isChecked holds the favourite state that onOptionItemSelected inverts.
            isCheckable = true
        }
        isMenuInitialized = true

        // Right after creation the items are hidden unless the card's top has already reached the
        // toolbar.
        if (!isCardItemViewUnderToolbar()) hideMenu() else showMenu()
    }

    override fun onOptionItemSelected(item: MenuItem): Boolean {
        // Before the items exist, every selection is passed on as unhandled.
        if (!isMenuInitialized) return false
        return when (item.itemId) {
            // The when compares against the stored items' ids, which are the R.id values given to
            // menu.add.
            shareMenuItem.itemId -> {
                controller.onSharePressed()
                true
            }
            favoriteMenuItem.itemId -> {
                // Asks for the opposite state; the icon changes only through setFavoriteChecked.
                controller.onFavoriteChecked(!favoriteMenuItem.isChecked)
                true
            }
            else -> false
        }
    }

    /**
     * Delegates to the shared extension, which opens ImageViewerActivity with the slide list and
     * index and a fade.
     */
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
     * The card counts as under the toolbar once its top is above the toolbar height.
     */
    private fun isCardItemViewUnderToolbar(): Boolean {
        // getLocationOnScreen fills x and y in pixels from the top of the display, status bar
        // included, and only y is used. With a toolbar height of 168 px, a card top at y 120
        // counts as under the toolbar and one at 400 does not.
        val location = intArrayOf(0, 0)
        cardItemView.getLocationOnScreen(location)
        return location[1] < activity.dimen(R.dimen.toolbar_height)
    }

    private fun onFavoriteMenuItemChecked(itemChecked: Boolean) {
        // Check state and icon are set together: the filled green icon when checked, the black one
        // otherwise.
        favoriteMenuItem.isChecked = itemChecked
        favoriteMenuItem.setIcon(
            ContextCompat.getDrawable(
                activity,
                if (itemChecked) R.drawable.ic_favorite_filled_green_24p else R.drawable.ic_favorite_black_24dp
            )
        )
    }

    // A copy of the card's content, not attached to this layout, for the share screenshot.
    override val viewForSharing: _LinearLayout by lazy {
        // Built on first read and reused afterwards, so it shows the controller's offer, group and
        // payment ways as they were at that moment.
        _LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            backgroundColorResource = R.color.white_smoke
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

            customView<VillageCardView> {
                background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                setData(controller.offerGroup)
            }.lparams(width = matchParent, height = wrapContent)

            customView<CardItemView> {
                background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                // Same data as the live card item, with forScreenShort set, and the activity's
                // content view is passed just as the live card does.
                setData(controller.offer, activity.findViewById(android.R.id.content), forScreenShort = true)
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(1)
            }

            customView<PaymentWaysCardView> {
                // With no payment ways the view is GONE and takes no space, so the properties
                // block follows the card item directly with its own 12dp margin.
                if (controller.paymentWays.isNotEmpty()) setData(controller.paymentWays) else visibility = View.GONE
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(12)
            }

            customView<CardItemPropertiesView> {
                // Uses the screenshot variant of the setter, while the live card calls
                // setDataNewOrSecond.
                setDataForScreenshotNewOrSecond(controller.offer)
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(12)
            }
        }
    }

    init {
        id = R.id.card_coordinator_layout
        backgroundResource = R.color.white_smoke
        fitsSystemWindows = true

        // Screen width in pixels. With 1080 and dip(6) = 18, the header height is (1080 - 36) /
        // 1.2743363 = 819.26, truncated to 819.
        val width = context.resources.displayMetrics.widthPixels
        // The header keeps the card's ratio, as in the other offer cards.
        val height = ((width - context.dip(6) * 2) / 1.2743363f).toInt()
        // 60dp, for example 180 px at density 3. onAttach and the scroll listener use it as the
        // title's travel and in the scroll-height formula.
        maxToolbarTitleTranslation = context.dip(60).toFloat()

        appBarLayout {
            id = R.id.card_appbar_layout
            fitsSystemWindows = true

            collapsingToolbarLayout {
                fitsSystemWindows = true
                scrimAnimationDuration = 300
                setContentScrimResource(R.color.toolbar_default_background)
                setStatusBarScrimResource(R.color.status_bar_default)
                setExpandedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent_white)))
                setCollapsedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_black)))

                frameLayout {
                    fitsSystemWindows = true
                    // The house's own photos first, the village's slides when it has none.
                    val slides = controller.offer.houseSlides.ifEmpty { controller.offerGroup.slides.map { it.url } }
                    // With neither house nor village slides, a single still image of the offer in
                    // MIDDLE size stands in for the slider.
                    if (slides.isEmpty()) {
                        customView<SimpleDraweeView> {
                            backgroundColor = ContextCompat.getColor(context, R.color.preview_background)
                            applyLargePlaceholder()
                            // Qualified: a drawee view has a controller of its own.
                            setImageUrl(this@HouseOfferCardView.controller.offer.image.setSizeUrlPictureFromS3(UrlSize.MIDDLE))
                        }
                    } else {
                        customView<CardHeaderSliderView> {
                            adapter = CardSliderAdapter(slides) {
                                // Passes the whole slide list and the tapped index to the
                                // controller.
                                this@HouseOfferCardView.controller.onSlidePressed(slides, it)
                            }
                            id = R.id.card_top_slider
                        }.lparams(matchParent, matchParent)
                    }
                }.lparams(matchParent, matchParent) {
                    // The photo moves at half the scroll speed while the bar collapses.
                    parallaxMultiplier = 0.5F
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                }

                // Darkens the top of the photo under the white back icon.
                view {
                    fitsSystemWindows = true
                    backgroundDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.BLACK.withAlpha(140), Color.TRANSPARENT)
                    )
                }.lparams(width = matchParent, height = context.dip(80)) {
                    // Pinned, so the shade stays at the top while the photo collapses under it.
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                }

                toolbar {
                    fitsSystemWindows = false
                    // No background and an empty title. The text shown is the custom title view
                    // added below, and the collapsing layout's content scrim colours the bar once
                    // collapsed.
                    background = null
                    title = ""
                    navigationIconResource = R.drawable.ic_back_white_24dp

                    // Kept in toolbarTitleText so that onAttach and the scroll listener can move
                    // it vertically.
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
                    this@HouseOfferCardView.toolbar = it
                    // Makes this toolbar the activity's action bar, so the options menu callbacks
                    // and the up arrow apply to it.
                    activity.setSupportActionBar(it)
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                }
            }.lparams(width = matchParent, height = height) {
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }

            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val percent = Math.abs(verticalOffset) * 100 / appBarLayout.totalScrollRange
                toolbar.navigationIconResource =
                    if (percent > 80) R.drawable.ic_back_black_24dp else R.drawable.ic_back_white_24dp
            })
        }.lparams(matchParent, wrapContent) {
            behavior = FixAppBarLayoutBehavior(context, null)
        }

        scrollView = nestedScrollView {
            id = R.id.card_scroll_view
            isVerticalScrollBarEnabled = false
            // Nested scrolling lets the list's scrolls drive the app bar's collapse through the
            // ScrollingViewBehavior set below.
            isNestedScrollingEnabled = true

            scrollContainer = verticalLayout {
                id = R.id.card_scroll_container
                clipChildren = false
                // Room for the bottom button pinned over the list.
                bottomPadding = context.dimen(R.dimen.round_floating_bottom_button_height) * 2

                villageCardView = customView<VillageCardView> {
                    background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                    setData(controller.offerGroup)
                }.lparams(width = matchParent, height = wrapContent) {
                    horizontalMargin = context.dip(6)
                }

                cardItemView = customView<CardItemView> {
                    background = RoundRectBackgroundDrawable(ContextCompat.getColor(context, R.color.white), context.dip(3).toFloat())
                    // Method references forward the card item's share, favourite and scroll events
                    // straight to the controller.
                    onSharePressedListener = controller::onSharePressed
                    onFavoriteCheckedListener = controller::onFavoriteChecked
                    onScrollRelativelyScreenListener = controller::onScrollRelativelyScreen
                    setData(controller.offer, activity.findViewById(android.R.id.content))
                }.lparams(width = matchParent, height = wrapContent) {
                    horizontalMargin = context.dip(6)
                    topMargin = context.dip(12)
                }

                customView<PaymentWaysCardView> {
                    if (controller.paymentWays.isNotEmpty()) setData(controller.paymentWays) else visibility = View.GONE
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = context.dip(12)
                }

                customView<CardMapView> {
                    setData(controller.offerGroup)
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
                    setData(R.drawable.ic_menu_calendar_blue_24dp, R.string.sign_up_for_a_guided_tour)
                    // The string key tells onButtonPressed which button was used. The manager and
                    // presentation buttons pass their own keys to the same method.
                    setOnClickListener { controller.onButtonPressed("make_excursion") }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = context.dip(12)
                }

                contactWithManagerButton { controller.onButtonPressed("contact_button") }

                // Only a village with a presentation offers to send it.
                if (!controller.offerGroup.presentation.isNullOrEmpty()) {
                    ankoView({ WhiteButton(it) }, theme = 0) {
                        setData(
                            R.drawable.ic_bookmark_blue_24dp,
                            context.getString(R.string.card_presentation_title, controller.offerGroup.name)
                        )
                        setOnClickListener { controller.onButtonPressed("send_to_email_button") }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = context.dip(1)
                    }
                }
            }.lparams(width = matchParent, height = wrapContent)

            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                // Scrollable height estimate. With a 3000 px container, a 1920 px screen and
                // maxToolbarTitleTranslation 180 (180 × 1.3333334 = 240), it is 1320, so scrollY
                // 660 gives 0.5 and scrollY 1320 gives 1.0.
                val scrollHeight = scrollContainer.height - activity.resources.displayMetrics.heightPixels + maxToolbarTitleTranslation * 1.3333334f
                // scrollY here belongs to the NestedScrollView, the receiver of the enclosing
                // block, not to the coordinator.
                val scrollPercent = scrollY / scrollHeight
                // Keeps only the largest fraction seen, so scrolling back up never lowers the
                // value reported on detach.
                if (scrollPercent > maxScrollPercent) maxScrollPercent = scrollPercent
                toolbarTitleText.translationY = maxToolbarTitleTranslation - Math.min(scrollY.toFloat(), maxToolbarTitleTranslation)
            }
        }.lparams(matchParent, matchParent) {
            behavior = AppBarLayout.ScrollingViewBehavior().also {
                // The scrolling content overlaps the bottom of the app bar by 12dp.
                it.setOverlayTop(context.dip(12))
            }
        }

        // Added last, so it is drawn above the scroll view and pinned to the bottom by its
        // gravity. The label and the click routing come from cardActionButton.
        actionButton = cardActionButton(controller.offer, controller::onConsultationClick, controller::onReservationPressed)
    }
}
