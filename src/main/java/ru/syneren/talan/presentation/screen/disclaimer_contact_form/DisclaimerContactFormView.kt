/*
 * Builds a contact form screen in code: a toolbar sits above a frame that stacks a scrolling form
 * under a full-size loading overlay. The init blocks create the views and store them in lateinit
 * properties, and the send button reads those properties when it is clicked. On each click, all
 * five validatable views go through ValidateHandlerScroll. If any is invalid, the handler deals
 * with it using the scroll view; otherwise the four text values go to the controller. The
 * controller then updates the built views through the public methods: toolbar setup, keyboard,
 * loading overlay, dialogs and prefill.
 */
package ru.syneren.talan.presentation.screen.disclaimer_contact_form

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.alert
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.hintResource
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.margin
import ru.syneren.anko.matchParent
import ru.syneren.anko.scrollView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyStandartStyle
import ru.syneren.talan.presentation.common.extensions.hintColorResource
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInput
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import ru.syneren.talan.view.validatable_view.validatableUserAgreement

/**
 * The class is itself the root vertical layout, and createView returns it. The injected activity
 * is used for the action bar, the keyboard and dialogs.
 */
class DisclaimerContactFormView @Inject constructor(
        private val activity: AppCompatActivity,
        private val controller: DisclaimerContactFormController
) : _LinearLayout(activity) {

    /**
     * Initializers run in declaration order, so this block runs first, then the toolbar property
     * adds the toolbar as the first child, then the second init block adds the frame below it.
     */
    init {
        orientation = LinearLayout.VERTICAL
        backgroundColorResource = R.color.white_smoke
    }

    private val toolbar: Toolbar = toolbar {
        applyDefaultStyle()
        applyDefaultElevation()
    }.lparams(matchParent, dimen(R.dimen.toolbar_height))

    /**
     * These are all assigned during construction by the second init block, so they are only unset
     * while that block is still building the form.
     */
    private lateinit var editFirstName: ValidatableEdit
    private lateinit var editLastName: ValidatableEdit
    private lateinit var editPhone: ValidatablePhoneInput
    private lateinit var editComment: ValidatableEdit
    private lateinit var userAgreement: ValidatableUserAgreement
    private lateinit var actionButton: Button
    private lateinit var scrollView: ScrollView
    private lateinit var loadingIndicator: LoadingIndicatorView

    init {
        frameLayout {
            scrollView = scrollView {
                // Fill-viewport stretches the inner layout to the screen height when the form is
                // short, which gives the weighted spacer below room to grow.
                isFillViewport = true
                verticalLayout {
                    editFirstName = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        applyStandartStyle()
                        hintResource = R.string.disclaimer_contact_form_hint_first_name
                    }.lparams(matchParent, dip(50)) {
                        // The first field gets an 8dp gap from the toolbar, and each later field
                        // sits 1dp below the one before it.
                        topMargin = dip(8)
                    }
                    editLastName = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        applyStandartStyle()
                        hintResource = R.string.disclaimer_contact_form_hint_last_name
                    }.lparams(matchParent, dip(50)) {
                        topMargin = dip(1)
                    }
                    editPhone = ankoView({ ValidatablePhoneInput(it) }, theme = 0) {
                        applyStandartStyle()
                        hintResource = R.string.disclaimer_contact_form_hint_phone
                    }.lparams(matchParent, dip(50)) {
                        topMargin = dip(1)
                    }
                    // The comment field is styled by hand rather than with applyStandartStyle, so
                    // its height can grow.
                    editComment = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.disclaimer_contact_form_hint_comment
                        horizontalPadding = dip(17)
                        verticalPadding = dip(19)
                        backgroundColorResource = R.color.white
                        hintColorResource = R.color.ash_grey
                        textSize = 17f
                        gravity = Gravity.TOP
                        textColorResource = R.color.text_black
                        // Together with the wrapContent height, this keeps the comment box at
                        // least four lines tall while still letting it grow with its text.
                        minLines = 4
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(1)
                    }
                    userAgreement = validatableUserAgreement { }.lparams(matchParent, wrapContent)
                    // Takes the remaining space so the button stays at the bottom
                    view().lparams(matchParent, 0) {
                        weight = 1f
                    }
                    // The button is created with a style attribute, but the apply block below then
                    // replaces its background drawable.
                    actionButton = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonWithoutPaddingStyle) }, theme = 0) {
                        setText(R.string.reserve_send_request)
                        onClick {
                            // The list is rebuilt on every click. It includes the user agreement,
                            // which is only validated and never sent.
                            val fieldsState = listOf<ValidatableView>(
                                    editFirstName,
                                    editLastName,
                                    editPhone,
                                    editComment,
                                    userAgreement
                            )

                            val handlerScroll = ValidateHandlerScroll(fieldsState, scrollView)

                            // The controller is reached only when every field passes. Otherwise
                            // handle() receives the scroll view together with the fields.
                            if (!handlerScroll.isFieldsStateRight()) {
                                handlerScroll.handle()
                            } else {
                                // The text is read at click time and passed in the order first
                                // name, last name, phone, comment.
                                controller.onSendPressed(
                                        editFirstName.text.toString(),
                                        editLastName.text.toString(),
                                        editPhone.text.toString(),
                                        editComment.text.toString()
                                )
                            }
                        }
                    }.apply {
                        setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
                    }.lparams(matchParent, dimen(R.dimen.round_floating_bottom_button_height)) {
                        gravity = Gravity.BOTTOM or Gravity.END
                        margin = dip(6)
                    }
                }.lparams(matchParent, wrapContent)
            }.lparams(matchParent, matchParent)
            // The overlay is added after the scroll view, so inside the frame it draws on top and
            // covers the whole form while it is visible. It starts hidden.
            loadingIndicator = customView<LoadingIndicatorView> {
                visibility = View.GONE
                // The alpha works out as 255 × 0.95 = 242.25, which rounds to 242, so the white is
                // nearly opaque and the form shows through only faintly.
                backgroundColor = Color.WHITE.withAlpha((255 * 0.95f).roundToInt())
            }.lparams(matchParent, matchParent)
        }.lparams(matchParent, matchParent)
    }

    fun createView(): View = this

    /**
     * The title is set on the activity before the toolbar becomes the support action bar. The safe
     * call leaves the up arrow untouched if supportActionBar is still null.
     */
    fun onAttach() {
        toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
        toolbar.applyDefaultStyle()
        activity.setTitle(R.string.disclaimer_contact_form_title)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun hideKeyBoard() = activity.hideKeyboard(this)

    /**
     * Passing hideText = true skips setData, so the indicator keeps whatever text it was last
     * given. The default false sets the waiting message before the overlay is shown.
     */
    fun showLoadingIndicator(hideText: Boolean = false) {
        if (!hideText) {
            loadingIndicator.setData(R.string.photo_send_await)
        }
        loadingIndicator.visibility = View.VISIBLE
    }

    /**
     * Only hides the overlay; the form underneath keeps whatever the user has typed.
     */
    fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    fun showSuccess() {
        // The alert is shown on the view's own context, and OK simply dismisses it.
        context.alert {
            titleResource = R.string.support_success_alert_title
            messageResource = R.string.support_success_alert_message
            positiveButton(android.R.string.ok) { dialog -> dialog.dismiss() }
        }.show()
    }

    fun showErrorDialog(title: String? = null) {
        // A null title falls back to the generic internal-error string, so the alert always has
        // text to show.
        activity.alert(title ?: context.getString(R.string.request_for_trade_in_error_internal)) {
            positiveButton(android.R.string.yes) { it.dismiss() }
        }.show()
    }

    /**
     * Only the first name, last name and phone are prefilled. Each call overwrites anything typed
     * in them, while the comment and agreement stay as they are.
     */
    fun setUserInfo(firstName: String, lastName: String, phone: String) {
        editFirstName.setText(firstName)
        editLastName.setText(lastName)
        editPhone.setText(phone)
    }
}
