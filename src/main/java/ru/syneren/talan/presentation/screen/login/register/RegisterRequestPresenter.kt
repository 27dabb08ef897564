/*
 * Drives the registration-request screen by checking whether a phone is already known and by
 * submitting the registration form. Each action runs through a use case registered with onObtain.
 * checkPhone and sendRequest start these use cases with parameter objects, and the matching
 * handler awaits the deferred result and maps it onto view methods. The phone given to the
 * constructor becomes the initial view state.
 */
package ru.syneren.talan.presentation.screen.login.register

import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.interactor.login.IsRegisteredPhoneUseCase
import ru.syneren.talan.interactor.login.RegisterRequestPostUseCase

class RegisterRequestPresenter(dependencies: LifecyclePresenter.Dependencies,
                               isRegisteredUseCase: IsRegisteredPhoneUseCase,
                               registerRequestPostUseCase: RegisterRequestPostUseCase,
                               phone: String?
) :
        LifecyclePresenter<RegisterRequestViewState, RegisterRequestViewMethods, RegisterRequestInitialState, RegisterRequestRouter, RegisterRequestStatistic>(dependencies) {
    /**
     * Handed to the view as its starting data; phone may be null.
     */
    override val viewInitialState: RegisterRequestInitialState = RegisterRequestInitialState(phone)
    /**
     * Success and server-side rejection arrive as ResultRegister variants, not exceptions, so only
     * the Error variant carries a message to show.
     */
    private val registerRequest = onObtain(registerRequestPostUseCase) { deferred, _ ->
        viewMethods.showLoading()
        try {
            val register = deferred.await()
            when (register) {
                is RegisterRequestPostUseCase.ResultRegister.Success -> {
                    viewMethods.success()
                }
                is RegisterRequestPostUseCase.ResultRegister.Error -> {
                    viewMethods.showError(register.message)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while awaiting, not only a connectivity failure, is reported as
            // an internet error.
            viewMethods.showInternetError(e)
        } finally {
            // Runs on every path, so the loading indicator shown before awaiting is dismissed.
            viewMethods.hideLoading()
        }
    }

    private val isRegistered = onObtain(isRegisteredUseCase) { deferred, _ ->
        try {
            when (deferred.await()) {
                // Both authorized and not-authorized states mean the phone already has an account,
                // so they share one message.
                IsRegisteredPhoneUseCase.State.Authorizated -> {
                    viewMethods.showPhoneIsRegistered()
                }
                is IsRegisteredPhoneUseCase.State.NotAuthorizated -> {
                    viewMethods.showPhoneIsRegistered()
                }
                // A registration still in progress is shown as not yet approved.
                IsRegisteredPhoneUseCase.State.RegisterInProgress -> {
                    viewMethods.showPhoneNotApproved()
                }
                is IsRegisteredPhoneUseCase.State.NotRegistered -> {
                    viewMethods.showPhoneNotRegistered()
                }
            }
        } catch (e: ApiUseCase.NoInternetException) {
            // Connectivity failures and all other exceptions reach the same view call.
            viewMethods.showInternetError(e)
        } catch (e: Exception) {
            viewMethods.showInternetError(e)
        }
    }

    override fun createViewStateProxy(viewState: RegisterRequestViewState): RegisterRequestViewState {
        // The view state declares no members, so the proxy is an empty object.
        return object : RegisterRequestViewState {}
    }

    fun sendRequest(phone: String, email: String, firstName: String, middleName: String, lastName: String, dateOfBirth: String, city: String, selectedAgency: AgencyInfo? = null) {
        viewMethods.showLoading()
        // Arguments are passed to Params by position, so their order must match its constructor;
        // the agency is null when none was chosen.
        registerRequest.execute(RegisterRequestPostUseCase.Params(phone, email, firstName, middleName, lastName, dateOfBirth, city, selectedAgency))
    }

    fun checkPhone(phone: String) {
        isRegistered.execute(IsRegisteredPhoneUseCase.Params(phone = phone))
    }

}
