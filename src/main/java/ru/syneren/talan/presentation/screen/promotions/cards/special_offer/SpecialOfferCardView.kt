/*
 * Builds a collapsing promotion detail screen in code inside a coordinator layout. The app bar
 * holds a parallax banner with a pinned toolbar. Below it, a scrolling column holds the offer card
 * and an optional pinned-items button, and a contact button floats at the bottom. All content is
 * read from controller.specialOfferModel while init runs, and taps go to the controller. An
 * app-bar offset listener moves the offer name between the card and the toolbar as the bar
 * collapses.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.special_offer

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
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.appcompat_v7._Toolbar
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.collapsingToolbarLayout
import ru.syneren.anko.design._CoordinatorLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.support_v4.nestedScrollView
import ru.syneren.talan.R
import ru.syneren.talan.entity.PromotionPinnedItemsType
import ru.syneren.talan.presentation.common.FixAppBarLayoutBehavior
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.screen.promotions.cards.SpecialOfferItemCardView
import ru.syneren.talan.presentation.view.WhiteButton

/**
 * Takes the host activity, whose support action bar becomes this view's toolbar, and the
 * controller that supplies the model and handles clicks.
 */
class SpecialOfferCardView @Inject constructor(private val activity: AppCompatActivity,
                                               private val controller: SpecialOfferCardController) :
        _CoordinatorLayout(activity), SpecialOfferCardContract.View {

    /**
     * Loaded once at construction with the model's banner URL at MIDDLE size.
     */
    private lateinit var banner: SimpleDraweeView
    /**
     * Set in init and read later by onAppBarOffsetChanged to swap the offer title; as lateinit
     * fields they hold a value only after init has assigned them.
     */
    private lateinit var toolbar: _Toolbar
    private lateinit var scrollContainer: LinearLayout
    /**
     * Holds the card created in the scroll column, so its title can be cleared or restored when
     * the app bar collapses or expands.
     */
    private lateinit var cardItemView: SpecialOfferItemCardView

    init {
        backgroundResource = R.color.white_smoke

        fitsSystemWindows = true

        // Banner height follows a fixed aspect ratio of the screen width
        val cardHeight = (context.resources.displayMetrics.widthPixels / 1.7126436f).toInt()

        appBarLayout {
            fitsSystemWindows = true

            collapsingToolbarLayout {

                // Once the bar collapses far enough, the content scrim covers the banner with the
                // toolbar background color, fading over 300 ms.
                scrimAnimationDuration = 300
                setContentScrimResource(R.color.toolbar_default_background)
                setStatusBarScrimResource(R.color.status_bar_default)

                setExpandedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent_white)))
                setCollapsedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_black)))

                banner = customView<SimpleDraweeView> {
                    fitsSystemWindows = true
                    applyProgressPlaceholder()
                    backgroundColor = ContextCompat.getColor(context, R.color.preview_background)
                    // A null banner passes null to setImageUrl, leaving the preview_background
                    // color behind the placeholder.
                    setImageUrl(this@SpecialOfferCardView.controller.specialOfferModel.banner?.setSizeUrlPictureFromS3(UrlSize.MIDDLE))
                }.lparams(matchParent, cardHeight) {
                    // A multiplier of 0.5 moves the banner at half the scroll speed while the bar
                    // collapses.
                    parallaxMultiplier = 0.5f
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                }

                // An 80dp strip drawn with offer_card_app_bar_transporent_shape stays pinned at
                // the top. It is added before the toolbar, so the toolbar draws over it.
                view {
                    backgroundResource = R.drawable.offer_card_app_bar_transporent_shape
                }.lparams(matchParent, context.dip(80)) {
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                }

                toolbar = toolbar {
                    layoutParams = CollapsingToolbarLayout.LayoutParams(matchParent, context.dimen(R.dimen.toolbar_height)).apply {
                        collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                    }
                    fitsSystemWindows = false
                    // With no background and a blank title, only the banner shows while the bar is
                    // expanded; onAppBarOffsetChanged fills the title later.
                    background = null
                    title = ""
                    navigationIconResource = R.drawable.ic_back_white_24dp
                    // Makes this toolbar the activity's action bar, so the up button is shown and
                    // reported through the activity.
                    activity.setSupportActionBar(this)
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                    // The listener sits on the enclosing AppBarLayout and receives an offset of 0
                    // when the bar is fully expanded, growing more negative as it collapses.
                    this@appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
                        onAppBarOffsetChanged(this, this@SpecialOfferCardView, appBar, offset)
                    })
                }

            }.lparams(matchParent, cardHeight) {
                // The collapsing layout scrolls away with the content but stops at its minimum
                // height, so the pinned toolbar stays visible.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
        }.lparams(matchParent, cardHeight) {
            // Replaces the default app bar behavior with FixAppBarLayoutBehavior.
            behavior = FixAppBarLayoutBehavior(context, null)
        }

        nestedScrollView {

            isVerticalScrollBarEnabled = false
            isNestedScrollingEnabled = true

            verticalLayout {
                scrollContainer = this
                clipChildren = false
                layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
                // Bottom padding equal to the floating button height keeps the last content from
                // ending up hidden under that button.
                bottomPadding = context.dimen(R.dimen.round_floating_bottom_button_height)
                backgroundColorResource = R.color.white_smoke

                frameLayout {
                    layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        horizontalMargin = context.dip(6)
                        // The negative top margin pulls the card up 6dp. clipChildren is false on
                        // this container and its parent, so the card may draw outside their
                        // bounds.
                        topMargin = context.dip(-6)
                    }
                    clipChildren = false
                    clipToPadding = false
                    backgroundColorResource = R.color.white
                    customView<SpecialOfferItemCardView> {
                        cardItemView = this
                        // The card gets the model plus a reference to controller.toWebview as its
                        // callback.
                        setData(controller.specialOfferModel,
                                controller::toWebview)
                    }
                }

                space().lparams(width = matchParent, height = context.dip(12))

                // The button appears only when the offer has pinned ids. Icon and title follow
                // pinned_items_type; for example, GARAGE gives the garage icon and
                // promotion_show_pinned_title_garage. ESTATE and unlisted types share
                // special_offer_show_offers, and unlisted types fall back to the placeholder
                // image.
                if (controller.specialOfferModel.pinnedItemsIds.isNotEmpty()) {
                    val iconId = when (controller.specialOfferModel.pinned_items_type) {
                        PromotionPinnedItemsType.INVEST -> R.drawable.promotion_pinned_item_type_invest
                        PromotionPinnedItemsType.GARAGE -> R.drawable.promotion_pinned_item_type_garage
                        PromotionPinnedItemsType.ESTATE -> R.drawable.ic_offers_list_btn
                        PromotionPinnedItemsType.CHESSBOARD -> R.drawable.ic_promotion_pinned_items
                        PromotionPinnedItemsType.PANTRY -> R.drawable.promotion_item_type_pantry
                        else -> R.drawable.img_picture_placeholder
                    }

                    val titleId = when (controller.specialOfferModel.pinned_items_type) {
                        PromotionPinnedItemsType.INVEST -> R.string.special_offer_show_invest
                        PromotionPinnedItemsType.GARAGE -> R.string.promotion_show_pinned_title_garage
                        PromotionPinnedItemsType.PANTRY -> R.string.promotion_show_pinned_title_pantry
                        PromotionPinnedItemsType.ESTATE -> R.string.special_offer_show_offers
                        PromotionPinnedItemsType.CHESSBOARD -> R.string.chess_button_title
                        else -> R.string.special_offer_show_offers
                    }
                    ankoView({ WhiteButton(it) }, 0) {
                        setData(iconId, titleId)
                        onClick { controller.onShowOffersClick() }

                    }.lparams(width = matchParent, height = wrapContent)
                }

            }

        }.lparams(matchParent, matchParent) {
            // Places the scroll view below the app bar and links its scrolling to the bar's
            // collapse.
            behavior = AppBarLayout.ScrollingViewBehavior()
        }

        ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, 0) {
            textResource = R.string.card_contact_with_manager
            onClick { controller.onContactWithManagerPressed() }
        }.lparams(matchParent, context.dimen(R.dimen.round_floating_bottom_button_height)) {
            // Floats over the bottom of the screen on top of the scroll view.
            gravity = Gravity.BOTTOM
        }

    }

    /**
     * The whole layout is built in init, so the container is ignored and this instance is returned
     * as is.
     */
    override fun createView(container: ViewGroup): SpecialOfferCardView = this

    // Moves the offer name from the card to the toolbar once the app bar is mostly collapsed
    private fun onAppBarOffsetChanged(toolbarView: _Toolbar, owner: SpecialOfferCardView, appBar: AppBarLayout, offset: Int) {
        // Integer arithmetic: with a scroll range of 300, an offset of -240 gives 80 and an offset
        // of -250 gives 83.
        val percentage = Math.abs(offset) * 100 / appBar.totalScrollRange

        // Above 80%, the name moves to the toolbar and the back icon turns black; otherwise it
        // moves back to the card with a white icon. Both branches set both titles on every offset
        // change, so the state never depends on earlier calls.
        if (percentage > 80) {
            toolbarView.navigationIconResource = R.drawable.ic_back_black_24dp
            owner.cardItemView.titleText = ""
            owner.toolbar.title = owner.controller.specialOfferModel.name

        } else {
            toolbarView.navigationIconResource = R.drawable.ic_back_white_24dp
            owner.toolbar.title = ""
            owner.cardItemView.titleText = owner.controller.specialOfferModel.name
        }
    }
}
