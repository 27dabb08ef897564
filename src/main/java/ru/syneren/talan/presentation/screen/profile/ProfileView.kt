/*
 * Builds the profile screen in code as a pull-to-refresh, scrollable column. The column holds a
 * header with the user's names and an academy mark, an award banner, partner and agency program
 * cards, an estimate card, a list of navigation rows, and exit and delete-account actions. The
 * whole layout is built once in the init block. The views that change later are kept in lateinit
 * fields, and the public setters fill them and reveal sections that start hidden. Each click
 * listener and the refresh gesture forward to the ProfileController passed in. After a pull has
 * called controller.loadData(true), hideRefresh must be called to stop the spinner, and the scroll
 * offset can be saved and put back with getCurrentScroll and setCurrentScroll.
 */
package ru.syneren.talan.presentation.screen.profile

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.makeramen.roundedimageview.RoundedImageView
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.linearLayout
import ru.syneren.anko.margin
import ru.syneren.anko.matchParent
import ru.syneren.anko.scrollView
import ru.syneren.anko.support_v4.swipeRefreshLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.entity.agency.ComplexAgencyInfo
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.presentation.common.animation.appearAnimation
import ru.syneren.talan.presentation.common.extensions.toPercentString
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions._elevation
import ru.syneren.talan.view.AboutProgramView
import ru.syneren.talan.view.profile.EstimateApplicationView

/**
 * Root view of the profile screen. It extends the DSL frame layout, so the builder calls in init
 * add their children straight to this view, and every user action is handed to controller.
 */
