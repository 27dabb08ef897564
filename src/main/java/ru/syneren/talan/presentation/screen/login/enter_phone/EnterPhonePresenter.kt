package ru.syneren.talan.presentation.screen.login.enter_phone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.login.IsRegisteredPhoneUseCase
import ru.syneren.talan.interactor.login.TalanAuthSigninCode

class EnterPhonePresenter(
    dependencies: LifecyclePresenter.Dependencies,
    checkPhoneUseCase: TalanAuthSigninCode,
    getCityListUseCase: GetCityListUseCase,
    private val preferences: Preferences
) : LifecyclePresenter<EnterPhoneViewState, EnterPhoneViewMethods, EnterPhoneInitialState, EnterPhoneRouter, EnterPhoneStatistic>(dependencies) {

    companion object {
        /**
         * The masked field gives "+7 (912) 345-67-89". Its digits are sent with a plus, so the SMS
         * code screen formats the number as an international one ("+7 912 345-67-89"); the use
         * cases cut it to the last ten digits themselves.
         */
        fun phoneForCode(maskedPhone: String): String = "+" + maskedPhone.filter { it.isDigit() }
    }

    private val mainScope = CoroutineScope(Dispatchers.Main)

    override val viewInitialState = EnterPhoneInitialState(
        agreementUrl = preferences.getString("agreement_url", ""),
        policyUrl = preferences.getString("policy_url", "")
    )

    override fun createViewStateProxy(viewState: EnterPhoneViewState): EnterPhoneViewState =
        object : EnterPhoneViewState {
            override var isLoadingShowed by storeByOwner(viewState::isLoadingShowed, false)
        }

    /**
     * The number waiting for its captcha token; empty until the send button passes validation.
     */
    private var phone: String = ""

    /**
     * Cities offered by the login problem report; the first one (the highest weight) is its
     * default, as in the city chooser.
     */
    var cities: List<CityModel> = emptyList()
        private set

    private val cityListExecutor = onObtain(getCityListUseCase) { deferred, _ ->
        try {
            cities = deferred.await()
        } catch (e: Exception) {
            // Without the list the report asks for the city through the chooser.
        }
    }

    private val checkPhoneExecutor = onObtain(checkPhoneUseCase) { deferred, params ->
        viewStateProxy.isLoadingShowed = true
        try {
            when (val state = deferred.await()) {
                // The code was sent only for a number that has to confirm itself.
                is IsRegisteredPhoneUseCase.State.NotAuthorizated,
                IsRegisteredPhoneUseCase.State.Authorizated -> router.toSmsCode(params.phone)
                is IsRegisteredPhoneUseCase.State.NotRegistered -> viewMethods.showPhoneNotRegistered(params.phone)
                IsRegisteredPhoneUseCase.State.RegisterInProgress -> viewMethods.showRegisterInProgress()
            }
        } catch (e: Exception) {
            viewMethods.showLoginError()
        } finally {
            viewStateProxy.isLoadingShowed = false
        }
    }

    override fun onCreate() {
        super.onCreate()
        cityListExecutor.execute()
    }

    /**
     * Called with the masked text once the phone and the agreement are valid. The code is asked
     * for only after the captcha hands over its token.
     */
    fun onSendClick(maskedPhone: String) {
        phone = phoneForCode(maskedPhone)
        statistic.enterPhone()
        viewStateProxy.isLoadingShowed = true
        viewMethods.checkCaptcha()
    }

    /**
     * The captcha page calls the three methods below on a background thread, so each moves to the
     * main thread first.
     */
    fun onGetToken(token: String) {
        mainScope.launch {
            // A token without a number (a late callback after the screen was recreated) asks for
            // nothing.
            if (phone.isNotEmpty()) {
                checkPhoneExecutor.execute(TalanAuthSigninCode.Params(phone, token))
            }
            viewMethods.hideChallenge()
        }
    }

    fun onChallengeVisible() {
        mainScope.launch {
            viewMethods.showChallenge()
        }
    }

    fun onChallengeHidden() {
        mainScope.launch {
            viewMethods.hideChallenge()
            // Closed without a token: the send button is freed for another try.
            if (!checkPhoneExecutor.isExecuted()) viewStateProxy.isLoadingShowed = false
        }
    }

    fun onRegisterClick(phone: String) {
        router.toRegister(phone)
    }

    fun onChooseCityClick(selectedCity: CityModel?) {
        router.toChooseCity(selectedCity ?: cities.firstOrNull())
    }

    /**
     * The address a login problem report goes to: the chosen city's office, else the company's
     * office address from the mobile constants.
     */
    fun reportEmail(city: CityModel?): String =
        city?.office_email?.takeIf { it.isNotBlank() } ?: preferences.getString("office_email", "")
}
