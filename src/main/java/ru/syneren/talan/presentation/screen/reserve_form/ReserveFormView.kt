/*
 * Builds in code a reservation request form for an offer and serves as the controller's screen
 * view. The form has a toolbar, a scrolling column of client, passport and realtor fields, an
 * optional payment-way picker, an agreement check and a bottom action button. User input leaves
 * through string getters and controller callbacks. The controller pushes offer, user and payment
 * data back in through the setters. The action button submits only when validateHandler finds
 * every field in checkList valid. Realtor-change notifications stay silent until setUserModel has
 * run, and setData can drop the passport block from both the layout and the validation list.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.anko.*
import ru.syneren.anko.appcompat_v7.*
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.talan.R
import ru.syneren.talan.databinding.RoundedCardDialogBinding
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.asHtml
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.extensions.startSendToMail
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.profile.DataProblemsView
import ru.syneren.talan.view.HeaderView
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.view.SuccessView
import ru.syneren.talan.view.card.OfferCardForReserveView
import ru.syneren.talan.view.filter.FilterTypesView
import ru.syneren.talan.view.validatable_view.ValidatableDate
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInput
import ru.syneren.talan.view.validatable_view.ValidatableSeriesAndNumber
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import ru.syneren.talan.view.validatable_view.onDrawableRightClick
import ru.syneren.talan.view.validatable_view.validatableUserAgreement

/**
 * Both the container and the screen view. The controller's createScreenView simply returns this
 * instance, so building the layout in init is the whole setup.
 */