class ProfileView(private val activity: AppCompatActivity, private val controller: ProfileController)
    : _FrameLayout(activity) {

    /**
     * Scroll view holding all content; its scrollY is the value read and restored by
     * getCurrentScroll and setCurrentScroll.
     */
    private lateinit var container: ScrollView
    /**
     * Problems block placed near the end of the list; its report click goes to the same
     * controller.toReport as the report row.
     */
    private lateinit var lowerDataProblemsView: DataProblemsView
    private lateinit var agencyBonusTitleText: TextView
    /**
     * Bonus value placed to the right of percentText on the agency card; it is created hidden with
     * a fixed text.
     */
    private lateinit var agencyBonusPercentText: TextView
    /**
     * Assigned directly in init rather than lateinit, so it can be a val; hideRefresh clears its
     * spinner.
     */
    private val refreshLayout: SwipeRefreshLayout
    private lateinit var reportTextView: TextView

    /**
     * Pluralized sold count on the partner card, written by setPartnerProgram and by resetSales.
     */
    private lateinit var soldCountView: TextView
    /**
     * First name line of the header; setUser fills it and hides it when the text is empty.
     */
    private lateinit var nameText: TextView
    /**
     * Last name line of the header, handled the same way as nameText.
     */
    private lateinit var secondNameText: TextView
    private lateinit var investProductsView: LinearLayout

    /**
     * Payout figure on the agency card; its format depends on which AgencyInfo subtype
     * setAgencyInfo receives.
     */
    private lateinit var percentText: TextView

    /**
     * Partner card header; it starts with a fixed string and is replaced by the program name in
     * setPartnerProgram.
     */
    private lateinit var programNameView: TextView

    /**
     * Agency card, gone until setAgencyInfo gets a non-null value; it only gets a click listener
     * for the dynamic reward type or complex agency info.
     */
    private lateinit var agentProgramView: FrameLayout

    /**
     * Academy mark beside the names, shown only when the user's level is above zero.
     */
    private lateinit var academyIcon: ImageView

    /**
     * Caption under the names; it is set to the certified-agent string for a level above zero and
     * to an empty string otherwise.
     */
    private lateinit var academyDescription: TextView

    private lateinit var academyView: LinearLayout

    /**
     * Info button in the bottom-right corner of the agency card, revealed only for the fixed
     * reward type.
     */
    private lateinit var aboutAgencyView: LinearLayout

    /**
     * Agency name in guillemets, kept to one line and cut with an ellipsis at the end.
     */
    private lateinit var agencyView: TextView

    /**
     * Header block with both names and the caption; it is revealed only when both names are
     * non-blank.
     */
    private lateinit var personalContainer: LinearLayout

    /**
     * Award banner, hidden until showAgencyAwardBanner is called.
     */
    private lateinit var agencyAwardView: ViewGroup

    /**
     * Partner program card, gone until setPartnerProgram gets a non-null model.
     */
    private lateinit var partnerProgramView: FrameLayout

    /**
     * Caption constrained to sit just above soldCountView.
     */
    private lateinit var soldLabel: TextView

    init {

        // Background of the whole screen, seen wherever the inner column does not cover it.
        backgroundColorResource = R.color.white_smoke

        // A 6dp corner radius in pixels, shared by both RoundedImageView banners; it is converted
        // to Float because cornerRadius takes a float.
        val radius = context.dip(6).toFloat()

        // The refresh layout wraps the scroll view, so pulling down at the top of the list starts
        // a refresh that calls loadData with true.
        refreshLayout = swipeRefreshLayout {
            setOnRefreshListener { controller.loadData(true) }
            applyDefaultStyle()
            container = scrollView {
                // Both scrollbars are turned off; the scroll position still works and is tracked
                // through scrollY.
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                verticalLayout {
                    backgroundResource = R.color.background
                    // Empty 23dp spacer above the header row.
                    view().lparams(width = matchParent, height = context.dip(23))

                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        // A 6dp spacer that, together with the icon's 12dp left margin, sets the
                        // header's start inset.
                        view().lparams(width = context.dip(6), height = wrapContent)

                        // Hidden until setUser finds a level above zero.
                        academyIcon = imageView {
                            visibility = View.GONE
                            imageResource = R.drawable.ic_academy
                        }.lparams {
                            topMargin = context.dip(8)
                            leftMargin = context.dip(12)
                        }

                        // Created with visibility GONE, so the header takes no space until setUser
                        // reveals it.
                        personalContainer = linearLayout {
                            visibility = View.GONE
                            orientation = LinearLayout.VERTICAL
                            nameText = textView {
                                textSizeDimen = R.dimen.text_huge
                                applyBoldFontFamily()
                                textColorResource = R.color.text_black
                            }.lparams(width = matchParent) {
                                horizontalMargin = context.dip(12)
                            }
                            secondNameText = textView {
                                textSizeDimen = R.dimen.text_huge
                                applyBoldFontFamily()
                                textColorResource = R.color.text_black
                            }.lparams(width = matchParent) {
                                horizontalMargin = context.dip(12)
                            }
                            academyDescription = textView {
                                textSizeDimen = R.dimen.text_small_12
                                textColorResource = R.color.hell_gray
                            }.lparams(width = matchParent) {
                                // The 32dp bottom margin is the gap between the header and the
                                // cards below.
                                bottomMargin = context.dip(32)
                                horizontalMargin = context.dip(12)
                            }
                        }.lparams(width = matchParent)
                    }

                    // Banner starts hidden; tapping it asks the controller for a search result
                    // limited to award items.
                    agencyAwardView = frameLayout {

                        visible = false
                        setOnClickListener { controller.toSearchResultWithOnlyAward() }
                        backgroundResource = R.drawable.ic_award_banner_bg
                        // Decorative image fixed at 130dp wide, aligned to the end edge and
                        // stretched by FIT_XY to the banner's full height.
                        imageView {
                            scaleType = ImageView.ScaleType.FIT_XY
                            imageResource = R.drawable.ic_award_bg
                        }.lparams(width = context.dip(130), height = matchParent) {

                            gravity = Gravity.END
                        }
                        textView {
                            textResource = R.string.award_banner
                            textSizeDimen = R.dimen.text_head
                            textColorResource = R.color.text_white
                            gravity = Gravity.START
                            // The 20dp value is computed once, and inside apply, this is that
                            // pixel count, so all four paddings get the same value.
                            context.dip(20).apply {

                                topPadding = this
                                bottomPadding = this
                                horizontalPadding = this
                            }

                        }.lparams(width = matchParent)
                        // Same _elevation value as the partner and agency cards.
                        _elevation = 4f
                    }.lparams(width = matchParent) {
                        horizontalMargin = context.dip(16)
                    }

                    // Gone until setPartnerProgram gets a non-null model; the whole card opens the
                    // partner program on tap.
                    partnerProgramView = frameLayout {
                        visibility = View.GONE
                        setOnClickListener {
                            controller.toPartnerProgram()
                        }
                        customView<RoundedImageView> {
                            id = View.generateViewId()
                            cornerRadius = radius
                            scaleType = ImageView.ScaleType.FIT_XY
                            imageResource = R.drawable.ic_partner_program
                        }.lparams(width = matchParent, height = context.dip(165)) {
                            horizontalMargin = context.dip(16)
                        }

                        // The constraint layout is stacked over the image in the same frame. A
                        // 36dp horizontal padding puts the text 20dp inside the image, whose own
                        // margin is 16dp.
                        constraintLayout {
                            topPadding = context.dip(15)
                            horizontalPadding = context.dip(36)
                            bottomPadding = context.dip(20)
                            programNameView = textView {
                                textResource = R.string.profile_pertner_header
                                textSizeDimen = R.dimen.text_head
                                textColorResource = R.color.text_white
                                applyRegularFontFamily()

                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                // Program name is pinned to the top-left corner of the overlay.
                                topToTop = ConstraintSet.PARENT_ID
                                leftToLeft = ConstraintSet.PARENT_ID
                            }

                            // A generated id is needed because soldLabel below is constrained to
                            // it; without an id, that constraint would have no view to point at.
                            soldCountView = textView {
                                id = View.generateViewId()
                                textSizeDimen = R.dimen.text_head
                                textColorResource = R.color.text_white
                                applyBoldFontFamily()

                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                // The count is pinned to the bottom-left corner, and its caption
                                // is stacked above it.
                                bottomToBottom = ConstraintSet.PARENT_ID
                                leftToLeft = ConstraintSet.PARENT_ID
                            }
                            soldLabel = textView {
                                textResource = R.string.profile_pertner_sold
                                textSizeDimen = R.dimen.text_normal
                                textColorResource = R.color.text_white_semi_transporent
                                applyRegularFontFamily()
                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                // bottomToTop puts this caption's bottom edge on the count's top
                                // edge, so the two read as a label over a value.
                                bottomToTop = soldCountView.id
                                leftToLeft = ConstraintSet.PARENT_ID
                            }
                        }.lparams(width = matchParent, height = matchParent)


                        _elevation = 4f
                        // Vertical padding of the partner card frame, 10dp at top and bottom.
                        bottomPadding = context.dip(10)
                        topPadding = context.dip(10)
                    }.lparams(width = matchParent)

                    // Agency card, gone until setAgencyInfo gets a non-null value; its click
                    // listener is attached there, not here.
                    agentProgramView = frameLayout {
                        visibility = View.GONE
                        customView<RoundedImageView> {
                            cornerRadius = radius
                            scaleType = ImageView.ScaleType.FIT_XY
                            imageResource = R.drawable.ic_agent_program
                        }.lparams(width = matchParent, height = context.dip(165)) {
                            horizontalMargin = context.dip(16)
                        }
                        constraintLayout {
                            topPadding = context.dip(15)
                            horizontalPadding = context.dip(36)
                            bottomPadding = context.dip(20)
                            // The header gets an id because agencyView is placed directly below it
                            // through topToBottom.
                            val agencyHeaderView = textView {
                                id = View.generateViewId()
                                textResource = R.string.profile_agency_header
                                textSizeDimen = R.dimen.text_head
                                textColorResource = R.color.text_white
                                applyRegularFontFamily()
                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                topToTop = ConstraintSet.PARENT_ID
                                leftToLeft = ConstraintSet.PARENT_ID
                            }
                            agencyView = textView {
                                textSizeDimen = R.dimen.text_normal
                                textColorResource = R.color.text_white_semi_transporent
                                applyRegularFontFamily()
                                // maxLines of 1 with END ellipsize cuts a long agency name with an
                                // ellipsis instead of wrapping it.
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                topToBottom = agencyHeaderView.id
                                leftToLeft = ConstraintSet.PARENT_ID
                            }
                            // percentText needs an id because two views refer to it: the payout
                            // caption sits above it and the bonus value sits to its right.
                            percentText = textView {
                                id = View.generateViewId()
                                textSizeDimen = R.dimen.text_head
                                textColorResource = R.color.text_white
                                applyBoldFontFamily()
                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                bottomToBottom = ConstraintSet.PARENT_ID
                                leftToLeft = ConstraintSet.PARENT_ID
                            }
                            // Payout caption stacked above percentText at the left edge.
                            textView {
                                textResource = R.string.profile_agency_payout
                                textSizeDimen = R.dimen.text_normal
                                textColorResource = R.color.text_white_semi_transporent
                                applyRegularFontFamily()
                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                bottomToTop = percentText.id
                                leftToLeft = ConstraintSet.PARENT_ID
                            }
                            // Bonus value sits 36dp to the right of percentText and shares its
                            // bottom line; it starts hidden with a fixed text.
                            agencyBonusPercentText = textView {
                                id = View.generateViewId()
                                textSizeDimen = R.dimen.text_head
                                textColorResource = R.color.text_white
                                text = "+1%"
                                applyBoldFontFamily()
                                visible = false
                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                bottomToBottom = ConstraintSet.PARENT_ID
                                leftToRight = percentText.id
                                leftMargin = context.dip(36)
                            }
                            // This view must be created after agencyBonusPercentText, because its
                            // constraints read that view's id, which is only generated there.
                            agencyBonusTitleText = textView {
                                textResource = R.string.profile_agency_bonus_payout
                                textSizeDimen = R.dimen.text_normal
                                textColorResource = R.color.text_white_semi_transporent
                                applyRegularFontFamily()
                                visible = false
                            }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                bottomToTop = agencyBonusPercentText.id
                                leftToLeft = agencyBonusPercentText.id
                            }
                            // Info view given white through setData and built as GONE, pinned to
                            // the bottom-right corner; setAgencyInfo reveals it for the fixed
                            // reward type.
                            aboutAgencyView = ankoView({ AboutProgramView(it) }, theme = 0) {
                                        setData(R.color.white)
                                        visibility = View.GONE
                                    }.lparams(height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                        bottomToBottom = ConstraintSet.PARENT_ID
                                        rightToRight = ConstraintSet.PARENT_ID
                                    }
                        }.lparams(height = matchParent, width = matchParent)
                        _elevation = 4f
                        bottomPadding = context.dip(5)
                    }.lparams(width = matchParent) {
                        // A 26dp gap between the agency card and the estimate card that follows.
                        bottomMargin = context.dip(26)
                    }

                    // Estimate card; its toMarket callback is a lambda that forwards to
                    // controller.toMarket.
                    customView<EstimateApplicationView> {
                        toMarket = {
                            controller.toMarket()
                        }
                        // The estimate card is set up with its default options (variant A).
                        setData()
                    }.lparams(width = matchParent) {
                        horizontalMargin = context.dip(16)
                        bottomMargin = context.dip(16)
                    }

                    // Section title above the list of navigation rows.
                    textView {
                        textResource = R.string.owner_main_services_title
                        textSizeDimen = R.dimen.text_head
                        textColorResource = R.color.black
                        applyBoldFontFamily()
                    }.lparams(width = matchParent) {
                        margin = context.dip(16)
                    }

                    // Each navigation row is a single TextView with a start icon and an end arrow
                    // as compound drawables. It has 18dp between the text and the drawables, fixed
                    // paddings of 16, 15, 12 and 15dp, and a click that opens one controller
                    // destination, here favorites.
                    textView {
                        textResource = R.string.favorites_title
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_heart, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toFavorites()
                        }
                    }.lparams(matchParent, wrapContent)

                    // A 1dp divider between rows, inset 58dp at the start so it does not run the
                    // full width.
                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }


                    // Online deals row; a tap opens controller.toDeals.
                    textView {
                        textResource = R.string.online_deals
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_online_deals, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toDeals()
                        }
                    }.lparams(matchParent, wrapContent)

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    // Academy row; a tap opens controller.toAcademy.
                    textView {
                        textResource = R.string.profile_academy
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_student, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toAcademy()
                        }
                    }.lparams(matchParent, wrapContent)

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    textView {
                        textResource = R.string.download_price_title
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_down, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toDownloadPrice()
                        }
                    }.lparams(matchParent, wrapContent)

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    // Bookmarks row; a tap opens controller.toBookmarks.
                    textView {
                        textResource = R.string.bookmark_title
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_bookmark, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toBookmarks()
                        }
                    }.lparams(matchParent, wrapContent)

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    // Push history row; a tap opens controller.toPushHistory.
                    textView {
                        textResource = R.string.push_history_title
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_bell, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toPushHistory()
                        }
                    }.lparams(matchParent, wrapContent)

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    // Sales history row; a tap opens controller.toSalesHistory.
                    textView {
                        textResource = R.string.sales_history_title
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_clock, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toSalesHistory()
                        }
                    }.lparams(matchParent, wrapContent)

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    // Report row; a tap opens controller.toReport, the same target as the problems
                    // block's report action.
                    textView {
                        textResource = R.string.report_office_title_profile
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.black
                        setDrawable(R.drawable.ic_message, 0, R.drawable.ic_arrow_right_manatee, 0)
                        compoundDrawablePadding = context.dip(18)
                        setPadding(context.dip(16), context.dip(15), context.dip(12), context.dip(15))
                        setOnClickListener {
                            controller.toReport()
                        }
                    }.lparams(matchParent, wrapContent)

                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    // Exit link, drawn underlined and centered; the tap is only forwarded to
                    // controller.onExitProfileClick.
                    textView {
                        textResource = R.string.owner_profile_exit
                        textSizeDimen = R.dimen.text_big
                        textColorResource = R.color.light_black
                        // Assigning paintFlags replaces the whole flag set with the underline
                        // flag; it does not add to the flags already there.
                        paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        gravity = Gravity.CENTER

                        setOnClickListener {
                            controller.onExitProfileClick()
                        }
                    }.lparams(width = matchParent) {
                        topMargin = context.dip(32)
                        bottomMargin = context.dip(19)
                    }

                    // The data problems view is added while the params of this separator are being built
                    view {
                        backgroundResource = R.color.color_1A000000
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                        lowerDataProblemsView = customView<DataProblemsView> {
                            // A method reference, so each report tap in the problems block calls
                            // controller.toReport directly.
                            onReportClick = controller::toReport
                        }.lparams(width = matchParent)
                    }.lparams(width = matchParent, height = dip(1)) {
                        marginStart = context.dip(58)
                    }

                    // The whole frame, not only the label, is the tap target for deleting the
                    // account, which is forwarded to controller.deleteAccountClick.
                    frameLayout {
                        backgroundResource = R.drawable.bg_delete_account
                        // 12dp of top and bottom padding give the delete button its height around
                        // the centered label.
                        setPadding(context.dip(0),  context.dip(12), context.dip(0), context.dip(12))
                        setOnClickListener { controller.deleteAccountClick() }
                        textView {
                            textResource = R.string.delete_account_profile
                            textSizeDimen = R.dimen.text_large
                            textColorResource = R.color.dark_grayish_blue2
                            setDrawable(R.drawable.delete_icon, 0, 0, 0)
                            compoundDrawablePadding = context.dip(8)
                        }.lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL }
                    }.lparams(width = matchParent)  {
                        topMargin =  context.dip(19)
                        bottomMargin =  context.dip(48)
                        leftMargin =  context.dip(16)
                        rightMargin =  context.dip(16)
                    }

                    // Empty 50dp spacer, the last child of the column, so the content ends with
                    // blank space below the delete button.
                    view().lparams(width = matchParent, height = dip(50))

                }.lparams(width = matchParent, height = matchParent)
            }.lparams(width = matchParent, height = matchParent)
        }
    }

    /**
     * Only reveals the banner; nothing in this class hides it again once shown.
     */
    fun showAgencyAwardBanner() {
        agencyAwardView.visible = true
    }

    /**
     * A null model changes nothing, so the card keeps its current visibility and texts. For a
     * non-null model, the card fades in through appearAnimation or is shown at once, depending on
     * withAnimation. getQuantityString picks the plural form for soldCount, and format then puts
     * the number into it, so 1 and 5 can select different word forms. Last, the header text is
     * replaced by the model's name.
     */
    fun setPartnerProgram(actionModel: ParnerProgramModel?, soldCount: Int, withAnimation: Boolean = true) {
        actionModel?.let {
            if (withAnimation) {
                partnerProgramView.appearAnimation()
            } else {
                partnerProgramView.visible = true
            }

            soldCountView.text = context.resources.getQuantityString(
                    R.plurals.profile_sold_pattern,
                    soldCount
            ).format(soldCount)
            programNameView.text = it.name
        }
    }

    /**
     * A null value is ignored. Otherwise the card is revealed and the agency name is shown in
     * guillemets. The non-complex and complex subtypes fill percentText differently and attach
     * different click targets. Nothing here hides aboutAgencyView or removes a listener set by an
     * earlier call.
     */
    fun setAgencyInfo(agencyInfo: AgencyInfo?, withAnimation: Boolean = true) {
        agencyInfo?.let {
            if (withAnimation) {
                agentProgramView.appearAnimation()
            } else {
                agentProgramView.visible = true
            }
            agencyView.text = "«${it.agencyName}»"
            if (it is NonComplexAgencyInfo) {
                percentText.text = it.currentPercent.toPercentString()
                // For dynamic rewards the whole card opens the agent program; for fixed rewards
                // the card gets no listener, but the info view is shown and opens agency details.
                // Any other reward type adds no click action.
                when (it.rewardType) {
                    AgencyInfo.RewardType.Dynamic -> {
                        agentProgramView.setOnClickListener {
                            controller.toAgentProgram(agencyInfo)
                        }
                    }
                    AgencyInfo.RewardType.Fixed -> {
                        aboutAgencyView.visible = true
                        aboutAgencyView.setOnClickListener {
                            // agencyInfo is the same object as it, and this branch has already
                            // checked that it is NonComplexAgencyInfo, so the cast matches the
                            // check above.
                            controller.onAboutAgencyClick(agencyInfo as NonComplexAgencyInfo)
                        }
                    }
                    else -> {}
                }
            } else if (it is ComplexAgencyInfo) {
                // The entry with the smallest commissionPercent is used. For example, with entries
                // of 3 and 5 percent, the 3 percent entry's rewardString is put into the "from"
                // pattern. If the list is empty, minByOrNull gives null and the literal "%" is
                // used instead. The inner it in the lambda refers to each list entry, not to the
                // outer agency info.
                percentText.text = context.getString(R.string.agent_program_percent_from)
                        .format(it.rewardValue.minByOrNull { it.rewardValue.commissionPercent }?.rewardString() ?: "%")
                agentProgramView.setOnClickListener {
                    controller.toAgentProgram(agencyInfo)
                }
            }
        }
    }

    /**
     * Name texts come straight from the user, so a null user sets null text, which a TextView
     * shows as empty, and both name lines are hidden. The header reveal needs both names to be
     * non-blank, so a first name "A" with a last name " " shows the first line but keeps the
     * header hidden. The header is never hidden again here. The academy fields are updated only
     * for a non-null user, and a level of 0 or below hides the icon and clears the caption.
     */
    fun setUser(user: UserServerModel?, withAnimation: Boolean = true) {
        nameText.text = user?.firstName
        secondNameText.text = user?.lastName
        nameText.visible = nameText.text.isNotEmpty()
        secondNameText.visible = secondNameText.text.isNotEmpty()
        if (nameText.text.isNotBlank() && secondNameText.text.isNotBlank()) {
            if (withAnimation) {
                personalContainer.appearAnimation()
            } else {
                personalContainer.visible = true
            }
        }
        user?.let {
            val hasLevels = user.level > 0
            academyIcon.visible = hasLevels
            academyDescription.text = if (hasLevels) {
                context.getString(R.string.profile_academy_certified_agent)
            } else {
                ""
            }
        }
    }

    fun showInvest(enable: Boolean) {
        investProductsView.visible = enable
    }

    /**
     * Writes a count of zero through the same plural pattern as setPartnerProgram; it does not
     * change the card's visibility or its name.
     */
    fun resetSales() {
        soldCountView.text = context.resources.getQuantityString(
                R.plurals.profile_sold_pattern,
                0
        ).format(0)
    }

    /**
     * The spinner started by a pull stays on until this is called, so it should follow the end of
     * each loadData call.
     */
    fun hideRefresh() {
        refreshLayout.isRefreshing = false
    }

    /**
     * Vertical scroll offset of the content in pixels, to pass back later to setCurrentScroll.
     */
    fun getCurrentScroll(): Int = container.scrollY

    /**
     * The scroll is posted with zero delay instead of run at once, so it runs after work already
     * queued on the main thread, such as a pending layout. ScrollView clamps scrollTo to the
     * current content height, so scrolling before the content is laid out could stop short of the
     * saved value.
     */
    fun setCurrentScroll(value: Int) {
        container.postDelayed({ container.scrollTo(0, value) }, 0)
    }
}
