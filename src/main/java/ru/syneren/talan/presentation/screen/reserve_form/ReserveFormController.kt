/*
 * Runs a reservation form for an offer, with client name, phone and passport fields, realtor
 * details and payment ways, which are validated and then sent to ReserveFormPresenter. The
 * presenter is built from the serialized Args and the injected use cases. It pushes user data back
 * through the view state, whose setter fills the realtor fields, and their text listeners report
 * the values back to the presenter. initView prefills the client fields from userSendModel and
 * builds checkList and validateHandler from the current binding, so it must run before the reserve
 * button can be pressed. Navigation goes through screenRouter, and the payment picker returns its
 * choice by targeting this controller.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.Serializable
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.withAlpha
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.ReserveFormScreenBinding
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.logShowReserveFormNotFinal
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetCityListByIdsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.SendOrderUseCase
import ru.syneren.talan.interactor.UpdateUserNameUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.buyer.reserve_form.ReserveNotFinalUseCase
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.afterMeasured
import ru.syneren.talan.presentation.screen.interactive_view.AdditionalOptionsModel
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController
import ru.syneren.talan.presentation.screen.profile.support.SupportController
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.onDrawableRightClick
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements PaymentWaysReceiver so that a pushed SelectPaymentWayController targeting it can hand
 * back the chosen payment ways.
 */
