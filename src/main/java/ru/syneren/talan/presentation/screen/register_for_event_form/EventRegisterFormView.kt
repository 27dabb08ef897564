/*
 * Builds the event registration screen in code with Anko-style builders: a toolbar, a block with
 * name, phone and email fields plus a user-agreement view, a hidden full-size loading overlay, and
 * a bottom send button. createView must run first, because it assigns the lateinit views that
 * onDetach, setLicences and the loading methods use. Tapping send validates the four inputs
 * through ValidateHandlerScroll. On success it passes the raw field texts to the injected
 * controller; on failure it hands the result back to the handler.
 */
package ru.syneren.talan.presentation.screen.register_for_event_form

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import javax.inject.Inject

import ru.syneren.anko.applyRecursively
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.hintResource
import ru.syneren.anko.hintTextColor
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.lines
import ru.syneren.anko.matchParent
import ru.syneren.anko.singleLine
import ru.syneren.anko.space
import ru.syneren.anko.textColor
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.extensions.logEventSendRequest
import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyNextImeAction
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyStandartStyle
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit
import ru.syneren.talan.view.validatable_view.ValidatableEmail
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInput
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import ru.syneren.talan.view.validatable_view.validatableUserAgreement

/**
 * Gets the host activity through its constructor and the controller through field injection, so
 * both must be in place before the send button is tapped.
 */
