/*
 * Loads the rating data once, when the presenter is created, and publishes its progress as
 * Loading, then as Success with the data or as Error. Any failure from awaiting the result is
 * reported to Crashlytics before the Error state is shown.
 */
package ru.syneren.talan.presentation.screen.academy.rating

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Deferred
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.academy.RatingData
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase

class RatingPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getRatingDataUseCase: GetRatingDataUseCase
) : LifecyclePresenter<RatingState, RatingMethods, RatingInitialState, RatingRouter, RatingStatistic>(dependencies) {

    private val getRatingData = onObtain(getRatingDataUseCase) { data: Deferred<RatingData>, _ ->
        viewStateProxy.state = RatingState.State.Loading
        try {
            val ratingData = data.await()
            viewStateProxy.state = RatingState.State.Success(ratingData)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateProxy.state = RatingState.State.Error
        }
    }

    override fun onCreate() {
        super.onCreate()
        getRatingData.execute(GetRatingDataUseCase.Params())
    }

    override val viewInitialState = RatingInitialState()
    override fun createViewStateProxy(viewState: RatingState) = object : RatingState {
        // The view's state property is wrapped by storeInSession, with Loading as the starting
        // value.
        override var state: RatingState.State by storeInSession(viewState::state, RatingState.State.Loading)
    }

}