class ReserveFormView @Inject constructor(
        private val activity: AppCompatActivity,
        @Named("snackbar") private val uiResolver: UiResolver,
        private val controller: ReserveFormContract.Controller
) : _LinearLayout(activity), ReserveFormContract.ScreenView {

    /**
     * Builds a fresh UiResolution around the injected snackbar resolver on every read, so nothing
     * is cached between calls.
     */
    override val uiResolution: UiResolution
        get() = UiResolution(uiResolver)

    /**
     * Holds the last already-preordered dialog so a new one can cancel it and its buttons can
     * dismiss it.
     */
    var dialog: AlertDialog? = null
    /**
     * Gate for onRealtorDataChanged. It starts false, so the call inside init and any text-change
     * callbacks before setUserModel finishes return early without reaching the controller.
     */
    private var isAllDateSet: Boolean = false
    private val fromDateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM", Locale.ROOT)
    /**
     * Uses the same day.month pattern as fromDateFormat but is a separate instance.
     */
    private val toDateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM", Locale.ROOT)
    private val fromDate: String
    /**
     * Offset in milliseconds. 3 * 24 * 60 * 60 * 1000 = 259,200,000, which still fits in an Int.
     */
    private val dateOffset: Int
    private val toDate: String
    /**
     * Fields validated before submit. It is lazy because the lateinit views don't exist until init
     * builds them. First access happens when validateHandler is created at the end of init, after
     * every listed view is assigned. It is mutable so setData can take the passport fields out.
     */
    private val checkList by lazy {
        mutableListOf<ValidatableView>(
                clientLastNameEdit,
                clientFirstNameEdit,
                clientMiddleNameEdit,
                phoneEdit,
                seriesAndNumberEdit,
                issuedByEdit,
                whenIssuedEdit,
                placeOfRegistrationEdit,
                realtorFirstNameEdit,
                realtorLastNameEdit,
                realEstateAgencyEdit,
                userAgreeCheck
        )
    }
    private lateinit var toolbar: Toolbar

    private lateinit var queueSize: TextView
    private lateinit var offerCardView: OfferCardForReserveView
    private lateinit var priceChangeWarningView: TextView
    private lateinit var phoneEdit: ValidatablePhoneInput
    private lateinit var clientFirstNameEdit: ValidatableEdit
    private lateinit var clientMiddleNameEdit: ValidatableEdit
    private lateinit var clientLastNameEdit: ValidatableEdit
    private lateinit var seriesAndNumberEdit: ValidatableSeriesAndNumber
    private lateinit var issuedByEdit: ValidatableEdit
    private lateinit var whenIssuedEdit: ValidatableDate
    private lateinit var placeOfRegistrationEdit: ValidatableEdit
    private lateinit var passportDataView: View
    private lateinit var realtorLastNameEdit: ValidatableEdit
    private lateinit var realtorFirstNameEdit: ValidatableEdit
    private lateinit var realEstateAgencyEdit: ValidatableEdit
    private lateinit var paymentWaysView: FilterTypesView
    private lateinit var paymentWaysContainer: View
    private lateinit var userAgreeCheck: ValidatableUserAgreement

    private lateinit var contentContainer: ScrollView
    /**
     * The frame holding the scrollable form. showSuccess hides it to reveal successContainer.
     */
    private val mainContainer: FrameLayout

    private lateinit var loadingIndicator: LoadingIndicatorView

    private val successContainer: SuccessView

    /**
     * Animates progressDrawable's level while the action button shows progress. It is null if the
     * drawable failed to load.
     */
    private var progressDrawableAnimator: ObjectAnimator? = null
    private var progressDrawable: Drawable? = null

    private lateinit var actionButton: Button
    private lateinit var validateHandler: ValidateHandlerScroll

    init {
        // fromDate and toDate are computed once, at construction, as today's and three-days-ahead
        // day.month strings.
        fromDate = fromDateFormat.format(Date())
        // three days in milliseconds
        dateOffset = 3 * 24 * 60 * 60 * 1000
        // Adds the Int offset to a Long timestamp, so the sum is computed as a Long and cannot
        // overflow.
        val futureDate = System.currentTimeMillis() + dateOffset
        toDate = toDateFormat.format(Date(futureDate))
        // isAllDateSet is still false here, so this call returns immediately and the controller is
        // not contacted during construction.
        onRealtorDataChanged()

        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.white_smoke
        // Resizes the window when the soft keyboard opens, so the scroll view shrinks and the
        // bottom button stays above the keyboard.
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        toolbar = toolbar {
            id = R.id.toolbar
            navigationIconResource = R.drawable.ic_back_black_24dp
            titleResource = R.string.reserve_form_title
            applyDefaultStyle()
            applyDefaultElevation()
            // Registers this toolbar as the activity's action bar, so the back icon is delivered
            // as the activity's home/up action.
            activity.setSupportActionBar(this)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }.lparams(matchParent, dimen(R.dimen.toolbar_height))

        mainContainer = frameLayout {
            contentContainer = scrollView {
                verticalLayout {
                    // Shared sizes for every input row, and the 1dp gap drawn between rows.
                    val fieldHeight = dip(50)
                    val fieldMargin = dip(1)
                    setBackgroundResource(R.color.white)

                    // Shows the queue length; setData fills it or hides it when the queue is
                    // empty.
                    queueSize = tintedTextView {
                        textColorResource = R.color.text_green
                        textSize = 13f
                        compoundDrawablePadding = dip(10)
                        setAllCaps(true)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_reservation, 0)
                    }.lparams(wrapContent, wrapContent) {
                        horizontalMargin = dip(16)
                        topMargin = dip(25)
                        bottomMargin = dip(16)
                    }
                    offerCardView = customView<OfferCardForReserveView> {}.lparams(matchParent, wrapContent)
                    // Price warning whose text setData picks from the offer's queue, promotion and
                    // final-price flags.
                    priceChangeWarningView = textView {
                        verticalPadding = dip(14)
                        horizontalPadding = dip(18)
                        backgroundResource = R.drawable.academy_request_product_description_background
                        textColorResource = R.color.text_grey
                        textSize = 13f
                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        applyRegularFontFamily()
                    }.lparams(matchParent, wrapContent) {
                        horizontalMargin = dip(16)
                        bottomMargin = dip(12)
                    }
                    customView<HeaderView> {
                        textResource = R.string.reserve_form_client_data
                        textColorResource = R.color.black
                        textSize = 18f
                        applyBoldFontFamily()
                        setBackgroundResource(R.color.white)
                    }.lparams(matchParent, dip(45)) {
                        topMargin = dip(10)
                    }

                    // Phone is the first field in the keyboard chain. Tapping its right drawable,
                    // the exclamation icon set by showPhoneExclamation, opens the
                    // already-preordered flow.
                    phoneEdit = ankoView({ ValidatablePhoneInput(it) }, theme = 0) {
                        applyNextImeAction { clientFirstNameEdit }
                        onDrawableRightClick {
                            controller.showAlreadyPreordered()
                        }
                    }.lparams(matchParent, fieldHeight)

                    space().lparams(matchParent, fieldMargin)

                    clientFirstNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.reserve_form_first_name
                        imeOptions = EditorInfo.IME_ACTION_NEXT
                        applyNextImeAction { clientMiddleNameEdit }
                    }.lparams(matchParent, fieldHeight)

                    space().lparams(matchParent, fieldMargin)

                    clientMiddleNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.reserve_form_middle_name
                        applyNextImeAction { clientLastNameEdit }
                    }.lparams(matchParent, fieldHeight)

                    space().lparams(matchParent, fieldMargin)

                    clientLastNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.reserve_form_last_name
                        // The chain continues from last name into the passport block. setData
                        // redirects it to realtorLastNameEdit when that block is hidden.
                        applyNextImeAction { seriesAndNumberEdit }
                    }.lparams(matchParent, fieldHeight)

                    space().lparams(matchParent, fieldMargin)

                    // Passport section kept as one container, so setData can hide all four
                    // passport fields together.
                    passportDataView = verticalLayout {
                        customView<HeaderView> {
                            textResource = R.string.reserve_form_client_passport_data
                            textColorResource = R.color.black
                            textSize = 18f
                            applyBoldFontFamily()
                            setBackgroundResource(R.color.white)
                        }.lparams(matchParent, dip(45))

                        seriesAndNumberEdit = ankoView({ ValidatableSeriesAndNumber(it) }, theme = 0) {
                            applyNextImeAction { issuedByEdit }
                        }.lparams(matchParent, fieldHeight)

                        space().lparams(matchParent, fieldMargin)

                        issuedByEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                            hintResource = R.string.reserve_form_passport_issued_by
                            applyNextImeAction { whenIssuedEdit }
                        }.lparams(matchParent, fieldHeight)

                        space().lparams(matchParent, fieldMargin)

                        whenIssuedEdit = ankoView({ ValidatableDate(it) }, theme = 0) {
                            hintResource = R.string.reserve_form_passport_when_issued
                            applyNextImeAction { placeOfRegistrationEdit }
                        }.lparams(matchParent, fieldHeight)

                        space().lparams(matchParent, fieldMargin)

                        placeOfRegistrationEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                            hintResource = R.string.reserve_form_passport_place_of_registration
                            applyNextImeAction { realtorLastNameEdit }
                        }.lparams(matchParent, fieldHeight)
                    }.lparams(matchParent, wrapContent)

                    space().lparams(matchParent, dip(12))

                    customView<HeaderView> {
                        textResource = R.string.reserve_form_realtor_data
                        textColorResource = R.color.black
                        textSize = 18f
                        applyBoldFontFamily()
                        setBackgroundResource(R.color.white)
                    }.lparams(matchParent, dip(45))

                    // Realtor fields start disabled and are filled from the user model. Their
                    // watchers forward every change through onRealtorDataChanged, which stays
                    // silent until isAllDateSet is true.
                    realtorLastNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        isClickable = false
                        isEnabled = false
                        hintResource = R.string.reserve_form_last_name
                        applyNextImeAction { realtorFirstNameEdit }
                        textChangedListener {
                            onTextChanged { _, _, _, _ ->
                                onRealtorDataChanged()
                            }
                        }
                    }.lparams(matchParent, fieldHeight)

                    space().lparams(matchParent, fieldMargin)

                    realtorFirstNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        isClickable = false
                        isEnabled = false
                        hintResource = R.string.reserve_form_first_name
                        applyNextImeAction { realEstateAgencyEdit }
                        textChangedListener {
                            onTextChanged { _, _, _, _ ->
                                onRealtorDataChanged()
                            }
                        }
                    }.lparams(matchParent, fieldHeight)

                    space().lparams(matchParent, fieldMargin)

                    realEstateAgencyEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        isClickable = false
                        isEnabled = false
                        hintResource = R.string.reserve_form_real_estate_agency
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        textChangedListener {
                            onTextChanged { _, _, _, _ ->
                                onRealtorDataChanged()
                            }
                        }
                    }.lparams(matchParent, fieldHeight)

                    // Hidden until setPaymentWays receives a non-empty list. A tap asks the
                    // controller to handle payment-way selection.
                    paymentWaysContainer = verticalLayout {
                        visibility = View.GONE
                        space().lparams(matchParent, dip(12))
                        paymentWaysView = customView<FilterTypesView> {
                            onClick { controller.onPaymentWayClick() }
                        }
                    }.lparams(matchParent, wrapContent)

                    userAgreeCheck = validatableUserAgreement { }

                    // Its report action uses the same controller entry as the phone's exclamation
                    // icon.
                    customView<DataProblemsView> {
                        onReportClick = { controller.showAlreadyPreordered() }
                        backgroundResource = R.drawable.profile_data_error_background
                    }.lparams(matchParent, wrapContent) {
                        horizontalMargin = dip(16)
                        verticalMargin = dip(24)
                    }
                }.lparams(matchParent, wrapContent).applyRecursively { view ->
                    if (view is EditText) {
                        view.applyRegularFontFamily()
                    }
                }
            }.lparams(matchParent, matchParent)
        }.lparams(matchParent, matchParent) {
            // Weight 1 makes the form take all height left between the toolbar and the bottom
            // button.
            weight = 1f
        }

        loadingIndicator = customView<LoadingIndicatorView> {
            visibility = View.GONE
            // White at alpha 220 of 255, so the form stays faintly visible under the loading
            // overlay.
            backgroundColor = Color.WHITE.withAlpha(220)
        }.lparams(matchParent, matchParent)

        successContainer = customView<SuccessView> {
            visibility = View.GONE
        }.lparams(matchParent, matchParent) {
            weight = 1f
        }

        // Sends the request. After showSuccess its click listener is replaced with a return
        // action.
        actionButton = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
            setText(R.string.reserve_send_request)
            horizontalPadding = dip(16)
            backgroundResource = R.drawable.bg_button_round_floating_bottom
            // Loads the circular progress drawable with the current theme. The code below
            // tolerates a null result.
            progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_circular_progress, context.theme)
            progressDrawable?.let { drawable ->
                progressDrawableAnimator = ObjectAnimator.ofInt(drawable, "level", 0, 10000).apply {
                    duration = 1000
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
            }

            onClick {
                // If any field in checkList is invalid, handle() deals with the invalid fields and
                // nothing is sent. Otherwise all eight form values go to the controller in this
                // argument order.
                if (!validateHandler.isFieldsStateRight()) {
                    validateHandler.handle()
                } else {
                    controller.onReservePressed(
                            clientFirstname,
                            clientLastName,
                            clientMiddlename,
                            seriesAndNumber,
                            issuedBy,
                            whenIssued,
                            placeOfRegistration,
                            clientPhone
                    )
                }
            }
        }.lparams(matchParent, dimen(R.dimen.round_floating_bottom_button_height)) {
            gravity = Gravity.END or Gravity.BOTTOM
        }

        // Built last, because it needs the finished checkList (every field assigned) and
        // contentContainer to scroll within.
        validateHandler = ValidateHandlerScroll(checkList, contentContainer)
    }

    override fun scrollToClientPhone() {
        // Lets the controller bring the phone field into view through the same scroller used by
        // validation.
        validateHandler.scrollToView(phoneEdit)
    }

    /**
     * The controller decides when to attach this watcher, so phone-completion events start only
     * after this call.
     */
    override fun initPhoneListener() {
        phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit clears the exclamation icon before the text changes, so a warning never
                // outlives the number it refers to.
                showPhoneExclamation(false)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // the phone is complete once the 18-char mask has no "_" placeholders left
                val isIncomplete = s.indexOf("_") >= 0
                // Example: a fully typed masked number has length 18 and no placeholders, so
                // onClientPhoneFilled fires. A partial entry still contains an underscore and is
                // ignored. This can fire again on each later edit that leaves a complete number.
                if (s.length == 18 && !isIncomplete) {
                    controller.onClientPhoneFilled()
                }
            }
        })
    }

    override fun showPhoneExclamation(show: Boolean) {
        // Replaces only the right drawable. Passing null removes the icon, which also removes the
        // tap target handled by onDrawableRightClick.
        phoneEdit.setDrawable(
                right = if (show) {
                    ContextCompat.getDrawable(context, R.drawable.ic_exclamation_in_circle)
                } else {
                    null
                }
        )
    }

    /**
     * Each getter reads the current field text at call time. Nothing is trimmed or cached.
     */
    override val clientFirstname: String
        get() = clientFirstNameEdit.text.toString()

    override val clientLastName: String
        get() = clientLastNameEdit.text.toString()

    override val seriesAndNumber: String
        get() = seriesAndNumberEdit.text.toString()

    override val issuedBy: String
        get() = issuedByEdit.text.toString()

    override val placeOfRegistration: String
        get() = placeOfRegistrationEdit.text.toString()

    override val whenIssued: String
        get() = whenIssuedEdit.text.toString()

    override val clientMiddlename: String
        get() = clientMiddleNameEdit.text.toString()

    override val clientPhone: String
        get() = phoneEdit.text.toString()

    /**
     * Hides the keyboard before detaching, while contentContainer still has a window token to hide
     * it with.
     */
    override fun onDetachedFromWindow() {
        activity.hideKeyboard(contentContainer)
        super.onDetachedFromWindow()
    }

    override fun createScreenView(): ReserveFormView {
        return this
    }

    override fun setPaymentWays(paymentWays: List<Pair<String, Boolean>>) {
        activity.apply {
            // An empty list leaves the container GONE, so the payment picker never appears. The
            // title string is a literal, while the "any" label comes from resources.
            if (paymentWays.isNotEmpty()) {
                paymentWaysView.setData(
                        "Способ оплаты",
                        paymentWays,
                        getString(R.string.reserve_form_any)
                )
                paymentWaysContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the agreement, offer card, queue label and price warning, then reshapes the form when
     * the price is not final.
     */
    override fun setData(agree: String, policy: String, offer: OfferModel, offerGroup: ReserveOfferGroup) {
        userAgreeCheck.setData(agree, policy)
        offerCardView.setData(offer, offerGroup)
        // With queueSize 3, the plural resource is chosen and formatted by 3. With queueSize 0,
        // the label is hidden.
        if(offer.queueSize>0) {
            queueSize.text = queueSize.resources.getQuantityString(
                    R.plurals.reserve_queue,
                    offer.queueSize,
                    offer.queueSize)
        } else {
            queueSize.visibility = View.GONE
        }
        // The first matching case wins. A queue takes priority over a promotion. For example,
        // queueSize 0 with hasPromotionPrice true gives the promotion warning.
        priceChangeWarningView.textResource = when {
            offer.queueSize > 0 -> R.string.reserve_price_warning_if_there_is_queue
            offer.hasPromotionPrice -> R.string.reserve_price_warning_if_empty_queue_promotion
            else -> R.string.reserve_price_warning_if_empty_queue
        }
        // Only a non-final price without a promotion gets here. For example, isNotFinalPrice true
        // with hasPromotionPrice true skips this block. It overrides the warning set above with
        // HTML text, hides the passport block and routes Next from last name straight to the
        // realtor section.
        if (offer.isNotFinalPrice && !offer.hasPromotionPrice) {
            toolbar.titleResource = R.string.reserve_form_title_not_final
            priceChangeWarningView.text = context.getString(R.string.reserve_price_warning_if_not_final).asHtml()
            passportDataView.visible = false
            clientLastNameEdit.applyNextImeAction { realtorLastNameEdit }
            // Removes the four hidden passport fields from the same list object handed to
            // validateHandler, so they no longer block submission.
            checkList.removeAll(listOf<ValidatableView>(seriesAndNumberEdit, issuedByEdit, whenIssuedEdit, placeOfRegistrationEdit))
        }

    }

    /**
     * A null user, or null names or agency, fills the realtor fields with empty strings. The
     * fields stay disabled and greyed, as display-only values.
     */
    override fun setUserModel(user: UserServerModel?) {
        val firstName = user?.firstName ?: ""
        realtorFirstNameEdit.buildText {
            firstName
        }
        realtorFirstNameEdit.isClickable = false
        realtorFirstNameEdit.isEnabled = false
        realtorFirstNameEdit.textColorResource = R.color.ash_grey
        val lastName = user?.lastName ?: ""
        realtorLastNameEdit.buildText {
            lastName
        }
        realtorLastNameEdit.isClickable = false
        realtorLastNameEdit.isEnabled = false
        realtorLastNameEdit.textColorResource = R.color.ash_grey
        val agency = user?.agency ?: ""
        realEstateAgencyEdit.buildText {
            agency
        }
        realEstateAgencyEdit.isClickable = false
        realEstateAgencyEdit.isEnabled = false
        realEstateAgencyEdit.textColorResource = R.color.ash_grey
        // Set only after all three fields are filled, so onRealtorDataChanged ignores any change
        // callbacks raised while filling them. Later edits notify the controller.
        isAllDateSet = true
    }

    override fun updatePaymentWays(paymentWays: List<String>) {
        // Refreshes the picker's current selection labels, falling back to the "any" string.
        paymentWaysView.updateData(paymentWays, activity.getString(R.string.reserve_form_any))
    }

    /**
     * Blocks repeated taps and shows the animated drawable on the button's right side. The
     * negative padding equals the drawable's width: a 24px drawable gives -24, pulling it back
     * over the text area.
     */
    override fun showReservationLoadingIndicator() {
        actionButton.isClickable = false
        actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, progressDrawable, null)
        actionButton.compoundDrawablePadding = -(progressDrawable?.intrinsicWidth ?: 0)
        progressDrawableAnimator?.start()
    }

    /**
     * Reverses showReservationLoadingIndicator. It removes the drawable, stops the animation and
     * makes the button clickable again.
     */
    override fun hideReservationLoadingIndicator() {
        actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        progressDrawableAnimator?.cancel()
        actionButton.isClickable = true
    }

    override fun showSuccess(waitingTime: String, offer: OfferModel) {
        val context = clientFirstNameEdit.context
        // Hides the keyboard using the first-name field, since the form it belongs to is about to
        // be hidden.
        context.hideKeyboard(clientFirstNameEdit)

        mainContainer.visibility = View.GONE
        successContainer.visibility = View.VISIBLE
        // A non-final price uses the not-final title and description. Otherwise the description is
        // formatted with waitingTime.
        val titleResource = if (offer.isNotFinalPrice) {
            R.string.reserve_form_success_title_not_final
        } else {
            R.string.reserve_form_success_title
        }
        val description = if (offer.isNotFinalPrice) {
            resources.getString(R.string.reserve_form_success_description_not_final)
        } else {
            resources.getString(R.string.reserve_form_success_description, waitingTime)
        }
        successContainer.setData(
                R.drawable.offer_subscription_success_image,
                titleResource,
                description
        )
        actionButton.visible = true
        // The label depends on where the flow started. The search flow returns to the catalog, and
        // any other flow returns to the chess view.
        actionButton.textResource =
                if (controller.isFromSearch) {
                    R.string.reserve_form_return_to_catalog
                } else {
                    R.string.reserve_form_return_to_chess
                }

        // Replaces the submit listener, so from now on the button only returns and never re-sends
        // the form.
        actionButton.onClick {
            controller.onReturn()
        }
    }

    override fun showAlreadyPreorderedDialog(email: String) {
        // Cancels any earlier dialog before creating a new one, so only one is held in the field.
        dialog?.cancel()

        val binding = RoundedCardDialogBinding.inflate(LayoutInflater.from(context))
        dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(true).show()
        // A transparent window background leaves only the inflated card's own shape visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.roundedCardDialogMessage.textResource = R.string.reserve_form_preordered_message
        binding.roundedCardDialogClose.onClick { dialog?.dismiss() }
        binding.roundedCardDialogButton.textResource = R.string.contact_send_message
        // Opens a mail composer addressed to the given email, then closes the dialog.
        binding.roundedCardDialogButton.onClick {
            activity.startSendToMail(email)
            dialog?.dismiss()
        }
    }

    /**
     * Shows the full-size semi-transparent overlay. This is separate from the button's reservation
     * progress indicator.
     */
    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /**
     * Takes a lambda instead of a view, so fields assigned later in init, such as
     * clientFirstNameEdit when phone is configured, are resolved only when Next is pressed. It
     * consumes every editor action, including Done, and moves focus.
     */
    private fun EditText.applyNextImeAction(nextEdit: () -> EditText) {
        imeOptions = EditorInfo.IME_ACTION_NEXT
        setOnEditorActionListener { _, _, _ ->
            nextEdit.invoke().requestFocus()
            true
        }
    }

    /**
     * Sends the controller the current realtor first name, last name and agency, but only after
     * setUserModel has set isAllDateSet.
     */
    internal fun onRealtorDataChanged() {
        if (!isAllDateSet) return
        controller.onUserDataChanged(
                realtorFirstNameEdit.text.toString(),
                realtorLastNameEdit.text.toString(),
                realEstateAgencyEdit.text.toString()
        )
    }
}