class EventRegisterFormView @Inject constructor(
    private val activity: androidx.appcompat.app.AppCompatActivity
) : EventRegisterFormContract.View {

    private lateinit var phoneMask: String

    private lateinit var mainContainer: View

    private lateinit var nameEdit: ValidatableEdit
    private lateinit var phoneEdit: ValidatablePhoneInput

    private lateinit var userAgreementView: ValidatableUserAgreement

    /**
     * Resolved once, when the object is built, and applied to the phone and email fields by
     * applyEditStyle.
     */
    private val typefaceRegular = FontCache.getFont("roboto-regular")

    private lateinit var emailEdit: ValidatableEmail

    private lateinit var actionButton: Button

    private lateinit var loadingIndicator: LoadingIndicatorView

    @Inject
    lateinit var controller: EventRegisterFormContract.Controller

    /**
     * Returns a vertical layout whose children stack in this order: toolbar, spacer, weighted
     * field block, loading overlay, send button.
     */
    override fun createView(container: ViewGroup): LinearLayout {
        val view = container.context.verticalLayout {
            mainContainer = this

            val fieldsMargin = dip(1)
            val buttonsMargin = dip(12)
            val fieldHeight = dip(50)

            phoneMask = resources.getString(R.string.login_phone_mask)

            backgroundResource = R.color.white_smoke

            // With ADJUST_RESIZE, the window shrinks when the soft keyboard opens, so the bottom
            // button stays above the keyboard instead of being covered.
            activity.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            toolbar {
                titleResource = R.string.event_register_form_title
                navigationIconResource = R.drawable.ic_back_black_24dp

                applyDefaultStyle()
                applyDefaultElevation()

                // Registering the toolbar as the support action bar lets the two calls below show
                // its up arrow.
                activity.setSupportActionBar(this)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height)) { }

            space().lparams(width = matchParent, height = buttonsMargin)

            verticalLayout {
                nameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                    this.hintResource = R.string.event_register_form_name

                    // Passed as a lambda because phoneEdit is only assigned further down; reading
                    // the lateinit field directly here would throw.
                    applyNextImeAction { phoneEdit }

                }.lparams(width = matchParent, height = fieldHeight) { }

                space().lparams(width = matchParent, height = fieldsMargin)

                phoneEdit = ankoView({ ValidatablePhoneInput(it) }, theme = 0) {
                    this.hintResource = R.string.make_excursion_phone

                    applyEditStyle()
                }.lparams(width = matchParent, height = fieldHeight) { }

                emailEdit = ankoView({ ValidatableEmail(it) }, theme = 0) {
                    this.hintResource = R.string.guarantee_note_hint_email
                    // DONE on the last field, so the keyboard offers no next-field action after
                    // email.
                    this.imeOptions = EditorInfo.IME_ACTION_DONE

                    applyEditStyle()
                }

                validatableUserAgreement { userAgreementView = this }
                    .lparams(width = matchParent, height = wrapContent)

            }.lparams(width = matchParent, height = wrapContent) {
                // Weight 1 makes the field block take the spare height, which pushes the send
                // button to the bottom while the overlay is gone.
                weight = 1f
            }.applyRecursively { view ->
                when (view) {
                    is EditText -> {
                        // This runs after each field's builder block, so whatever
                        // applyStandartStyle sets wins over the values from applyEditStyle.
                        view.applyStandartStyle()
                    }
                }
            }

            loadingIndicator = customView<LoadingIndicatorView> {
                // Starts as GONE and takes no space until showLoadingIndicator makes it visible.
                isVisible = false
                backgroundColor = Color.WHITE
            }.lparams(width = matchParent, height = matchParent)

            actionButton = ankoView(
                { AppCompatButton(it, null, R.attr.roundFloatingBottomButtonWithoutPaddingStyle) },
                theme = 0
            ) {
                setText(R.string.event_register_form_send)

                setOnClickListener {

                    Statistic.logEventSendRequest()

                    // The inputs are listed in the same top-to-bottom order as the layout. The
                    // cast widens the list type for the handler's constructor.
                    val validationResult = ValidateHandlerScroll(
                        mutableListOf(
                            nameEdit,
                            phoneEdit,
                            emailEdit,
                            userAgreementView
                        ) as MutableList<ValidatableView>
                    )

                    val isFieldsStateOk = validationResult.isFieldsStateRight()

                    if (isFieldsStateOk) {

                        val name = nameEdit.text.toString()
                        val phone = phoneEdit.text.toString()
                        val email = emailEdit.text.toString()

                        // The texts go out exactly as typed, with no trimming. The phone text is
                        // whatever the phone input holds, mask characters included.
                        controller.onRegisterFinish(name, phone, email)

                        // The keyboard is hidden only on success, so on failure the user can keep
                        // editing.
                        activity.hideKeyboard(phoneEdit)
                    } else {
                        validationResult.handle()
                    }
                }

            }.apply {
                setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
            }.lparams(width = matchParent, height = dimen(R.dimen.floating_bottom_button_height)) {
                // Bottom and end gravity within its own slot. The button's position in the stack
                // comes from being the last child.
                gravity = Gravity.BOTTOM or Gravity.END
            }
        }
        return view
    }


    /**
     * A null activity does nothing. Otherwise this needs createView to have run, since reading
     * mainContainer before that throws.
     */
    override fun onDetach(activity: androidx.appcompat.app.AppCompatActivity?) {
        activity?.let {
            it.hideKeyboard(mainContainer)
        }
    }


    /**
     * Forwards the agreement text, policy text and resource id unchanged to the agreement view,
     * which only exists after createView.
     */
    override fun setLicences(agree: String, policy: String, licenseRes: Int) {
        userAgreementView.setData(agree, policy, licenseRes)
    }

    /**
     * Uses three single-line settings (maxLines, lines, singleLine) to keep the field to one line.
     * textSize 17f is in scaled pixels, and the horizontal padding is 16 dip.
     */
    private fun EditText.applyEditStyle() {
        textColor = ContextCompat.getColor(context, R.color.text_black)
        hintTextColor = ContextCompat.getColor(context, R.color.text_grey)
        textSize = 17f
        typeface = typefaceRegular
        maxLines = 1
        lines = 1
        singleLine = true
        gravity = Gravity.CENTER_VERTICAL or Gravity.START

        backgroundResource = R.color.background
        horizontalPadding = dip(16)

        applyRegularFontFamily()
    }

    override fun showLoadingIndicator() {
        // isVisible true maps to VISIBLE, and the overlay then fills the space below the field
        // block.
        loadingIndicator.isVisible = true
    }

    override fun hideLoadingIndicator() {
        // isVisible false maps to GONE, so the overlay gives its space back to the layout.
        loadingIndicator.isVisible = false
    }


}