class ReserveFormController :
    ScreenController<ReserveFormViewState, ReserveFormViewMethods, ReserveFormInitialState, ReserveFormRouter, ReserveFormStatistics, ReserveFormPresenter, ReserveFormController.Args>(),
    PaymentWaysReceiver {


    companion object {
        const val OFFER_KEY = "offerModel"
        const val PAYMENT_WAY = "payment_way"
        const val OFFER_GROUP_KEY = "offer_group"
        const val IS_FROM_SEARCH = "is_from_search"
        const val ADDITIONAL_OPTION = "additional_options"
        const val CITY_INFO_KEY = "city"
    }

    /**
     * Arguments are saved through argsSerializer with kotlinx.serialization, so every property
     * type, OfferModel and PaymentWay included, must itself be serializable. The defaults let a
     * caller pass only the offer and its group.
     */
    @Serializable
    class Args(
        val offer: OfferModel,
        val offerGroup: ReserveOfferGroup,
        val paymentWays: List<PaymentWay> = emptyList(),
        val selectedPaymentWays: List<PaymentWay> = emptyList(),
        val isFromSearch: Boolean = false,
        val options: AdditionalOptionsModel? = null,
        val cityInfo: DefaultUserCityInfo? = null
    ) : ScreenArgs<ReserveFormController>()

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var checkIsReserveNotFinalPreorderedUseCase: CheckIsPreorderedReserveNotFinalUseCase

    @Inject
    lateinit var popupShower: PopupShower

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var updateUserNameUseCase: UpdateUserNameUseCase

    @Inject
    @Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var getPaymentWaysUseCase: GetPaymentWaysUseCase

    @Inject
    lateinit var getCityListByIdsUseCase: GetCityListByIdsUseCase

    @Inject
    lateinit var sendOrderUseCase: SendOrderUseCase

    @Inject
    lateinit var reserveNotFinalUseCase: ReserveNotFinalUseCase

    internal lateinit var binding: ReserveFormScreenBinding
    /**
     * Read by the home button and by handleBack. While it is false, home does a plain back and
     * handleBack may show the close-form popup.
     */
    internal var isReserveSuccess = false
    internal var progressDrawable: Drawable? = null
    /**
     * Holds the endless level animation started in initView, so it can be cancelled before being
     * replaced and again in onDestroyView.
     */
    internal var progressDrawableAnimator: ObjectAnimator? = null

    /**
     * Source of the client field texts when the view is built. initView copies its phone, names
     * and passport values into the fields, so any values present at that moment reappear.
     */
    internal var userSendModel = ReserveFormPresenter.UserSendModel()

    private fun updateUserSendModelData() {
    }

    /**
     * Serializer generated by the kotlinx.serialization plugin for Args, handed to the base class
     * for restoring args.
     */
    override val argsSerializer = Args.serializer()

    override val toolbar: Toolbar?
        get() = binding.reserveFormScreenToolbar

    override val statistic: ReserveFormStatistics =
        ReserveFormStatisticsImpl()

    override fun createViewState(view: View): ReserveFormViewState {
        return object : ReserveFormViewState {

            /**
             * A null value is stored but leaves the fields untouched. Each setText below fires the
             * realtor text listeners, so onRealtorDataChanged runs three times: first with the new
             * first name and the old last name and agency, then with two new values, and only the
             * third call carries all three new values.
             */
            override var userServerModel: UserServerModel? = null
                set(value) {
                    field = value
                    if (value == null) return
                    with(binding) {
                        reserveFormScreenRealtorFirstName.field.setText(value.firstName)
                        reserveFormScreenRealtorLastName.field.setText(value.lastName)
                        reserveFormScreenRealtorAgencyName.field.setText(value.agency)
                    }
                }

        }
    }

    override val viewMethods: ReserveFormViewMethods =
        ReserveFormViewMethodsImpl(this)

    override val screenRouter: ReserveFormRouter = object : ReserveFormRouter {
        override fun onDataErrorReportClick() {
            pushController(RouterTransaction.with(SupportController()))
        }

        // Looks one entry below the top of the backstack, so it needs at least two entries. With
        // [root, search_result, offer, form] it checks the offer screen. When the form came from
        // search and that screen is not an InteractiveViewController, it pops to the
        // "search_result" tag, or to the root when popToTag finds no such tag; otherwise it steps
        // back once.
        override fun onReturn() {
            val closeFramePreviousController =
                if (conductorRouter.backstack[conductorRouter.backstackSize - 2].controller() is InteractiveViewController) true else false
            if (args.isFromSearch && !closeFramePreviousController) {
                if (!conductorRouter.popToTag("search_result"))
                    conductorRouter.popToRoot()
            } else {
                conductorRouter.handleBack()
            }
        }

        override fun toPaymentWays(
            paymentWays: List<PaymentWay>,
            selectedPaymentWay: List<PaymentWay>
        ) {
            pushController(
                RouterTransaction.with(
                    SelectPaymentWayController(
                        paymentWays,
                        selectedPaymentWay
                    ).apply {
                        // Makes this controller the picker's target, so the picker can reach
                        // onPaymentWaysSelected through PaymentWaysReceiver.
                        setTargetController(this@ReserveFormController)
                    }
                )
            )
        }
    }

    /**
     * Forwards the picker's choice to the presenter, which was created with its own copy of the
     * selected list.
     */
    override fun onPaymentWaysSelected(paymentWays: List<PaymentWay>) {
        presenter.selectedPaymentWays(paymentWays)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false because Conductor adds the returned root to the container itself.
        binding = ReserveFormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, initialViewState: ReserveFormInitialState) {
        super.initView(view, initialViewState)
        // With RETAIN_DETACH, Conductor keeps this view while the controller is detached, for
        // example under the payment picker, so typed text and the binding survive until the view
        // is destroyed.
        retainViewMode = RetainViewMode.RETAIN_DETACH

        with(binding) {
            toolbar?.apply {
                applyDefaultStyle()
                applyDefaultElevation()
            }

            appCompatActivity?.apply {
                supportActionBar?.apply {
                    // Without setHasOptionsMenu(true), the home item would never reach
                    // onOptionsItemSelected below.
                    this@ReserveFormController.setHasOptionsMenu(true)
                    setDisplayHomeAsUpEnabled(true)
                }
            }

            // The not-final-price show event is logged on every view creation, tagged with the
            // offer group name.
            if (initialViewState.offer.isNotFinalPrice) {
                Statistic.logShowReserveFormNotFinal(initialViewState.offerGroup.name)
            }

            //phone
            reserveFormScreenClientPhone.field.apply {
                // Tapping the phone field's right drawable asks the presenter to show the
                // already-preordered message.
                onDrawableRightClick {
                    presenter.showAlreadyPreordered()
                }
                setText(userSendModel.phone)
                afterMeasured {
                    if (!userSendModel.phone.isNullOrEmpty()) {
                        // Puts the caret at the end of the prefilled text, but never past index
                        // 18: a 25-character value gets the caret at 18 and a 10-character one at
                        // 10. 18 is also the full phone length checked in initPhoneListener, and
                        // the same cap repeats for each client field below.
                        setSelection(minOf(userSendModel.phone!!.length, 18))
                    }
                }
                // Next on the keyboard moves to the client first name. The chain continues through
                // middle name, last name, series and number, issued by and date, and ends at place
                // of registration, which sets no Next action.
                applyNextImeAction {
                    reserveFormScreenClientFirstName.field
                }
            }

            //first name
            reserveFormScreenClientFirstName.field.apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setText(userSendModel.clientFirstName)
                afterMeasured {
                    if (!userSendModel.clientFirstName.isNullOrEmpty()) {
                        setSelection(minOf(userSendModel.clientFirstName!!.length, 18))
                    }
                }
                applyNextImeAction {
                    reserveFormScreenClientSecondName.field
                }
            }

            //middle name
            reserveFormScreenClientSecondName.field.apply {
                setText(userSendModel.clientMiddleName)
                afterMeasured {
                    if (!userSendModel.clientMiddleName.isNullOrEmpty()) {
                        setSelection(minOf(userSendModel.clientMiddleName!!.length, 18))
                    }
                }
                applyNextImeAction {
                    reserveFormScreenClientLastName.field
                }
            }

            //last name
            reserveFormScreenClientLastName.field.apply {
                setText(userSendModel.clientLastName)
                afterMeasured {
                    if (!userSendModel.clientLastName.isNullOrEmpty()) {
                        setSelection(minOf(userSendModel.clientLastName!!.length, 18))
                    }
                }
                applyNextImeAction {
                    reserveFormScreenClienSeriesAndNumber.field
                }
            }

            //passport series
            reserveFormScreenClienSeriesAndNumber.field.apply {
                setText(userSendModel.seriesAndNumber)
                afterMeasured {
                    if (!userSendModel.seriesAndNumber.isNullOrEmpty()) {
                        setSelection(minOf(userSendModel.seriesAndNumber!!.length, 18))
                    }
                }
                applyNextImeAction {
                    reserveFormScreenClientIssuedBy.field
                }
            }

            // passport issued by
            reserveFormScreenClientIssuedBy.field.apply {
                setText(userSendModel.issuedBy)
                afterMeasured {
                    if (!userSendModel.issuedBy.isNullOrEmpty()) {
                        setSelection(minOf(userSendModel.issuedBy!!.length, 18))
                    }
                }
                applyNextImeAction {
                    reserveFormScreenClientDateFrom.field
                }
            }

            // passport when issued

            reserveFormScreenClientDateFrom.field.apply {
                setText(userSendModel.whenIssued)
                afterMeasured {
                    if (!userSendModel.whenIssued.isNullOrEmpty()) {
                        setSelection(minOf(userSendModel.whenIssued!!.length, 18))
                    }
                }
                applyNextImeAction {
                    reserveFormScreenClientPlaceOfRegistration.field
                }
            }

            // place of registration
            reserveFormScreenClientPlaceOfRegistration.field.apply {
                setText(userSendModel.placeOfRegistration)
                afterMeasured {
                    if (!userSendModel.placeOfRegistration.isNullOrEmpty()) {
                        setSelection(minOf(userSendModel.placeOfRegistration!!.length, 18))
                    }
                }
            }

            // The realtor fields are disabled, so their text arrives through the view state
            // setter. Every text change sends all three realtor values to the presenter.
            reserveFormScreenRealtorLastName.field.apply {
                isClickable = false
                isEnabled = false
                applyNextImeAction {
                    reserveFormScreenRealtorFirstName.field
                }
                textChangedListener {
                    onTextChanged { _, _, _, _ ->
                        onRealtorDataChanged()
                    }
                }
            }

            reserveFormScreenRealtorFirstName.field.apply {
                isClickable = false
                isEnabled = false
                applyNextImeAction {
                    reserveFormScreenRealtorAgencyName.field
                }
                textChangedListener {
                    onTextChanged { _, _, _, _ ->
                        onRealtorDataChanged()
                    }
                }
            }

            reserveFormScreenRealtorAgencyName.field.apply {
                isClickable = false
                isEnabled = false
                // Agency closes the realtor chain (last name, then first name, then agency), so it
                // shows Done instead of Next.
                imeOptions = EditorInfo.IME_ACTION_DONE
                textChangedListener {
                    onTextChanged { _, _, _, _ ->
                        onRealtorDataChanged()
                    }
                }
            }

            // The payment ways row only tells the presenter about the click; the picker itself is
            // pushed by screenRouter.toPaymentWays.
            reserveFormScreenPaymentWays.onClick {
                presenter.clickOnPaymentWay()
            }

            reserveFormScreenPaymentWays.setData(R.string.payment_ways_title)
            reserveFormScreenDataProblems.apply {
                // The report click goes to the presenter, while
                // screenRouter.onDataErrorReportClick is the step that pushes SupportController.
                onReportClick = presenter::onDataErrorReportClick
            }

            // Alpha 220 out of 255 keeps the loading overlay about 86% opaque white, dimming the
            // form behind it.
            val semiTransparentWhiteColor = Color.WHITE.withAlpha(220)
            reserveFormScreenLoading.backgroundColor = semiTransparentWhiteColor

            // Loaded with the action button's resources and theme. Its level runs from 0 to 10000,
            // the full Drawable level range, over one second and then back, without end.
            progressDrawable =
                ResourcesCompat.getDrawable(
                    reserveFormScreenActionButton.context.resources,
                    R.drawable.bg_circular_progress,
                    reserveFormScreenActionButton.context.theme
                )?.apply {
                    val animator = ObjectAnimator.ofInt(this, "level", 0, 10000)
                    animator.duration = 1000
                    animator.repeatMode = ValueAnimator.REVERSE
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.start()
                    // Any animator from an earlier initView is cancelled before being replaced, so
                    // only one animator keeps running.
                    progressDrawableAnimator?.cancel()
                    progressDrawableAnimator = animator
                }

            // If any check fails, validateHandler.handle() runs and nothing is sent. Otherwise the
            // texts go to the presenter in its parameter order: first, last and middle name, then
            // the passport data and the phone. Passport and phone come from the views'
            // numberAndSeries and phoneNumber properties, not from the raw field text.
            reserveFormScreenActionButton.setOnClickListener {
                if (!validateHandler.isFieldsStateRight()) {
                    validateHandler.handle()
                } else {
                    with(binding) {
                        presenter.onReservePressed(
                            reserveFormScreenClientFirstName.field.text.toString(),
                            reserveFormScreenClientLastName.field.text.toString(),
                            reserveFormScreenClientSecondName.field.text.toString(),
                            reserveFormScreenClienSeriesAndNumber.numberAndSeries,
                            reserveFormScreenClientIssuedBy.field.text.toString(),
                            reserveFormScreenClientDateFrom.field.text.toString(),
                            reserveFormScreenClientPlaceOfRegistration.field.text.toString(),
                            reserveFormScreenClientPhone.phoneNumber
                        )
                    }
                }
            }

            // Assigned last because the click listener only reads it when pressed. checkList is
            // built here from the current binding, which must be inflated.
            checkList = newCheckList()
            validateHandler = ValidateHandlerScroll(checkList, reserveFormScreenContent)
        }

    }

    /**
     * Built in initView from the current binding, so a recreated view is validated by its own
     * fields; setData removes the hidden passport fields from this same list.
     */
    internal lateinit var checkList: MutableList<ValidatableView>

    /**
     * Lists twelve views in order: client names, phone, passport fields, realtor fields, then the
     * user agreement. Each call returns a new list.
     */
    private fun newCheckList(): MutableList<ValidatableView> =
        with(binding) {
            mutableListOf<ValidatableView>(
                reserveFormScreenClientLastName,
                reserveFormScreenClientFirstName,
                reserveFormScreenClientSecondName,
                reserveFormScreenClientPhone,
                reserveFormScreenClienSeriesAndNumber,
                reserveFormScreenClientIssuedBy,
                reserveFormScreenClientDateFrom,
                reserveFormScreenClientPlaceOfRegistration,
                reserveFormScreenRealtorFirstName,
                reserveFormScreenRealtorLastName,
                reserveFormScreenRealtorAgencyName,
                reserveFormScreenUserAgreement
            )
        }

    /**
     * Assigned at the end of initView. The reserve button reads it only on a click, which can only
     * happen after that.
     */
    internal lateinit var validateHandler: ValidateHandlerScroll

    /**
     * Reads all three realtor fields together, so the presenter always receives the full current
     * triple even when only one field changed.
     */
    internal fun onRealtorDataChanged() {
        val realtorFirstName = binding.reserveFormScreenRealtorFirstName.field.text.toString()
        val realtorLastName = binding.reserveFormScreenRealtorLastName.field.text.toString()
        val realtorAgencyName = binding.reserveFormScreenRealtorAgencyName.field.text.toString()
        presenter.onRealtorDataChanged(
            realtorFirstName,
            realtorLastName,
            realtorAgencyName
        )
    }

    /**
     * selectedPaymentWays is copied with toMutableList, so changes the presenter makes to its list
     * never alter the list held in args.
     */
    override fun createPresenter(): ReserveFormPresenter =
        ReserveFormPresenter(
            dependencies,
            args.offer,
            args.offerGroup,
            args.selectedPaymentWays.toMutableList(),
            getUserUseCase,
            updateUserNameUseCase,
            getPaymentWaysUseCase,
            sendOrderUseCase,
            reserveNotFinalUseCase,
            checkIsReserveNotFinalPreorderedUseCase,
            getCityListByIdsUseCase,
            preferences
        )

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // After a successful reserve, home calls presenter.onReturn. Before that it calls
        // conductorRouter.handleBack, which lets Conductor call this controller's handleBack and
        // so may show the close popup. Returning true marks the home item as handled.
        return if (itemId == android.R.id.home) {
            if (isReserveSuccess) presenter.onReturn() else conductorRouter.handleBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView(view: View) {
        // The animator repeats forever, so it is cancelled and released here instead of outliving
        // the view.
        progressDrawableAnimator?.cancel()
        progressDrawableAnimator = null
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Runs on every detach, including when the payment picker covers this screen under
        // RETAIN_DETACH, so the presenter is asked to update user data each time.
        presenter.updateUserData()
    }

    override fun handleBack(): Boolean {
        // The popup appears only before a successful reserve, with an activity present, and for
        // final-price offers; the null check covers the !! below. Back still proceeds through
        // super.handleBack whether or not the popup shows.
        if (!isReserveSuccess && activity != null && !args.offer.isNotFinalPrice)
            popupShower.closeReserveForm(activity!!, args.offer.realEstateType)
        return super.handleBack()
    }

    /**
     * Sets Next and handles it by focusing the field returned by nextEditGetter, which is read at
     * the moment the key is pressed. A selection in that field collapses to a caret at its end.
     * Returning true consumes Next; any other action returns false and gets the default handling.
     */
    private fun EditText.applyNextImeAction(nextEditGetter: () -> EditText) {
        imeOptions = EditorInfo.IME_ACTION_NEXT
        this.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                with(nextEditGetter()) {
                    requestFocus()
                    if (hasSelection()) {
                        setSelection(text.length)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Every edit first hides the phone exclamation mark. When the text is exactly 18 characters
     * with no "_" left, the presenter receives the view's phoneNumber. A 17-character text, or an
     * 18-character one still holding a "_", sends nothing.
     */
    fun initPhoneListener() {
        binding.reserveFormScreenClientPhone.field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                viewMethods.showPhoneExclamation(false)
            }


            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val containEmpty = s.contains("_")
                if (s.length == 18 && !containEmpty) {
                    presenter.onClientPhoneFilled(binding.reserveFormScreenClientPhone.phoneNumber)
                }
            }

        })
    }
}

/**
 * Copies six OfferGroupModel fields into a ReserveOfferGroup, in constructor order: id, cityId,
 * name and three default images.
 */
fun OfferGroupModel.toReserveOfferGroup(): ReserveOfferGroup = ReserveOfferGroup(
		id,
		cityId,
		name,
		defaultImage,
		pantryDefaultImage,
		garageDefaultImage
)
