/*
 * Builds an agent-program screen entirely in code with the Anko-style DSL. The top part is an app
 * bar with a banner image, a transparent toolbar, a date header, the agency name and an
 * about-program link. The lower part is a scrolling body with two hidden containers and an academy
 * button that floats over it. Clicks are forwarded to AgentProgramController. After construction,
 * onAttach installs the toolbar as the activity's action bar, setAgencyInfo fills one of the two
 * containers depending on the AgencyInfo subtype, and showBottomSheet opens a congratulations
 * dialog.
 */
package ru.syneren.talan.presentation.screen.agent_program

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.linearLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.scrollView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalMargin
import ru.syneren.anko.view
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.design.appBarLayout
import ru.syneren.talan.R
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.entity.agency.ComplexAgencyInfo
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.dialog.CongratulationsDialogView
import ru.syneren.talan.presentation.common.extensions.getStatusBarHeight
import ru.syneren.talan.presentation.common.extensions.toPercentString
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.view.AboutProgramView

/**
 * Root vertical layout of the screen. The injected activity serves both as the view context and as
 * the host whose support action bar is replaced in onAttach. Every lateinit field below is
 * assigned while the init block builds the tree, so those fields can be read only after
 * construction finishes.
 */
class AgentProgramView @Inject constructor(
    private val activity: AppCompatActivity,
    private val controller: AgentProgramController
) : _LinearLayout(activity) {

    val horizontalMargin = dip(17)

    private lateinit var headerView: TextView
    private lateinit var aboutProgramView: LinearLayout
    private lateinit var toolbar: Toolbar
    /**
     * Declared as a val rather than lateinit because the init block assigns it directly from the
     * appBarLayout builder.
     */
    private val appbarLayout: AppBarLayout

    private lateinit var agencyNameView: TextView
    private lateinit var sellingCountView: TextView
    private lateinit var currentPercentView: TextView
    private lateinit var nextLevelContainer: LinearLayout
    private lateinit var nextSellingCountView: TextView
    private lateinit var nextPercentView: TextView

    /**
     * Starts GONE and is made visible by setAgencyInfo only for a NonComplexAgencyInfo.
     */
    private lateinit var nonComplexContainer: View
    /**
     * Starts GONE; setAgencyInfo clears and refills its children for each ComplexAgencyInfo.
     */
    private lateinit var complexContainer: LinearLayout

    private lateinit var academyButton: View

    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.white_smoke

        // smallMargin is the gap between each grey label and its value below; levelHeight fixes
        // the height of both level rows, so the two rows match.
        val smallMargin = dip(6)
        val levelHeight = dip(95)

        // The status bar height is read once here and used as the toolbar's top margin, which
        // keeps the toolbar below the status bar area.
        val statusBarHeight = activity.getStatusBarHeight()
        appbarLayout = appBarLayout {
            id = R.id.card_appbar_layout
            fitsSystemWindows = true
            frameLayout {
                imageView {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageResource(R.drawable.agent_program_banner)
                }.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                verticalLayout {
                    // The toolbar has no background and an empty title, so only the white back
                    // icon shows over the banner. It does not become the action bar until onAttach
                    // runs.
                    toolbar = toolbar {
                        fitsSystemWindows = false
                        background = null
                        title = ""
                        navigationIconResource = R.drawable.ic_back_white_24dp
                    }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height)) {
                        topMargin = statusBarHeight
                    }
                    constraintLayout {
                        headerView = textView {
                            id = View.generateViewId()
                            // The header text comes from controller.getDate() once, when the view is
                            // built; it is not refreshed afterwards.
                            text = controller.getDate()
                            textSizeDimen = R.dimen.text_head_lk
                            textColorResource = R.color.text_white
                            applyBoldFontFamily()
                        }.lparams(width = matchParent) {
                            // Header is pinned to the top of the constraint area, and the agency
                            // name is chained below it with a 10dp gap.
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        // Left empty here; setAgencyInfo fills it with the agency name in
                        // guillemets.
                        agencyNameView = textView {
                            id = View.generateViewId()
                            textSizeDimen = R.dimen.text_large
                            textColorResource = R.color.text_white
                            applyRegularFontFamily()
                        }.lparams(width = matchParent) {
                            topToBottom = headerView.id
                            topMargin = dip(10)
                        }
                        // The about-program link sits in the bottom-right corner of the overlay.
                        // setData receives a translucent white color resource, and a tap is handed
                        // straight to controller.onAboutProgramClick().
                        aboutProgramView = ankoView({ AboutProgramView(it) }, theme = 0) {
                            setData(R.color.text_white_75_transporent)
                            setOnClickListener { controller.onAboutProgramClick() }
                        }.lparams {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    }.lparams(width = matchParent, height = matchParent) {
                        // These margins inset the whole text overlay from the banner edges, with
                        // extra space below so the link clears the bottom of the image.
                        bottomMargin = dip(23)
                        rightMargin = dip(16)
                        leftMargin = dip(18)
                    }
                }.lparams(width = matchParent, height = matchParent)
            }.lparams(width = matchParent)
        }.lparams(width = matchParent, height = LinearLayout.LayoutParams.WRAP_CONTENT)

        // The body FrameLayout stacks the scroll view and the academy button. Because the button
        // is added second and given bottom gravity, it stays fixed over the content while the
        // content scrolls.
        frameLayout {
            scrollView {
                verticalLayout {
                    // The two fixed rows for the non-complex case: the current level (count sold
                    // and current pay) and the next level (target count and next pay).
                    nonComplexContainer = verticalLayout {
                        visibility = View.GONE
                        linearLayout {
                            horizontalPadding = this@AgentProgramView.horizontalMargin
                            backgroundResource = R.color.white
                            verticalLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                textView {
                                    textSizeDimen = R.dimen.text_normal
                                    textColorResource = R.color.cadet_grey
                                    textResource = R.string.profile_pertner_sold
                                    applyRegularFontFamily()
                                }
                                sellingCountView = textView {
                                    textSizeDimen = R.dimen.text_head
                                    textColorResource = R.color.text_black
                                    applyMediumFontFamily()
                                }.lparams {
                                    topMargin = smallMargin
                                }
                            }.lparams(width = 0, height = matchParent, weight = 1f)
                            verticalLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                textView {
                                    textSizeDimen = R.dimen.text_normal
                                    textColorResource = R.color.cadet_grey
                                    textResource = R.string.agent_program_current_pay
                                    applyRegularFontFamily()
                                }
                                currentPercentView = textView {
                                    textSizeDimen = R.dimen.text_head
                                    textColorResource = R.color.text_black
                                    applyMediumFontFamily()
                                }.lparams {
                                    topMargin = smallMargin
                                }
                            }.lparams(width = 0, height = matchParent, weight = 1f) {
                                leftMargin = this@AgentProgramView.horizontalMargin
                            }
                        }.lparams(width = matchParent, height = levelHeight) {
                            bottomMargin = dip(12)
                        }
                        // This row is shown or hidden by setAgencyInfo according to hasNextLevel.
                        nextLevelContainer = linearLayout {
                            horizontalPadding = this@AgentProgramView.horizontalMargin
                            backgroundResource = R.color.white
                            verticalLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                textView {
                                    textSizeDimen = R.dimen.text_normal
                                    textColorResource = R.color.cadet_grey
                                    textResource = R.string.agent_program_next_level
                                    applyRegularFontFamily()
                                }
                                nextSellingCountView = textView {
                                    textSizeDimen = R.dimen.text_large
                                    textColorResource = R.color.text_black
                                    applyRegularFontFamily()
                                }.lparams {
                                    topMargin = smallMargin
                                }
                            }.lparams(width = 0, height = matchParent, weight = 1f)
                            verticalLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                textView {
                                    textSizeDimen = R.dimen.text_normal
                                    textColorResource = R.color.cadet_grey
                                    textResource = R.string.agent_program_next_pay
                                    applyRegularFontFamily()
                                }
                                nextPercentView = textView {
                                    textSizeDimen = R.dimen.text_large
                                    textColorResource = R.color.text_black
                                    // setAgencyInfo overwrites this text whenever the next-level
                                    // row is shown.
                                    text = "3,5%"
                                    applyRegularFontFamily()
                                }.lparams {
                                    topMargin = smallMargin
                                }
                            }.lparams(width = 0, height = matchParent, weight = 1f) {
                                leftMargin = this@AgentProgramView.horizontalMargin
                            }
                        }.lparams(width = matchParent, height = levelHeight)
                    }
                    // Only a left margin is set here, because each row and header added by
                    // setAgencyInfo carries its own right margin.
                    complexContainer = linearLayout {
                        visibility = View.GONE
                        orientation = LinearLayout.VERTICAL
                    }.lparams(width = matchParent) {
                        topMargin = dip(27)
                        leftMargin = this@AgentProgramView.horizontalMargin
                    }
                    // Spacer so the academy button does not cover the last content
                    view().lparams(width = matchParent, height = dip(70)) {
                        this.verticalMargin = dip(14)
                    }
                }.lparams(width = matchParent)
            }.lparams(matchParent, matchParent)
            // The button layout is inflated with a null root and attachToRoot false. This means
            // LayoutInflater ignores the XML root's layout params, and the size and position come
            // only from the lparams given below.
            academyButton = ankoView({ ctx ->
                (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.agent_program_academy_button, null, false)
            }, theme = 0) {
                setOnClickListener { controller.onAcademyClick() }
                // Made visible explicitly, regardless of the visibility set on the inflated
                // layout's root.
                visible = true
            }.lparams(width = matchParent, height = dip(70)) {
                gravity = Gravity.BOTTOM
                this.horizontalMargin = dip(10)
                bottomMargin = dip(14)
            }
        }.lparams(width = matchParent, height = matchParent)

    }

    /**
     * Must run once the view is in use: it makes the DSL-built toolbar the activity's support
     * action bar and turns on the home-as-up affordance.
     */
    fun onAttach() {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Each call creates and shows a new dialog. The primary button callback and the close callback
     * both do the same thing: dismiss this dialog instance. The lambdas capture the dialog before
     * its content view is set, which is allowed because they run only when clicked.
     */
    fun showBottomSheet() {
        val dialog = BottomSheetDialogExpanded(activity)
        val onButtonClick = {
            dialog.dismiss()
        }
        val onClose = {
            dialog.dismiss()
        }
        dialog.setContentView(CongratulationsDialogView(
            activity,
            R.string.agent_program_congratulation_description,
            R.string.agent_program_congratulation_button,
            R.drawable.ic_agent_program_poppup,
            onButtonClick,
            onClose
        ))
        // Sets a transparent background shape and then shows the dialog. requestLayout is called
        // only after show().
        dialog.setBackgroundShape(R.color.transparent)
        dialog.show()
        dialog.requestLayout()
    }

    /**
     * Fills the screen from one AgencyInfo. The agency name is always set, wrapped in guillemets:
     * a name of Alpha is shown as «Alpha». The rest depends on the runtime subtype, which selects
     * one of two branches.
     */
    fun setAgencyInfo(agencyInfo: AgencyInfo) {
        agencyNameView.text = "«${agencyInfo.agencyName}»"
        when (agencyInfo) {
            is NonComplexAgencyInfo -> {
                nonComplexContainer.visible = true
                // getQuantityString picks the plural form that matches the count, and format then
                // substitutes the same number into it. A count of 5 therefore yields the plural-5
                // form with 5 filled in.
                sellingCountView.text = context.resources.getQuantityString(R.plurals.profile_sold_pattern, agencyInfo.currentSellingCount).format(agencyInfo.currentSellingCount)
                currentPercentView.text = agencyInfo.currentPercent.toPercentString()
                // When there is no next level, the whole next-level row is hidden instead of being
                // left with stale text.
                if (agencyInfo.hasNextLevel) {
                    nextLevelContainer.visibility = View.VISIBLE
                    // nextPercent may be null, in which case the text is set to null and the view
                    // shows nothing.
                    nextPercentView.text = agencyInfo.nextPercent?.toPercentString()
                    // Three text forms are chosen here. An upper bound equal to the lower gives a
                    // single plural count; for example, 10 and 10 gives the plural for 10.
                    // Different bounds give the range pattern; for example, 10 and 20 gives the
                    // pattern with 10 and 20. A null upper bound gives the open-ended last-level
                    // pattern using the lower bound alone. The !! operators throw if
                    // nextSellingCountLower is null in the range branch or the last-level branch.
                    if (agencyInfo.nextSellingCountUpper != null) {
                        if (agencyInfo.nextSellingCountLower == agencyInfo.nextSellingCountUpper) {
                            nextSellingCountView.text = context.resources.getQuantityString(R.plurals.profile_sold_pattern, agencyInfo.nextSellingCountUpper!!).format(agencyInfo.nextSellingCountUpper!!)
                        } else {
                            nextSellingCountView.text = context.getString(R.string.agent_program_next_level_pattern).format(agencyInfo.nextSellingCountLower!!, agencyInfo.nextSellingCountUpper!!)
                        }
                    } else {
                        nextSellingCountView.text = context.getString(R.string.agent_program_last_level_pattern).format(agencyInfo.nextSellingCountLower!!)
                    }
                } else {
                    nextLevelContainer.visibility = View.GONE
                }
            }
            is ComplexAgencyInfo -> {
                // The container is cleared before rebuilding, so repeated calls replace the list
                // rather than append to it.
                complexContainer.removeAllViews()
                complexContainer.visible = true
                // A local var holds the percent title view so the layout listeners added later for
                // each row can read its measured width.
                var headerPercentTitleView: TextView? = null
                with(complexContainer) {
                    constraintLayout {
                        textView {
                            // Resource ids are fixed for these titles. Because the container was
                            // just cleared, only one copy of each id exists in it at a time.
                            id = R.id.agent_program_complex_title
                            textSizeDimen = R.dimen.text_normal
                            textColorResource = R.color.cadet_grey
                            textResource = R.string.agent_program_residential_complex
                            applyRegularFontFamily()
                        }.lparams {
                            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        headerPercentTitleView = textView {
                            id = R.id.agent_program_complex_percent_title
                            textSizeDimen = R.dimen.text_normal
                            textColorResource = R.color.cadet_grey
                            textResource = R.string.agent_program_current_pay
                            applyRegularFontFamily()
                        }.lparams {
                            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    }.lparams(width = matchParent) {
                        rightMargin = this@AgentProgramView.horizontalMargin
                    }
                    // Rows are ordered by commission percent, highest first; for example, entries
                    // at 3, 5 and 4 appear as 5, 4, 3. The index comes from this sorted order and
                    // decides where dividers go.
                    agencyInfo.rewardValue.sortedByDescending { it.rewardValue.commissionPercent }.forEachIndexed { index, item ->
                        relativeLayout {
                            val percentView = textView {
                                id = View.generateViewId()
                                textSizeDimen = R.dimen.text_head
                                textColorResource = R.color.text_black
                                applyBoldFontFamily()
                            }.apply {
                                // Strips at most one trailing % and then appends one. Both "3.5"
                                // and "3.5%" therefore display as "3.5%".
                                text = item.rewardString().removeSuffix("%") + "%"
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                            textView {
                                textSizeDimen = R.dimen.text_large
                                textColorResource = R.color.text_black
                                applyRegularFontFamily()
                            }.lparams {
                                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                // The complex name spans from the left edge up to the percent
                                // view, so a long name wraps before reaching the percent column.
                                addRule(RelativeLayout.LEFT_OF, percentView.id)
                            }.apply {
                                text = item.complexName
                            }
                            // Align the percent column with the header title once its width is known
                            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    if (measuredWidth > 0 && measuredHeight > 0) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        percentView.lparams(width = headerPercentTitleView!!.width) {
                                            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                                            addRule(RelativeLayout.CENTER_VERTICAL)
                                        }
                                    }
                                }
                            })
                        }.lparams(width = matchParent) {
                            topMargin = dip(15)
                            rightMargin = this@AgentProgramView.horizontalMargin
                        }
                        // Dividers go only between rows. With 3 rows, lastIndex is 2, so dividers
                        // follow the rows at index 0 and 1. With an empty rewardValue, only the
                        // header is shown.
                        if (index < agencyInfo.rewardValue.lastIndex)
                            view {
                                backgroundResource = R.color.munsell
                            }.lparams(width = matchParent, height = dip(1)) {
                                topMargin = dip(18)
                            }
                    }
                }
            }
        }
    }

}
