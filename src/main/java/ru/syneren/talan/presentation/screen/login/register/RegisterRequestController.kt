/*
 * Collects a registration request from either an agency or a realtor, with the role picked by two
 * tabs on a Conductor screen. Text listeners copy each input into controller properties, and a
 * debounced listener on the phone field asks the presenter whether the number is registered. The
 * presenter then answers through viewMethods, which can enable or disable the send button.
 * Switching tabs shows or hides the agency-only fields and rebuilds validateList, which the send
 * button checks before showDetails submits through presenter.sendRequest; the realtor path first
 * shows an agreement dialog. An agency picked on a child chooser screen comes back through
 * setAgency and is shown on the next onAttach.
 */
package ru.syneren.talan.presentation.screen.login.register

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.tabs.TabLayout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.RequestRegisterScreenBinding
import ru.syneren.talan.databinding.RequestRegistrerRieltorDetailsBinding
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.interactor.login.IsRegisteredPhoneUseCase
import ru.syneren.talan.interactor.login.RegisterRequestPostUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.onTextChange
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.interactive_view.okButton
import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController
import ru.syneren.talan.presentation.screen.login.choose_agency.IChooserSetAgency
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

/**
 * Implements IChooserSetAgency so that ChooseAgencyController, pushed with this controller as its
 * target, has a way to hand the chosen agency back.
 */
