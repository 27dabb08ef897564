/*
 * Runs the phone-entry login screen under Conductor. It builds the view state, view methods,
 * router and statistics objects that the presenter drives, and it passes the captcha page
 * callbacks to the presenter. A valid send click hands the masked number to the presenter, which
 * calls checkCaptcha. The page then reports challenge visibility and a token back through the
 * bridge methods. The presenter answers with the SMS code screen, a registration offer, an
 * in-progress notice or an error dialog. The problem report keeps its typed values in reportDraft,
 * so picking a city, which dismisses the dialog and pushes the chooser, can reopen it on the next
 * onAttach through reopenReport.
 */
package ru.syneren.talan.presentation.screen.login.enter_phone

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.EnterPhoneScreenBinding
import ru.syneren.talan.databinding.LoginDialogErrorBinding
import ru.syneren.talan.databinding.ReportLoginDialogBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.extensions.logEnterPhone
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.login.TalanAuthSigninCode
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.startSendToMail
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.interactive_view.okButton
import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController
import ru.syneren.talan.presentation.screen.login.choose_city.IChooserSetCity
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

/**
 * Login start: the realtor types a phone number, accepts the agreement and passes the captcha; the
 * SMS code is then requested and the SMS code screen opens. "Can't log in?" opens a report of the
 * problem that is mailed to the office of the chosen city.
 */
