/*
 * Drives the agency-choice screen: it loads the agency list when created, keeps the selected
 * agency, filters by name prefix, adds new agencies and passes the chosen one to the router.
 * Loaded or added lists are written to viewStateProxy.list. Search and adding both work from that
 * stored list, and onChooseItem redraws it.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

import kotlinx.coroutines.CancellationException
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.interactor.login.AddAgencyUseCase
import ru.syneren.talan.interactor.login.GetAgencyListUseCase

class ChooseAgencyPresenter(
        selected: AgencyInfo?,
        dependencies: Dependencies,
        getAgencyListUseCase: GetAgencyListUseCase,
        addAgencyUseCase: AddAgencyUseCase
) : LifecyclePresenter<ChooseAgencyViewState,ChooseAgencyViewMethods,ChooseAgencyInitialState, ChooseAgencyRouter, ChooseAgencyStatistic>(dependencies) {
    /**
     * viewStateProxy.list starts as an empty list, so search and adding only see agencies after a
     * load or an add has stored a list.
     */
    override fun createViewStateProxy(viewState: ChooseAgencyViewState): ChooseAgencyViewState =
            object : ChooseAgencyViewState {
                override var list by storeInSession(viewState::list, emptyList())
            }

    /**
     * The whole stored list is redrawn so the view can ask needShowAgencyCheckBox again for every
     * row.
     */
    fun onChooseItem(agency: AgencyInfo){
        selected = agency
        viewMethods.updateList(viewStateProxy.list)
    }

    /**
     * The row is ticked only when the agency equals the selected one; while selected is null, no
     * row is ticked.
     */
    fun needShowAgencyCheckBox(agency: AgencyInfo) = agency == selected

    fun onClickEnter(){
        // Nothing is sent to the router until an agency is selected.
        selected?.let { router.onControllerResult(it) }
    }

    /**
     * A preset selection is kept. Otherwise the first loaded agency becomes selected. An empty
     * list leaves the selection null and skips updateList, but the list is still stored.
     */
    private val getAgencyList = onObtain(getAgencyListUseCase) { deferred, _ ->
        viewMethods.showLoading()
        try {
            val list = deferred.await()
            if (this@ChooseAgencyPresenter.selected != null) {
                viewMethods.updateList(list)
            } else {
                this@ChooseAgencyPresenter.selected = list.firstOrNull()
                if (this@ChooseAgencyPresenter.selected != null)
                    viewMethods.updateList(list)
            }
            viewStateProxy.list = list
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than shown as a load error; hideLoading still runs
            // in finally.
            throw e
        } catch (e: Exception) {
            viewMethods.showError()
        } finally {
            viewMethods.hideLoading()
        }
    }

    private val addAgency = onObtain(addAgencyUseCase) { deferred, _ ->
        viewMethods.showLoading()
        try {
            val result = deferred.await()
            // result.first marks success, and result.second is the list to store. On success its
            // first entry is selected, and an empty list throws from first(), which ends in
            // errorAddedAgency.
            if (result.first) {
                viewStateProxy.list = result.second
                onChooseItem(viewStateProxy.list.first())
                viewMethods.successAddedAgency()
            } else {
                viewMethods.errorAddedAgency()
            }
            viewStateProxy.list = result.second
        } catch (e: Exception) {
            viewMethods.errorAddedAgency()
        } finally {
            viewMethods.hideLoading()
        }
    }

    override fun onCreate() {
        super.onCreate()
        getAgencyList.execute()
    }

    fun search(string: String) {
        // This is a case-insensitive prefix match: "ag" finds "Agency One" but not "My agency".
        // The stored list is not changed.
        viewStateProxy.list.filter { it.agencyName.startsWith(string, true) }.also { viewMethods.showSearchResult(it)}
        statistic.search()
    }

    fun newAgency(){
        statistic.addNewAgency()
        // This only opens the input for a new agency; the adding itself happens in addNewAgency.
        viewMethods.newAgency()
    }

    fun addNewAgency(agencyName: String, agencyINN: String){
        addAgency.execute(AddAgencyUseCase.Params(agencyName, agencyINN, viewStateProxy.list))
    }

    override val viewInitialState = ChooseAgencyInitialState()
    var selected : AgencyInfo? = selected
}
