/*
 * Builds the partner-program screen in code with the Anko-style DSL and lets the controller drive
 * it. The constructor lays out a collapsing banner app bar, a white details panel, a bottom send
 * button and a hidden loading overlay, keeping references to the views that change later. The
 * controller then pushes data through setData, toggles the overlay and opens the congratulation or
 * email-list sheets. User actions go back to the controller, and sending a request always passes
 * through a confirmation alert first.
 */
package ru.syneren.talan.presentation.screen.partner_program

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.alert
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.dimen
import ru.syneren.anko.frameLayout
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.coordinatorLayout
import ru.syneren.talan.R
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.dialog.CongratulationsDialogView
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.copyText
import ru.syneren.talan.presentation.common.extensions.getStatusBarHeight
import ru.syneren.talan.view.AboutProgramView
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.presentation.view.WhiteButton
import ru.syneren.talan.view.email_list_bottom_sheet.EmailListBottomSheetView

/**
 * The root is a FrameLayout holding two children: the coordinator with the screen content, and the
 * loading overlay added after it so the overlay draws on top.
 */
class PartnerProgramView @Inject constructor(
    private val activity: AppCompatActivity,
    internal val controller: PartnerProgramController
) :
    _FrameLayout(activity) {

    /**
     * Each lateinit view below is assigned inside init, which runs before any public method can be
     * called, so setData and onAttach always find them set.
     */
    private lateinit var soldCountView: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var header: TextView
    private lateinit var descText: TextView
    private lateinit var appbarLayout: AppBarLayout
    private lateinit var aboutProgram: LinearLayout

    private lateinit var sendButton: AppCompatButton
    private lateinit var loadingIndicator: LoadingIndicatorView
    /**
     * Holds the email sheet that is currently open, so the next showEmailBottomSheet can dismiss
     * it before opening another.
     */
    private var emailBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Makes the DSL-built toolbar the activity's support action bar and turns on the up arrow;
     * this needs init to have created the toolbar, which construction guarantees.
     */
    fun onAttach(view: View) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Shared by the send button and the congratulation sheet, so a request is sent only after the
     * user taps the positive button. Both buttons dismiss the alert themselves.
     */
    private fun showConfirmDialog() {
        context.alert(R.string.partner_program_confirm_title) {
            positiveButton(R.string.partner_program_confirm) {
                controller.sendPartnerProgramRequest()
                it.dismiss()
            }
            negativeButton(R.string.partner_program_cancel) {
                it.dismiss()
            }
        }.show()
    }

    init {
        coordinatorLayout {
            backgroundResource = R.color.white_smoke
            appbarLayout = appBarLayout {
                id = R.id.card_appbar_layout
                fitsSystemWindows = true
                // Banner image and toolbar share a FrameLayout, so the text block is drawn over
                // the picture.
                frameLayout {
                    imageView {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        imageResource = R.drawable.img_partner_program_banner
                    }.lparams(matchParent, wrapContent)
                    verticalLayout {
                        toolbar = toolbar {
                            fitsSystemWindows = false
                            background = null
                            title = ""
                            navigationIconResource = R.drawable.ic_back_white_24dp
                        }.lparams(matchParent, dimen(R.dimen.toolbar_height)) {
                            // The toolbar does not fit system windows itself, so the status-bar
                            // height is added by hand to keep it below the status bar.
                            topMargin = activity.getStatusBarHeight()
                        }
                        constraintLayout {
                            header = textView {
                                // Generated ids let the description constrain itself to the
                                // header, because ConstraintLayout links views by id.
                                id = View.generateViewId()
                                // This formatted placeholder is shown only until setData replaces
                                // the header with the model's condition; the description below is
                                // replaced the same way.
                                text = String.format(
                                    context.getString(R.string.partner_program_header),
                                    5
                                )
                                textSizeDimen = R.dimen.text_head_lk
                                textColorResource = R.color.text_white
                                applyBoldFontFamily()
                            }.lparams(matchParent, wrapContent) {
                                topToTop = ConstraintSet.PARENT_ID
                            }
                            descText = textView {
                                id = View.generateViewId()
                                text = String.format(
                                    context.getString(R.string.partner_program_description),
                                    7
                                )
                                textSizeDimen = R.dimen.text_large
                                textColorResource = R.color.text_white
                                applyRegularFontFamily()
                            }.lparams(matchParent, wrapContent) {
                                topToBottom = header.id
                                topMargin = dip(10)
                            }

                            // This view is made with its constructor rather than the DSL, so it
                            // needs lparams and an explicit addView. It is pinned to the
                            // bottom-right of the text block.
                            aboutProgram = AboutProgramView(context)
                                .apply {
                                    setData(
                                        textColor = R.color.text_white_semi_transporent
                                    )
                                    setOnClickListener {
                                        controller.showAboutProgram()
                                    }
                                }
                                .lparams(wrapContent, wrapContent) {
                                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            addView(aboutProgram)
                        }.lparams(matchParent, matchParent) {
                            rightMargin = dip(16)
                            bottomMargin = dip(25)
                            leftMargin = dip(18)
                        }
                    }.lparams(matchParent, matchParent)

                }.lparams(matchParent, wrapContent)

            }

            // Layout params are replaced after building so a Behavior can be attached. Its drag
            // callback returns false, so the user cannot drag the app bar directly.
            appbarLayout.layoutParams = CoordinatorLayout.LayoutParams(
                matchParent,
                wrapContent
            ).apply {
                behavior = AppBarLayout.Behavior(context, null)
                    .apply {
                        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout) = false
                        })
                    }
            }

            verticalLayout {
                backgroundColorResource = R.color.white

                textView {
                    textSizeDimen = R.dimen.text_normal
                    textColorResource = R.color.cadet_grey
                    textResource = R.string.partner_program_period
                    applyRegularFontFamily()
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dip(18)
                    bottomMargin = dip(6)
                }

                textView {
                    textSizeDimen = R.dimen.text_head
                    textColorResource = R.color.text_black
                    // The period is read from the controller once at construction; setData does
                    // not refresh it.
                    text = controller.getPeriod()
                    applyMediumFontFamily()
                }.lparams(matchParent, wrapContent) {
                    bottomMargin = dip(25)
                    leftMargin = dip(18)
                }

                textView {
                    textSizeDimen = R.dimen.text_normal
                    textColorResource = R.color.cadet_grey
                    textResource = R.string.partner_program_sold_title
                    applyRegularFontFamily()

                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dip(18)
                    bottomMargin = dip(6)
                }

                // Left empty until setData fills it with the pluralised sold count.
                soldCountView = textView {
                    textSizeDimen = R.dimen.text_head
                    textColorResource = R.color.text_black
                    applyMediumFontFamily()
                }.lparams(matchParent, wrapContent) {
                    leftMargin = dip(18)
                    bottomMargin = dip(17)
                }

                view {
                    backgroundResource = R.color.white_smoke
                }.lparams(matchParent, dip(1))

                // The sales-history row is built by constructor as well, so it is added explicitly
                // at a fixed 56dp height.
                addView(
                    WhiteButton(context).apply {
                        setData(R.string.partner_program_sales_history)
                        setOnClickListener {
                            controller.toSalesHistory()
                        }
                    }.lparams(matchParent, dip(56))
                )

                view {
                    backgroundResource = R.color.white_smoke
                }.lparams(matchParent, dip(1))

            }.lparams(
                width = matchParent,
                height = wrapContent
            ) {
                // ScrollingViewBehavior makes the coordinator place this panel below the app bar.
                behavior = AppBarLayout.ScrollingViewBehavior()
            }

            // defStyleAttr, not a theme overlay
            sendButton = AppCompatButton(
                context,
                null,
                R.attr.roundFloatingBottomButtonStyle
            ).apply {
                // A resource id instead of a generated one gives the bottom button a stable, known
                // id.
                id = R.id.bottom_button
                // Disabled from the start, so nothing can be sent before setData has compared the
                // counts.
                isEnabled = false
                textSizeDimen = R.dimen.text_large
                textResource = R.string.partner_program_send
                applyMediumFontFamily()
                setOnClickListener {
                    showConfirmDialog()
                }
            }.lparams(
                width = matchParent,
                height = dimen(R.dimen.round_floating_bottom_button_height)
            ) {
                // Inside the CoordinatorLayout, bottom gravity pins the button to the bottom edge
                // over the panel.
                gravity = Gravity.BOTTOM
            }
            addView(sendButton)
        }.lparams(matchParent, matchParent)

        // The overlay fills the whole root and starts GONE; its background is white at alpha
        // round(0.95 × 255) = 242, so the content shows faintly through it.
        loadingIndicator = LoadingIndicatorView(context)
            .apply {
                visibility = View.GONE
                setData(R.string.partner_program_await)
                setBackgroundColor(Color.WHITE.withAlpha((0.95f * 255).roundToInt()))
            }
            .lparams(matchParent, matchParent)
        addView(loadingIndicator)
    }

    /**
     * Overwrites the header and description placeholders, shows the sold count and decides whether
     * sending is allowed.
     */
    fun setData(actionModel: ParnerProgramModel, soldCount: Int) {
        header.text = actionModel.condition
        descText.text = actionModel.description

        // The plural resource picks its form from soldCount, and String.format then puts the
        // number in. For example, soldCount 3 uses whichever form the current locale assigns to 3.
        val soldString = context.resources.getQuantityString(
            R.plurals.profile_sold_pattern,
            soldCount
        )
        soldCountView.text = String.format(soldString, soldCount)

        // Sending is enabled only once soldCount reaches sellingCount. For example, sellingCount 5
        // with soldCount 3 disables the button, while 5 and 5 enables it.
        sendButton.isEnabled = !(actionModel.sellingCount > soldCount)
    }

    /**
     * A new expanded sheet is created on every call and not stored. Its confirm action opens the
     * confirmation alert and closes the sheet, and the other action only closes the sheet.
     */
    fun showBottomSheet() {
        val dialog = BottomSheetDialogExpanded(context)
        val dialogView = CongratulationsDialogView(
            context,
            R.string.partner_program_congratulation_description,
            R.string.partner_program_send,
            R.drawable.ic_partner_program_poppup,
            {
                showConfirmDialog()
                dialog.dismiss()
            },
            { dialog.dismiss() })
        dialog.setContentView(dialogView)
        // A transparent background shape lets the content view's own shape show instead of the
        // dialog's default.
        dialog.setBackgroundShape(R.color.transparent)
        dialog.show()
    }

    /**
     * Showing the overlay covers the whole screen; because it is the topmost child, it is drawn
     * over the content and the send button.
     */
    fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    fun showEmailBottomSheet(emailList: List<Pair<String, String>>) {
        // Any sheet still open is closed first, so repeated calls never stack sheets.
        emailBottomSheetDialog?.dismiss()
        // The sheet is built on the activity context and takes the list of string pairs as given.
        // Its copy action is forwarded straight to the controller's copyText.
        emailBottomSheetDialog = EmailListBottomSheetView(
            context = activity,
            title = R.string.partner_program_email_list_title,
            emailList = emailList,
            onCopyClick = controller::copyText
        ).apply {
            show()
        }
    }

}