class EnterPhoneController : ScreenController<EnterPhoneViewState,
        EnterPhoneViewMethods,
        EnterPhoneInitialState,
        EnterPhoneRouter,
        EnterPhoneStatistic,
        EnterPhonePresenter,
        EnterPhoneController.Args>(),
        IChooserSetCity,
        WebCaptchaJsInterface {

    /**
     * Handed to the presenter's base class in createPresenter.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    /**
     * Handed to the presenter, which runs it with the number and the captcha token once onGetToken
     * arrives.
     */
    @Inject
    lateinit var checkPhoneUseCase: TalanAuthSigninCode

    /**
     * Handed to the presenter, which loads the report's cities with it in onCreate.
     */
    @Inject
    lateinit var getCityListUseCase: GetCityListUseCase

    /**
     * Builds every dialog on this screen. Its alert returns the AlertDialog, which showLoginError
     * and showReportDialog need in order to restyle the window and dismiss it from their own
     * buttons.
     */
    @Inject
    lateinit var globalDialogHolder: GlobalDialogHolder

    /**
     * Dagger sets the same use case a second time under this name (EnterPhoneController_MembersInjector).
     */
    @Inject
    lateinit var getCitiesListUseCase: GetCityListUseCase

    /**
     * The presenter reads the agreement and policy links and the fallback report address from
     * these preferences.
     */
    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    /**
     * No arguments: the screen is opened by SelectEnterTypeController and, after a 401/403, by
     * MainActivity as the new root.
     */
    @Serializable
    class Args : ScreenArgs<EnterPhoneController>()

    /**
     * Args has no fields, so the serialized arguments carry only the type.
     */
    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Assigned in onCreateView. The view methods, the view state setter and the toolbar getter all
     * read it, so none of them may run before the view is created.
     */
    private lateinit var binding: EnterPhoneScreenBinding

    /**
     * What the login problem report holds, kept here (not in the dialog) so the report can be
     * opened again with the same values after the city chooser returns.
     */
    private class ReportDraft(
        var city: CityModel? = null,
        var name: String = "",
        var phone: String = "",
        var comment: String = ""
    )

    /**
     * Null means the next report starts with a fresh draft set to the presenter's first city. It
     * is set back to null after a report is sent.
     */
    private var reportDraft: ReportDraft? = null
    /**
     * Set when the city row is clicked and cleared in onAttach. It lasts across the chooser's
     * visit so that returning here reopens the report.
     */
    private var reopenReport = false

    /**
     * Each route pushes a new controller on top of this one, so back returns to this screen.
     */
    override val screenRouter: EnterPhoneRouter = object : EnterPhoneRouter {
        override fun toSmsCode(phone: String) {
            pushController(RouterTransaction.with(SmsCodeController().also {
                it.args = SmsCodeController.Args(phoneNumber = phone)
            }))
        }

        override fun toRegister(phone: String) {
            pushController(RouterTransaction.with(RegisterRequestController().also {
                it.args = RegisterRequestController.Args(phone = phone)
            }))
        }

        override fun toChooseCity(selectedCity: CityModel?) {
            // targetController points back here, so the pick arrives in setCity.
            pushController(RouterTransaction.with(ChooseCityController().also {
                it.targetController = this@EnterPhoneController
                it.args = ChooseCityController.Args(selectedCity = selectedCity)
            }))
        }
    }

    /**
     * Forwards the presenter's statistics event to the app-wide Statistic logger.
     */
    override val statistic: EnterPhoneStatistic = object : EnterPhoneStatistic {
        override fun enterPhone() {
            Statistic.logEnterPhone()
        }
    }

    /**
     * Called by the presenter on the main thread. The captcha callbacks are first moved there by
     * mainScope.
     */
    override val viewMethods: EnterPhoneViewMethods = object : EnterPhoneViewMethods {
        // Swaps the form for the captcha view, so the challenge covers the screen while it is
        // solved.
        override fun showChallenge() {
            binding.enterPhoneCaptcha.visible = true
            binding.content.visible = false
        }

        // Restores the form and hides the keyboard. It is called both when a token arrives and
        // when the challenge closes.
        override fun hideChallenge() {
            binding.enterPhoneCaptcha.visible = false
            binding.content.visible = true
            binding.root.hideKeyboard()
        }

        // Registers this controller as the page bridge and onKeyboardShown as its keyboard
        // callback. The captcha view stays hidden until the page calls onChallengeVisible.
        override fun checkCaptcha() {
            binding.root.hideKeyboard()
            binding.enterPhoneCaptcha.setListener(this@EnterPhoneController, ::onKeyboardShown)
        }

        // The positive button opens the registration request with the same number the check used,
        // e.g. "+79123456789".
        override fun showPhoneNotRegistered(phone: String) {
            globalDialogHolder.alert(this@EnterPhoneController) {
                setMessage("Номер не зарегистрирован. Подать заявку на регистрацию?")
                setPositiveButton("Подать заявку") { dialog, _ ->
                    dialog.dismiss()
                    presenter.onRegisterClick(phone)
                }
                setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            }
        }

        override fun showRegisterInProgress() {
            globalDialogHolder.alert(this@EnterPhoneController) {
                setTitle(R.string.application_consideration)
                okButton { it.dismiss() }
            }
        }

        // Uses its own layout. The transparent window background lets the layout's own shape show,
        // and both the button and the close icon dismiss the dialog.
        override fun showLoginError() {
            val errorBinding = LoginDialogErrorBinding.inflate(LayoutInflater.from(binding.root.context))
            val dialog = globalDialogHolder.alert(this@EnterPhoneController) {
                setView(errorBinding.root)
            }
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            errorBinding.loginDialogErrorButton.setOnClickListener { dialog.dismiss() }
            errorBinding.loginDialogErrorCloseIcon.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * The setter disables the send button while loading. The presenter writes it through its
     * proxy, from onSendClick until the check ends or the challenge is closed without a token.
     */
    override fun createViewState(view: View): EnterPhoneViewState = object : EnterPhoneViewState {
        override var isLoadingShowed: Boolean = false
            set(value) {
                binding.ownerEnterPhoneSendButton.isEnabled = !value
                field = value
            }
    }

    override fun createPresenter(): EnterPhonePresenter = EnterPhonePresenter(
        dependencies = dependencies,
        checkPhoneUseCase = checkPhoneUseCase,
        getCityListUseCase = getCityListUseCase,
        preferences = preferences
    )

    /**
     * The binding is assigned here, before initView and toolbar read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = EnterPhoneScreenBinding.inflate(inflater)
        return binding.root
    }

    override val toolbar: Toolbar get() = binding.ownerEnterPhoneToolbar

    override fun initView(view: View, initialViewState: EnterPhoneInitialState) {
        super.initView(view, initialViewState)

        // The up arrow only when there is a screen to go back to (not after a forced re-login).
        if (conductorRouter.backstackSize > 1) {
            // setHasOptionsMenu is needed for onOptionsItemSelected to receive the home click.
            // Without an action bar, neither the menu nor the arrow is set.
            appCompatActivity?.supportActionBar?.also {
                setHasOptionsMenu(true)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }

        // Every new view starts on the form, even if the captcha was showing when the old view was
        // destroyed.
        binding.enterPhoneCaptcha.visible = false
        binding.content.visible = true

        binding.enterPhonePhoneUserAgreement.setData(
            initialViewState.agreementUrl,
            initialViewState.policyUrl,
            R.string.license_I_am
        )

        // The phone field and the agreement checkbox are validated together. On failure, handle()
        // reports the invalid fields and no request starts.
        binding.ownerEnterPhoneSendButton.setOnClickListener {
            val validateHandler = ValidateHandlerScroll(
                listOf(binding.enterPhonePhoneInput, binding.enterPhonePhoneUserAgreement),
                null
            )
            if (!validateHandler.isFieldsStateRight()) {
                validateHandler.handle()
            } else {
                // The masked text is passed as shown, e.g. "+7 (912) 345-67-89". The presenter
                // turns it into "+79123456789".
                presenter.onSendClick(binding.enterPhonePhoneInput.field.text.toString())
            }
        }

        binding.ownerEnterPhoneCantEnter.setOnClickListener { showReportDialog() }
    }

    /**
     * Runs on every attach, including the return from the city chooser.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        // Back from the city chooser: the report comes back with the values typed before.
        if (reopenReport) {
            // Cleared before the dialog opens, so a later attach does not open it a second time.
            reopenReport = false
            showReportDialog()
        }
    }

    /**
     * The city chooser's result. The report is reopened on the next attach.
     */
    override fun setCity(city: CityModel) {
        // With no draft in progress, the pick is dropped. The next report then starts from the
        // first city.
        reportDraft?.city = city
    }

    @JavascriptInterface
    override fun onChallengeVisible() {
        // The page calls this off the main thread. The presenter moves the view work onto the main
        // thread.
        presenter.onChallengeVisible()
    }

    @JavascriptInterface
    override fun onChallengeHidden() {
        presenter.onChallengeHidden()
    }

    @JavascriptInterface
    override fun onGetToken(token: String) {
        presenter.onGetToken(token)
    }

    fun onKeyboardShown(shown: Boolean) {
        // The captcha page scrolls itself; the content stays hidden while it is shown.
    }

    private fun showReportDialog() {
        // The draft is reused if one exists. Otherwise it starts from the first loaded city, or
        // from no city when the list failed or is still empty.
        val draft = reportDraft ?: ReportDraft(city = presenter.cities.firstOrNull()).also { reportDraft = it }
        // Each opening inflates a new layout, so all shown values come from the draft, not from an
        // earlier dialog.
        val reportBinding = ReportLoginDialogBinding.inflate(LayoutInflater.from(binding.root.context))
        val dialog: AlertDialog = globalDialogHolder.alert(this) {
            setView(reportBinding.root)
        }
        // The transparent window lets the report layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        with(reportBinding) {
            reportLoginDialogName.hint = reportLoginDialogName.context.getString(R.string.complaint_hint_first_name)
            reportLoginDialogComment.hint = reportLoginDialogComment.context.getString(R.string.complaint_hint_comment)
            reportLoginDialogName.field.setText(draft.name)
            // An empty draft phone falls back to the digits typed on the login form, so the report
            // starts with the number already entered.
            reportLoginDialogPhone.field.setText(draft.phone.ifEmpty { binding.enterPhonePhoneInput.field.rawText })
            reportLoginDialogComment.field.setText(draft.comment)
            draft.city?.let { reportLoginDialogCity.setString(it.name) }
            reportLoginDialogUserAgreement.setData(
                presenter.viewInitialState.agreementUrl,
                presenter.viewInitialState.policyUrl,
                R.string.license_I_am
            )

            // The typed values go into the draft before the chooser covers the screen (the phone as its digits:
            // its shown text set again would have the mask's +7 read as a typed digit).
            fun keepDraft() {
                draft.name = reportLoginDialogName.field.text.toString()
                draft.phone = reportLoginDialogPhone.field.rawText
                draft.comment = reportLoginDialogComment.field.text.toString()
            }

            // The draft is saved and reopenReport set before the dialog is dismissed and the
            // chooser pushed, so the values survive and onAttach reopens the report.
            reportLoginDialogCity.setOnClickListener {
                keepDraft()
                reopenReport = true
                dialog.dismiss()
                // A null city is replaced by the presenter's first city when the chooser opens.
                presenter.onChooseCityClick(draft.city)
            }

            // Closing with the icon keeps the draft object but not what was typed since its last
            // save.
            reportLoginDialogIcon.setOnClickListener { dialog.dismiss() }

            reportLoginDialogButton.setOnClickListener {
                // All five report fields must pass before the mail is composed.
                val validateHandler = ValidateHandlerScroll(
                    listOf(
                        reportLoginDialogCity,
                        reportLoginDialogName,
                        reportLoginDialogPhone,
                        reportLoginDialogComment,
                        reportLoginDialogUserAgreement
                    ),
                    complexSubscriptionScroll
                )
                if (!validateHandler.isFieldsStateRight()) {
                    validateHandler.handle()
                } else {
                    // Saved first so the city, name and comment used below are the values just
                    // typed.
                    keepDraft()
                    val context = root.context
                    // The message is four lines: the city name, the name, the phone as shown with
                    // its mask, and the comment. A null city gives an empty first line. The
                    // address is the city's office email, else the preference fallback.
                    context.startSendToMail(
                        address = presenter.reportEmail(draft.city),
                        subject = reportLoginDialogTitle.text.toString(),
                        message = listOf(
                            draft.city?.name.orEmpty(),
                            draft.name,
                            reportLoginDialogPhone.field.text.toString(),
                            draft.comment
                        ).joinToString("\n")
                    )
                    // Sent: the next report starts empty.
                    reportDraft = null
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * The home arrow pops this screen just as the back key does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> conductorRouter.handleBack()
        else -> super.onOptionsItemSelected(item)
    }
}
