/*
 * Drives a city-picker screen. On create it loads the city list once through the use case, shows a
 * loading indicator while it waits, and stores the result in the view state's list. The mutable
 * selected city decides which row is checked, and it defaults to the first loaded city when none
 * was passed in. Choosing an item or typing a query filters that stored list by a case-insensitive
 * name prefix and pushes the result to the view. Confirming hands the selected city to the router.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.GetCityListUseCase

class ChooseCityPresenter(
    var selected: CityModel?,
    dependencies: Dependencies,
    getCityListUseCase: GetCityListUseCase
) : LifecyclePresenter<ChooseCityViewState, ChooseCityViewMethods, ChooseCityInitialState, ChooseCityRouter, ChooseCityStatistic>(dependencies) {

    private val getCityList = onObtain(getCityListUseCase) { state, _ ->
        viewMethods.showLoading()
        try {
            val result = state.await()
            when (selected) {
                null -> {
                    //если выбранного города нет , выбираем первый из списка
                    selected = result.firstOrNull()
                    // An empty result leaves selected null and skips the redraw, but the empty
                    // list is still stored below.
                    if (selected != null)
                        viewMethods.updateList(result)
                }
                else -> viewMethods.updateList(result)
            }
            viewStateProxy.list = result
        } catch (ex: Exception) {
        } finally {
            // The finally block hides the loading indicator whether await returned or threw.
            viewMethods.hideLoading()
        }
    }

    override val viewInitialState = ChooseCityInitialState()
    override fun createViewStateProxy(viewState: ChooseCityViewState): ChooseCityViewState {
        return object : ChooseCityViewState by viewState {
            override var list by storeInSession(viewState::list, listOf())
        }
    }

    override fun onCreate() {
        super.onCreate()
        getCityList.execute()
    }

    /**
     * Shared by search and onChooseItem, so a new selection keeps the current filter. The empty
     * start value matches every name.
     */
    private var searchQuery = ""

    fun onChooseItem(city: CityModel) {
        selected = city
        // Redraws the list, filtered by the current query, so the checkbox moves, since
        // needShowCityCheckBox compares against selected.
        viewMethods.updateList(viewStateProxy.list.filter { it.name.startsWith(searchQuery, true) })
    }

    fun needShowCityCheckBox(city: CityModel): Boolean {
        return city == selected
    }

    fun onClickEnter() {
        selected?.let { router.addCityIntoTarget(it) }
    }

    fun search(string: String) {
        searchQuery = string
        val foundCities = viewStateProxy.list.filter { it.name.startsWith(string, true) }
        viewMethods.showSearchResult(foundCities, selected)
        statistic.search()
    }

}