class RegisterRequestController : ScreenController<RegisterRequestViewState,
        RegisterRequestViewMethods,
        RegisterRequestInitialState,
        RegisterRequestRouter,
        RegisterRequestStatistic,
        RegisterRequestPresenter,
        RegisterRequestController.Args>(),
        IChooserSetAgency {

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    /**
     * The toast-qualified resolver, used only by showInternetError to turn network exceptions into
     * UI messages.
     */
    @field:Named("toast")
    @Inject
    lateinit var uiResolver: UiResolver

    @Inject
    lateinit var isRegisteredUseCase: IsRegisteredPhoneUseCase

    @Inject
    lateinit var registerRequestPostUseCase: RegisterRequestPostUseCase

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    /**
     * Assigned in onCreateView; every other method that touches views relies on inflation having
     * happened first, since the property is lateinit.
     */
    private lateinit var binding: RequestRegisterScreenBinding

    /**
     * Null until the chooser calls setAgency; the value is also passed back into the chooser's
     * args so it can show the current choice, and it is sent with the request.
     */
    private var selectedAgency: AgencyInfo? = null

    /**
     * The phone, email, name, date and city properties mirror the input fields through listeners
     * set in initView, and showDetails reads these rather than the views; a field never edited
     * keeps its initial value.
     */
    var phone: String = ""
    var email: String = ""
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var dateOfBirth: String = ""
    var city: String = ""
    /**
     * Replaced wholesale by selectedAgencyForm or selectedRealtorForm, so validators created at
     * click time always see the list for the current tab.
     */
    private var validateList: MutableList<ValidatableView> = mutableListOf()
    /**
     * True means the agency form. It decides which tab initView selects, which form onAttach
     * reapplies and which branch showDetails takes.
     */
    private var needShowAgencyField: Boolean = true

    /**
     * Only stores the agency; the INN and agency fields are filled later, by showAgency in
     * onAttach when this screen is reattached after the chooser pops.
     */
    override fun setAgency(agency: AgencyInfo) {
        selectedAgency = agency
    }

    override val screenRouter = object : RegisterRequestRouter {
        override fun selectAgency() {
            // The chooser is created through its no-argument constructor and given this controller
            // as targetController, which is how its result reaches setAgency.
            pushController(RouterTransaction.with(
                ChooseAgencyController::class.java.newInstance().also {
                    it.targetController = this@RegisterRequestController
                    it.args = ChooseAgencyController.Args(
                        selectedAgency = selectedAgency
                    )
                }
            ))
        }
    }

    override val statistic = object : RegisterRequestStatistic {
        override fun successRegister() {
            // Both events share the "request_register" key and differ only in their description
            // text.
            logStatisticsCustomEvent("request_register", "success sent request form registering")
        }

        override fun errorRegister() {
            logStatisticsCustomEvent("request_register", "error sent request form registering")
        }
    }

    override fun createViewState(view: View) = object : RegisterRequestViewState {
    }

    override fun initView(view: View, initialViewState: RegisterRequestInitialState) {
        super.initView(view, initialViewState)

        appCompatActivity?.let {
            it.supportActionBar?.let { actionBar ->
                setHasOptionsMenu(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
        }

        // RETAIN_DETACH keeps this view alive while the chooser is on top, so typed text and the
        // listeners attached below survive the round trip.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

        binding.requestRegisterScreenTabLayout.apply{
            val agencyTab = newTab().apply {
                this.text = context.getString(R.string.agency)
            }
            val realtorTab = newTab().apply {
                this.text = context.getString(R.string.realtor)
            }
            addTab(agencyTab)
            addTab(realtorTab)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Positions follow the order in which the tabs were added: 0 is the agency
                    // tab, 1 is the realtor tab.
                    when (tab.position) {
                        0 -> {
                            selectedAgencyForm()
                        }
                        1 -> {
                            selectedRealtorForm()
                        }
                    }
                }
            })

            // TabLayout auto-selects the first tab added, before this listener exists, so
            // agencyTab.select() fires onTabReselected, not onTabSelected. onAttach therefore applies
            // the matching form itself.
            if (needShowAgencyField) agencyTab.select()
            else realtorTab.select()
        }

        binding.requestRegisterScreenAgency.setOnClickListener {
            screenRouter.selectAgency()
        }

        // This first check uses the current validateList. showDetails validates the agency form a
        // second time and gives the realtor form its own agreement check in the dialog.
        binding.requestRegisterScreenSendRequest.setOnClickListener {
            val validateHandler = ValidateHandlerScroll(validateList, null)
            if (!validateHandler.isFieldsStateRight()) {
                validateHandler.handle()
            } else {
                showDetails()
            }
        }

        // The raw argument is stored in phone, but the field shows it passed through
        // trimToPhoneNumber. Setting the text here runs before the listeners below are attached,
        // so it triggers neither of them.
        if (initialViewState.phone != null) {
            phone = initialViewState.phone

            binding.requestRegisterScreenPhone.field.setText(initialViewState.phone.trimToPhoneNumber())
        }

        with(binding.requestRegisterScreenPhone) {
            // Stores the number as returned by the view's getPhoneNumber, not the raw field text.
            field.onTextChange { _, _, _, _ -> phone = binding.requestRegisterScreenPhone.getPhoneNumber() }
            val phoneField = field
            // Checks the phone once typing has paused for a second
            phoneField.addTextChangedListener(object : TextWatcher {
                // Asks the presenter for the registration check only when the phone view's
                // condition() holds at the moment the delay expires.
                private val onTextChangedRunnable = Runnable {
                    if (condition()) {
                        presenter.checkPhone(getPhoneNumber())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Removing before posting restarts the one-second timer on every edit. For
                    // example, three keystrokes 300 ms apart produce a single check, one second
                    // after the last keystroke. If the field has no handler, nothing is scheduled.
                    phoneField.handler?.removeCallbacks(onTextChangedRunnable)
                    phoneField.handler?.postDelayed(onTextChangedRunnable, 1000L)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        binding.requestRegisterScreenEmail.field.onTextChange { newText, _, _, _ -> email = newText.toString() }
        binding.requestRegisterScreenFirstName.field.onTextChange { newText, _, _, _ -> firstName = newText.toString() }
        binding.requestRegisterScreenMiddleName.field.onTextChange { newText, _, _, _ -> middleName = newText.toString() }
        binding.requestRegisterScreenLastName.field.onTextChange { newText, _, _, _ -> lastName = newText.toString()}
        // The date is taken from the view's getDate, not from the raw text.
        binding.requestRegisterScreenDateOfBirth.field.onTextChange { _, _, _, _ -> dateOfBirth = binding.requestRegisterScreenDateOfBirth.getDate() }
        binding.requestRegisterScreenCity.field.onTextChange { newText, _, _, _ -> city = newText.toString() }
    }

    /**
     * The presenter receives the phone number from the screen args, independently of the value
     * shown in the field.
     */
    override fun createPresenter(): RegisterRequestPresenter {
        return RegisterRequestPresenter(
            dependencies,
            isRegisteredUseCase,
            registerRequestPostUseCase,
            args.phone
        )
    }

    /**
     * Lets the base controller serialize and restore Args.
     */
    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = RequestRegisterScreenBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on the first attach and again on every return from the agency chooser. It fills in any
     * chosen agency, reapplies the form for the current tab so the visibility and validateList
     * match needShowAgencyField, and clears the loading indicator.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        showAgency()
        if (needShowAgencyField) selectedAgencyForm()
        else selectedRealtorForm()
        viewMethods.hideLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the system back button and pops this screen.
                conductorRouter.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val toolbar get() = binding.requestRegisterScreenToolbar

    /**
     * Realtor form: nothing happens if the controller has no view; otherwise a non-dismissable
     * dialog asks for license agreement before sending. Agency form: revalidates validateList and
     * sends directly without a dialog.
     */
    private fun showDetails() {
        if (!needShowAgencyField) {
            view?.let {
                val binding =
                    RequestRegistrerRieltorDetailsBinding.inflate(LayoutInflater.from(applicationContext))
                val alertDialog = dialogHolder.alert {
                    setView(binding.root)
                }

                alertDialog.setCanceledOnTouchOutside(false)
                // A transparent window background lets the dialog layout's own background show
                // through.
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                binding.realtorDetailsUserAgreement.setData("", "", R.string.realtor_license)

                binding.realtorDetailsCloseIcon.setOnClickListener {
                    alertDialog.dismiss()
                }

                binding.realtorDetailsButton.setOnClickListener {
                    val validateHandler = ValidateHandlerScroll(listOf(binding.realtorDetailsUserAgreement), null)
                    if (!validateHandler.isFieldsStateRight()) {
                        validateHandler.handle()
                    } else {
                        presenter.sendRequest(
                            phone = phone,
                            email = email,
                            firstName = firstName,
                            middleName = middleName,
                            lastName = lastName,
                            dateOfBirth = dateOfBirth,
                            city = city,
                            selectedAgency = selectedAgency
                        )
                        // The dialog closes only after a send; a failed agreement check leaves it
                        // open with the validator's feedback.
                        alertDialog.dismiss()
                    }
                }
            }
        } else {
            val validateHandler = ValidateHandlerScroll(validateList, null)
            if (!validateHandler.isFieldsStateRight()) {
                validateHandler.handle()
            } else {
                presenter.sendRequest(
                    phone = phone,
                    email = email,
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName,
                    dateOfBirth = dateOfBirth,
                    city = city,
                    selectedAgency = selectedAgency
                )
            }
        }
    }

    /**
     * Shows the INN and agency fields and makes all ten listed views, including those two,
     * required for validation.
     */
    private fun selectedAgencyForm() {
        needShowAgencyField = true
        binding.requestRegisterScreenInfoBlock.visible = false
        binding.requestRegisterScreenAgency.visible = true
        binding.requestRegisterScreenINN.visible = true

        validateList.clear()
        validateList = mutableListOf(
            binding.requestRegisterScreenPhone,
            binding.requestRegisterScreenEmail,
            binding.requestRegisterScreenFirstName,
            binding.requestRegisterScreenMiddleName,
            binding.requestRegisterScreenLastName,
            binding.requestRegisterScreenDateOfBirth,
            binding.requestRegisterScreenCity,
            binding.requestRegisterScreenINN,
            binding.requestRegisterScreenAgency,
            binding.requestRegisterScreenUserAgreement
        )
    }

    /**
     * Hides the INN and agency fields and validates the eight views common to both forms. Because
     * the agency field is not validated here, a realtor may submit with selectedAgency still null.
     */
    private fun selectedRealtorForm() {
        needShowAgencyField = false
        binding.requestRegisterScreenInfoBlock.visible = true
        binding.requestRegisterScreenAgency.visible = false
        binding.requestRegisterScreenINN.visible = false

        validateList.clear()
        validateList = mutableListOf(
            binding.requestRegisterScreenPhone,
            binding.requestRegisterScreenEmail,
            binding.requestRegisterScreenFirstName,
            binding.requestRegisterScreenMiddleName,
            binding.requestRegisterScreenLastName,
            binding.requestRegisterScreenDateOfBirth,
            binding.requestRegisterScreenCity,
            binding.requestRegisterScreenUserAgreement
        )
    }

    /**
     * Callbacks the presenter uses to drive the screen; they write to binding, so they assume the
     * view has been inflated.
     */
    override val viewMethods: RegisterRequestViewMethods = object : RegisterRequestViewMethods {
        override fun showInternetError(exception: Exception) {
            UiResolution(uiResolver).resolve(exception)
        }

        override fun showError(message: String) {
            // Every error dialog also logs the failure event, so the statistics count shown
            // errors.
            statistic.errorRegister()

            dialogHolder.alert {
                setTitle(context.getString(R.string.application_consideration))
                setMessage(message)
                okButton { dialog ->
                    dialog.dismiss()
                }
            }
        }

        override fun hideLoading() {
            binding.requestRegisterScreenLoading.visible = false
        }

        override fun showLoading() {
            binding.requestRegisterScreenLoading.visible = true
        }

        // Marks the phone field and blocks the send button; only showPhoneNotRegistered re-enables
        // it, for example after the user edits the number and the debounced check runs again.
        override fun showPhoneIsRegistered() {
            binding.requestRegisterScreenPhone.apply {
                showError(context.getString(R.string.number_is_registered))
                binding.requestRegisterScreenSendRequest.isEnabled = false
                binding.requestRegisterScreenSendRequest.isClickable = false
            }
        }

        override fun showPhoneNotApproved() {
            binding.requestRegisterScreenPhone.apply {
                showError(context.getString(R.string.number_is_registered))
            }
            binding.requestRegisterScreenSendRequest.apply {
                isEnabled = false
                isClickable = false
                showError(context.getString(R.string.number_is_registered))
            }
        }

        // Clears the phone warning and restores the send button disabled by the registered and
        // not-approved callbacks.
        override fun showPhoneNotRegistered() {
            binding.requestRegisterScreenPhone.hideWarning()
            binding.requestRegisterScreenSendRequest.isEnabled = true
            binding.requestRegisterScreenSendRequest.isClickable = true
        }

        override fun success() {
            // The success event is logged before the confirmation dialog is shown; the form itself
            // is left as it was.
            statistic.successRegister()

            dialogHolder.alert {
                setTitle(R.string.request_register_success_title)
                setMessage(R.string.request_register_success_description)
                okButton { dialog ->
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Does nothing while no agency has been chosen, so the fields keep any text already entered.
     */
    private fun showAgency() {
        selectedAgency?.let {
            binding.requestRegisterScreenINN.field.setText(it.inn)
            binding.requestRegisterScreenAgency.setString(it.agencyName)
        }
    }

    /**
     * The phone is optional, defaulting to null; when present it prefills the phone field and is
     * passed to the presenter.
     */
    @Serializable
    class Args(val phone: String? = null): ScreenArgs<RegisterRequestController>()
}
