/*
 * Drives the investment request screen. sendInvestRequest logs a statistic event and packs the
 * form fields into Params for the use case executor. The executor's callback awaits the request
 * with isLoading raised through the view state proxy. On success it navigates back and shows
 * success; on failure it logs the error, shows it and navigates back. isLoading goes through
 * storeByOwner with a default of false.
 */
package ru.syneren.talan.presentation.buyer.invest_request

import android.util.Log
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies
import ru.syneren.talan.presentation.buyer.invest_request.InvestRequestView.InitialState
import ru.syneren.talan.presentation.buyer.invest_request.InvestRequestView.Methods
import ru.syneren.talan.presentation.buyer.invest_request.InvestRequestView.State
import ru.syneren.talan.presentation.buyer.invest_request.SendInvestRequestUseCase.Params

class InvestRequestPresenter(
    dependencies: Dependencies,
    sendInvestRequestUseCase: SendInvestRequestUseCase
) : LifecyclePresenter<
        State,
        Methods,
        InitialState,
        InvestRequestRouter,
        InvestRequestStatistic
        >(dependencies) {

    override val viewInitialState: InitialState = InitialState()

    // isLoading is set before awaiting and reset in finally, so the flag clears after both success
    // and failure.
    val sendInvestRequestExecutor: UseCaseExecutor<Unit, Params> = sendInvestRequestUseCase.onObtain { deferred, _ ->
        viewStateProxy.isLoading = true

        try {
            deferred.await()
            router.back()
            viewMethods.showSuccess()
        } catch (e: Throwable) {
            Log.e("JCD", "", e)
            viewMethods.showError()
            router.back()
        } finally {
            viewStateProxy.isLoading = false
        }
    }

    override fun createViewStateProxy(viewState: State): State {
        return object : State {
            override var isLoading: Boolean by storeByOwner(viewState::isLoading, false)
        }
    }

    // Arguments go into Params by position, so their order must match the Params constructor;
    // middlename lands in middleName.
    fun sendInvestRequest(
        investId: String,
        investName: String,
        cityId: String,
        investAmount: Int,
        investDate: String,
        investRate: Float,
        total: Int,
        net: Int,
        tax: Int,
        lastName: String,
        firstName: String,
        middlename: String,
        phone: String,
        realtorLastname: String,
        realtorName: String,
        realtorAgency: String
    ) {
        // This is logged before the request runs, so it counts attempts whether or not they
        // succeed.
        statistic.logRequestSent()
        sendInvestRequestExecutor.execute(
            Params(
                investId,
                investName,
                cityId,
                investAmount,
                investDate,
                investRate,
                total,
                net,
                tax,
                lastName,
                firstName,
                middlename,
                phone,
                realtorLastname,
                realtorName,
                realtorAgency
            )
        )
    }

}
