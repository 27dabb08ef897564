/*
 * Presents the academy history screen through a single state field that moves between Loading,
 * Success and Error. On creation, page data passed to the constructor is shown at once; otherwise
 * the history use case runs. The proxy stores historyState with Loading as its default.
 */
package ru.syneren.talan.presentation.screen.academy.history

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.academy.HistoryPageData
import ru.syneren.talan.interactor.academy.GetAcademyHistoryDataUseCase

class HistoryPresenter (
    dependencies: Dependencies,
    getAcademyHistoryDataUseCase: GetAcademyHistoryDataUseCase,
    private val historyPageData: HistoryPageData?
) : LifecyclePresenter<HistoryState, HistoryMethods, HistoryInitialState, HistoryRouter, HistoryStatistic>(dependencies) {

    /**
     * Loading is set before awaiting, so the view shows progress for the whole request. Any
     * exception is recorded to Crashlytics and turns into Error.
     */
    private val getAcademyHistoryData = onObtain(getAcademyHistoryDataUseCase) { deferred, _ ->
        viewStateProxy.historyState = HistoryState.State.Loading
        try {
            viewStateProxy.historyState = HistoryState.State.Success(deferred.await())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateProxy.historyState = HistoryState.State.Error
        }
    }

    override val viewInitialState: HistoryInitialState = HistoryInitialState()

    override fun createViewStateProxy(viewState: HistoryState): HistoryState {

        return object: HistoryState {
            override var historyState by storeByOwner(viewState::historyState, HistoryState.State.Loading)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // A null argument means no preloaded data, so the use case is run with default Params.
        if(historyPageData == null) {
            getAcademyHistoryData.execute(GetAcademyHistoryDataUseCase.Params())
        } else {
            viewStateProxy.historyState = HistoryState.State.Success(historyPageData)
        }
    }
}
