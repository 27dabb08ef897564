/*
 * Drives a four-box SMS code entry screen with an optional web captcha step. initView links the
 * four EditTexts so that typing moves focus forward and backspace moves it back, and each text
 * change sends the first character of every box to the presenter. The presenter writes back
 * through the object built in createViewState, whose setters show or hide the timer, the resend
 * link, the error text and the spinner. Captcha callbacks arrive through the JavascriptInterface
 * methods and go to the presenter, and viewMethods switch the captcha view on and off. binding is
 * assigned in onCreateView and must exist before initView, viewMethods or any state setter touches
 * it.
 */
package ru.syneren.talan.presentation.screen.sms_code

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.textColor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.SmsCodeScreenBinding
import ru.syneren.talan.interactor.TimerUseCase
import ru.syneren.talan.interactor.login.TalanAuthSigninCode
import ru.syneren.talan.interactor.login.TalanAuthSigninCodeConfirmation
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyNextImeAction
import ru.syneren.talan.presentation.common.extensions._textChangedListener
import ru.syneren.talan.presentation.common.extensions.onKey
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.login.enter_phone.WebCaptchaJsInterface

/**
 * Implements WebCaptchaJsInterface so the captcha view can call back into this controller.
 */
class SmsCodeController : ScreenController<SmsCodeView.State, SmsCodeView.Methods,
        SmsCodeView.InitialState, SmsCodeRouter, SmsCodeStatistic, SmsCodePresenter,
        SmsCodeController.Args>(), WebCaptchaJsInterface {

    private lateinit var binding: SmsCodeScreenBinding
    /**
     * Empty until initView fills it. The order of the list is the digit order, so the presenter
     * reads the code from left to right.
     */
    var smsCodeFields: List<EditText> = emptyList()
    /**
     * Kept so that loading(false) and onDestroyView can cancel a running spin animation.
     */
    private var progressDrawableAnimator: ObjectAnimator? = null

    /**
     * Serialized through argsSerializer. phoneNumber goes to the presenter and is also passed with
     * every digit input.
     */
    @Serializable
    class Args(val phoneNumber: String): ScreenArgs<SmsCodeController>()

    override val screenRouter = object : SmsCodeRouter {
        override fun toMainScreen() {
            // setRoot replaces the whole back stack, so Back from the home screen does not return
            // to code entry.
            conductorRouter.setRoot(RouterTransaction.with(HomeController()))
        }
    }

    override val statistic = object : SmsCodeStatistic {}
    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override val viewMethods = object : SmsCodeView.Methods {
        // Also turns the spinner off, which ends the loading state that checkCaptcha started.
        override fun hideChallenge() {
            binding.smsCodeCaptcha.visible = false
            binding.content.visible = true
            loading(false)
            activity?.hideKeyboard(binding.root)
        }

        override fun showChallenge() {
            binding.smsCodeCaptcha.visible = true
            binding.content.visible = false
        }

        // Hides the keyboard and starts the spinner, then registers this controller and
        // onKeyboardShown with the captcha view. The spinner keeps running until hideChallenge
        // calls loading(false).
        override fun checkCaptcha() {
            activity?.hideKeyboard(binding.root)
            loading(true)
            binding.smsCodeCaptcha.setListener(this@SmsCodeController, ::onKeyboardShown)
        }

    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not on the main
     * thread.
     */
    @JavascriptInterface
    override fun onChallengeHidden() {
        presenter.hideChallengeVisible()
    }

    @JavascriptInterface
    override fun onChallengeVisible() {
        presenter.showChallengeVisible()
    }

    @JavascriptInterface
    override fun onGetToken(token: String) {
        // The token is handed to the presenter first, and only then is the challenge hidden.
        presenter.onCheckCaptcha(token)
        presenter.hideChallengeVisible()
    }

    @Inject
    lateinit var confirmPhoneUseCase: TalanAuthSigninCodeConfirmation

    @Inject
    lateinit var checkPhoneUseCase: TalanAuthSigninCode

    @Inject
    lateinit var timerUseCase: TimerUseCase

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    /**
     * Resolved only once. If activity is null on first access, the value stays null, and
     * loading(true) then shows and animates nothing.
     */
    private val progressDrawable by lazy {
        activity?.let { ContextCompat.getDrawable(it, R.drawable.sms_code_spinner) }
    }

    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver

    /**
     * Reads the injected fields, so injection has to be complete before the presenter is created.
     */
    override fun createPresenter() = SmsCodePresenter(
        phoneNumber = args.phoneNumber,
        dependencies = presenterDependencies,
        confirmPhoneUseCase = confirmPhoneUseCase,
        timerUseCase = timerUseCase,
        checkPhoneUseCase = checkPhoneUseCase
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SmsCodeScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView(view: View) {
        // Cancelled before super so the animator stops driving the drawable once the view is gone.
        progressDrawableAnimator?.cancel()
        progressDrawableAnimator = null
        super.onDestroyView(view)
    }

    override val toolbar: Toolbar? get() = binding.smsCodeToolbar

    override fun initView(view: View, initialViewState: SmsCodeView.InitialState) {
        super.initView(view, initialViewState)
        setHasOptionsMenu(true)

        // Must be filled before any box receives text, because the text listeners read every field
        // from this list.
        smsCodeFields = listOf(
            binding.smsCodeFirstSmsChar,
            binding.smsCodeSecondSmsChar,
            binding.smsCodeThirdSmsChar,
            binding.smsCodeFourthSmsChar
        )

        binding.smsCodePhoneNumberText.text = view.context.getString(R.string.sms_code_phone_number_text)
            .format(initialViewState.phoneFormat(view.context))

        // The boxes are chained first to fourth. The first box has no previous box, and the last
        // has no next box, so the last one gets IME_ACTION_DONE.
        applyImeBehaviour(
            binding.smsCodeFirstSmsChar,
            null,
            binding.smsCodeSecondSmsChar
        )

        applyImeBehaviour(
            binding.smsCodeSecondSmsChar,
            binding.smsCodeFirstSmsChar,
            binding.smsCodeThirdSmsChar
        )

        applyImeBehaviour(
            binding.smsCodeThirdSmsChar,
            binding.smsCodeSecondSmsChar,
            binding.smsCodeFourthSmsChar
        )

        applyImeBehaviour(
            binding.smsCodeFourthSmsChar,
            binding.smsCodeThirdSmsChar,
            null
        )

        // The timer text is shown from the start. The time setter sets it visible again on every
        // tick.
        binding.smsCodeTimerText.visibility = View.VISIBLE
    }

    /**
     * Animates the drawable level from 0 to 10000 over 1000 ms, reversing forever, so the spinner
     * image swings back and forth. Each call with true builds a new animator.
     */
    fun loading(loading: Boolean): Unit = with(binding.smsCodeSpinner) {
        if (loading) {
            progressDrawable?.let { progressDrawable ->
                progressDrawableAnimator = ObjectAnimator.ofInt(
                    progressDrawable,
                    "level",
                    0,
                    10000
                )
                progressDrawableAnimator?.duration = 1000
                progressDrawableAnimator?.repeatMode = ValueAnimator.REVERSE
                progressDrawableAnimator?.repeatCount = ValueAnimator.INFINITE
                setImageDrawable(progressDrawable)
                progressDrawableAnimator?.start()
            }
        } else {
            // Clears the image and then cancels the animator. The drawable object is kept for the
            // next loading(true).
            setImageDrawable(null)
            progressDrawableAnimator?.cancel()
        }
    }

    /**
     * Each setter applies its value to the views at once. The presenter drives the screen only by
     * assigning these properties.
     */
    override fun createViewState(view: View): SmsCodeView.State = object : SmsCodeView.State {
        // The setter only updates the timer text; the stored value keeps the initial duration
        override var time: Int = presenter.timerDuration
            set(time) {
                binding.smsCodeTimerText.text =
                    activity?.getString(R.string.sms_code_timer_text)?.format(time)
                binding.smsCodeTimerText.visibility = View.VISIBLE
            }

        override var isResendingAvailable: Boolean = false
            set(isAvailable) {
                // When true, shows the resend link and the "code is older" message and hides the
                // timer.
                if (isAvailable) {
                    binding.smsCodeResentText.visibility = View.VISIBLE
                    binding.smsCodeTimerText.visibility = View.GONE
                    binding.smsCodeTimerText.visible = false
                    binding.smsCodeInvalidCodeText.visibility = View.VISIBLE
                    binding.smsCodeInvalidCodeText.text = binding.smsCodeInvalidCodeText
                        .context.getString(R.string.sms_code_is_older)

                    // A tap asks for a new code, clears all four boxes and focuses the first box.
                    // Each clear fires the text listener with count 0, so the presenter receives
                    // partly emptied digit lists while focus stays put.
                    binding.smsCodeResentText.setOnClickListener {
                        presenter.resentSmsCode()
                        smsCodeFields.forEach { smsCodeField ->
                            smsCodeField.text.clear()
                        }
                        smsCodeFields.first().requestFocus()
                    }
                } else {
                    binding.smsCodeInvalidCodeText.visibility = View.GONE
                    binding.smsCodeResentText.visibility = View.GONE
                    binding.smsCodeResentText.setOnClickListener(null)
                }
                // The field is stored only after the views are updated, so the getter returns the
                // last applied value.
                field = isAvailable
            }

        override var isLoadingShowed: Boolean = false
            set(isLoading) {
                loading(isLoading)
                field = isLoading
            }

        // Works as three states. true hides all messages, false paints every box red with the
        // invalid-code text, and null restores the neutral look.
        override var isCodeValid: Boolean? = null
            set(isValid) {
                when (isValid) {
                    true -> {
                        binding.smsCodeInvalidCodeText.visibility = View.GONE
                        // On a valid code the timer and the resend link are hidden as well, not
                        // only the error text.
                        binding.smsCodeTimerText.visibility = View.GONE
                        binding.smsCodeResentText.visibility = View.GONE
                    }
                    false -> {
                        binding.smsCodeInvalidCodeText.visibility = View.VISIBLE
                        binding.smsCodeInvalidCodeText.text = binding.smsCodeInvalidCodeText
                            .context.getString(R.string.sms_code_invalid_code_text)
                        smsCodeFields.forEach {
                            it.background = ContextCompat.getDrawable(
                                it.context,
                                R.drawable.sms_code_invalid_bg
                            )
                            it.textColor = ContextCompat.getColor(it.context, R.color.soft_red)
                        }
                    }
                    null -> {
                        binding.smsCodeInvalidCodeText.visibility = View.GONE
                        smsCodeFields.forEach {
                            it.background = ContextCompat.getDrawable(
                                it.context,
                                R.drawable.sms_code_neutral_bg
                            )
                            it.textColor = ContextCompat.getColor(it.context, R.color.black)
                        }
                    }
                }
                field = isValid
            }
    }

    fun onKeyboardShown(shown: Boolean) {
        Log.d("", "")
    }

    private fun applyImeBehaviour(
        editText: EditText, previousEditText: EditText?, nextEditText: EditText?
    ) {
        // Boxes that have a next box hand focus on to it through the IME action. The last box
        // closes input with Done instead.
        if (nextEditText != null) editText.applyNextImeAction(nextEditText)
        else editText.imeOptions = EditorInfo.IME_ACTION_DONE

        editText._textChangedListener {
            onTextChanged { s, start, before, count ->
                val codeFields = smsCodeFields.map { it.text.firstOrNull() }

                // Called on every change, deletions included, so the presenter always sees the
                // full current code.
                presenter.onSmsDigitInput(codeFields, args.phoneNumber)

                // count == 1 means one character was typed. Focus moves to the next box while any
                // box is still empty; once all four are filled, the keyboard is hidden instead.
                // For example, typing '4' into the last box with the others filled hides the
                // keyboard.
                if (count == 1) {
                    if (codeFields.contains(null)) nextEditText?.requestFocus()
                    else editText.hideKeyboard()
                }
            }
        }

        editText.onKey(KeyEvent.KEYCODE_DEL) {
            // Backspace clears this field, or moves to the previous one and clears it when empty
            if (text != null && text.isNotEmpty()) text.clear()
            else previousEditText?.apply { requestFocus(); text.clear() }
            true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's Up button acts the same as system Back through the Conductor router.
        android.R.id.home -> conductorRouter.handleBack()
        else -> super.onOptionsItemSelected(item)
    }

}
