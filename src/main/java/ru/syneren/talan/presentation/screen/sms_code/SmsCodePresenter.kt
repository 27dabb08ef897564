/*
 * Runs the SMS-code screen: it counts down a resend timer, confirms an entered code and
 * re-requests the code after a captcha. Confirmation and re-request each run through a lazily
 * built executor that awaits the use-case result and writes loader, validity, timer and resend
 * flags into viewStateProxy. onAppear starts the countdown, and when it reaches zero resending is
 * unlocked. resentSmsCode asks the view for a captcha, and onCheckCaptcha sends the token with the
 * phone number; success locks resending and restarts the countdown.
 */
package ru.syneren.talan.presentation.screen.sms_code

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mu.KLogging
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.sl.ApiException
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logEnterToApp
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.interactor.TimerUseCase
import ru.syneren.talan.interactor.login.TalanAuthSigninCode
import ru.syneren.talan.interactor.login.TalanAuthSigninCodeConfirmation
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeView.InitialState
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeView.Methods
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeView.State

class SmsCodePresenter(
    phoneNumber: String,
    dependencies: LifecyclePresenter.Dependencies,
    confirmPhoneUseCase: TalanAuthSigninCodeConfirmation,
    timerUseCase: TimerUseCase,
    checkPhoneUseCase: TalanAuthSigninCode
) : LifecyclePresenter<State, Methods, InitialState, SmsCodeRouter, SmsCodeStatistic>(dependencies) {

    private val mainScope = CoroutineScope(Dispatchers.Main)

    companion object : KLogging()

    /**
     * Used both as the starting value of the time field and as the duration of every timer run.
     */
    val timerDuration = 120

    override val viewInitialState = InitialState(phoneNumber)

    /**
     * Each field is bound to the matching view property, with the second argument as its start
     * value: full timer duration, no validity verdict (null), loader hidden and resend locked.
     */
    override fun createViewStateProxy(viewState: State): State = object : State {
        override var time by storeByOwner(viewState::time, timerDuration)
        override var isCodeValid by storeByOwner(viewState::isCodeValid, null)
        override var isLoadingShowed by storeByOwner(viewState::isLoadingShowed, false)
        override var isResendingAvailable by storeByOwner(viewState::isResendingAvailable, false)
    }

    fun showChallengeVisible() {
        mainScope.launch {
            viewMethods.showChallenge()
        }
    }

    fun hideChallengeVisible() {
        mainScope.launch {
            viewMethods.hideChallenge()
        }
    }

    /**
     * The phone number is normalised with trimToPhoneNumber before it is sent along with the
     * captcha token.
     */
    fun onCheckCaptcha(token: String) {
        checkPhoneExecutor.execute(
            TalanAuthSigninCode.Params(
                viewInitialState.phoneNumber.trimToPhoneNumber(),
                token
            )
        )
    }

    private val confirmationExecutor by lazy {
        // On success the app entry is logged and the router goes to the main screen. An
        // ApiException marks the code invalid, and cancellation is rethrown so the coroutine ends
        // normally. The finally block hides the loader on every path.
        confirmPhoneUseCase.onObtain { deferred, _ ->
            try {
                viewStateProxy.isLoadingShowed = true
                deferred.await()
                Statistic.logEnterToApp()
                router.toMainScreen()
            } catch (error: ApiException) {
                viewStateProxy.isCodeValid = false
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // other failures leave the code state untouched
                FirebaseCrashlytics.getInstance().recordException(error)
            } finally {
                viewStateProxy.isLoadingShowed = false
            }
        }
    }

    private val timerExecutor = timerUseCase.executor()

    private val checkPhoneExecutor by lazy {
        // The earlier validity verdict is cleared before the request. Only success locks resending
        // and restarts the countdown; a failure is just recorded, so resending stays available.
        checkPhoneUseCase.onObtain { deferred, _ ->
            try {
                viewStateProxy.isLoadingShowed = true
                viewStateProxy.isCodeValid = null
                deferred.await()
                viewStateProxy.isResendingAvailable = false
                startTimer()
            } catch (error: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(error)
            } finally {
                viewStateProxy.isLoadingShowed = false
            }
        }
    }

    override fun onAppear() {
        super.onAppear()
        startTimer()
    }

    fun onSmsDigitInput(smsCode: List<Char?>, phone: String) {
        when {
            // A null slot fails this check. An empty list passes it, because all() is true when
            // there are no elements.
            smsCode.all { it?.isDigit() == true } -> {
                // Only the length is logged, not the code.
                logger.info { "Input smsCode, length = ${smsCode.size}" }
                val smsCodeParams = smsCode.joinToString("")
                confirmationExecutor.execute(
                    TalanAuthSigninCodeConfirmation.Params(smsCodeParams, phone)
                )
            }
            else -> {
                // An incomplete entry clears any earlier invalid mark.
                viewStateProxy.isCodeValid = null
            }
        }
    }

    fun startTimer() {
        timerExecutor.execute(
            TimerUseCase.Params(timerDuration, true, { time ->
                withContext(Dispatchers.Main) {
                    // Both branches show the value; only zero or below also unlocks resending.
                    when {
                        time > 0 -> viewStateProxy.time = time
                        else -> {
                            viewStateProxy.time = time
                            viewStateProxy.isResendingAvailable = true
                        }
                    }
                }
            })
        )
    }

    /**
     * Resending first goes through the view's captcha; the request itself is sent from
     * onCheckCaptcha.
     */
    fun resentSmsCode() {
        viewMethods.checkCaptcha()
    }
}
