/*
 * Drives a subscription form screen. On creation it loads the current user into the view state. On
 * send it submits the client and realtor fields, with that user as the realtor, through the
 * subscribe use case. Loading and success flags live in the view state proxy, and a successful
 * submission turns the next send press into navigating back. Submission failures show an error,
 * while failures to load the user are only logged.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

import android.util.Log
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase

class SubscribeFormPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    offerSubscribeSendUseCase: OfferSubscribeSendUseCase,
    getUserUseCase: GetUserUseCase,
    cityModel: DefaultUserCityInfo
) : LifecyclePresenter<
        ISubscribeFormViewState,
        ISubscribeFormViewMethods,
        SubscribeFormInitialState,
        ISubscribeFormRouter,
        ISubscribeFormStatistic>(dependencies) {

    /**
     * The loading flag is raised only when the result callback runs. The finally block clears it
     * after success and failure alike.
     */
    private val offerSubscribeSendExecutor = offerSubscribeSendUseCase.onObtain { result, _ ->
        try {
            viewStateProxy.isLoading = true
            result.await()
            viewStateProxy.isSuccess = true
        } catch (e: Throwable) {
            Log.e("JCD", "", e)
            viewMethods.showError()
        } finally {
            viewStateProxy.isLoading = false
        }
    }

    private val getUserExecutor: UseCaseExecutor<UserServerModel, Unit> by lazy {
        getUserUseCase.onObtain { result, _ ->
            // On failure the previously stored user model is kept
            try {
                viewStateProxy.userModel = result.await()
            } catch (e: Exception) {
                Log.e("ReserveFormController", "", e)
            }
        }
    }

    override val viewInitialState = SubscribeFormInitialState(
        cityModel = cityModel
    )

    override fun onCreate() {
        super.onCreate()
        // The user is fetched on each create. A send made before this fetch completes, or after it
        // fails, passes a null realtor.
        getUserExecutor.execute()
    }

    fun call() {
        router.call(viewInitialState.cityModel)
    }

    /**
     * userModel is stored with storeInSession and defaults to null, while the two flags use
     * storeByOwner and default to false.
     */
    override fun createViewStateProxy(viewState: ISubscribeFormViewState) = object : ISubscribeFormViewState {
        override var userModel: UserServerModel? by storeInSession(viewState::userModel, null)
        override var isLoading: Boolean by storeByOwner(viewState::isLoading, false)
        override var isSuccess: Boolean by storeByOwner(viewState::isSuccess, false)
    }

    fun send(
        offerModel: OfferModel, offerGroupModel: OfferGroupModel,
        clientName: String,
        clientSurname: String,
        clientEmail: String,
        clientPhone: String,
        realtorName: String,
        realtorSurname: String,
        realtorEstateAgency: String
    ) {
        // After a successful submission, pressing send again closes the screen instead of
        // submitting the same form a second time.
        if (viewStateProxy.isSuccess) {
            router.back()
        } else
            offerSubscribeSendExecutor.execute(
                OfferSubscribeSendUseCase.Params(
                    offerModel = offerModel,
                    offerGroupModel = offerGroupModel,
                    clientPhone = clientPhone,
                    clientName = clientName,

                    clientSurname = clientSurname,
                    clientEmail = clientEmail,

                    realtorName = realtorName,
                    realtorSurname = realtorSurname,
                    realtorEstateAgency = realtorEstateAgency,

                    realtor = viewStateProxy.userModel
                )
            )

    }

    /**
     * Dismissing the success alert leaves the screen the same way a repeated send does after
     * success.
     */
    fun onAlertSuccessOk() {
        router.back()
    }
}
