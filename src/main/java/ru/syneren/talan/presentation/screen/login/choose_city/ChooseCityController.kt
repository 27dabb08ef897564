/*
 * Runs a city picker screen: the user types into a search panel, and the presenter sends matching
 * cities back to one shared adapter. Text changes, the enter button and row taps all go to the
 * presenter. The presenter answers through viewMethods, viewState.list and the loader toggles, and
 * each of these refreshes or shows the same list. A chosen city leaves through the router, which
 * hands it to the target controller and pops this screen. The binding is set in onCreateView, and
 * everything that uses it depends on that having happened first.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.databinding.ChooseCityScreenBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.onTextChange
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase

class ChooseCityController : ScreenController<ChooseCityViewState, ChooseCityViewMethods, ChooseCityInitialState, ChooseCityRouter, ChooseCityStatistic, ChooseCityPresenter, ChooseCityController.Args>() {

    @Serializable
    class Args(
            var selectedCity: CityModel?
    ) : ScreenArgs<ChooseCityController>()

    @Inject lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject lateinit var getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase

    @Inject lateinit var getCityListUseCase: GetCityListUseCase

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    private lateinit var binding : ChooseCityScreenBinding

    /**
     * Lazy, so the presenter's onChooseItem and needShowCityCheckBox are bound when the adapter is
     * first used; the presenter must already exist at that point.
     */
    private val adapter by lazy { CityListAdapter(presenter::onChooseItem, presenter::needShowCityCheckBox) }

    override fun createViewState(view: View): ChooseCityViewState = object : ChooseCityViewState {

        override var list = emptyList<CityModel>()
            set(value) {
                field = value
                adapter.refresh(list)
            }
    }

    override val screenRouter: ChooseCityRouter = object : ChooseCityRouter {

        // Passes the chosen city back to the target controller and closes this screen
        override fun addCityIntoTarget(city: CityModel) {

            (targetController as? IChooserSetCity)?.setCity(city)
            // The screen closes even when the target does not implement IChooserSetCity, in which
            // case the city goes nowhere.
            conductorRouter.handleBack()
        }
    }

    override val statistic: ChooseCityStatistic = object : ChooseCityStatistic {

        override fun search() {
            logStatisticsCustomEvent("request_register", "search city")
        }
    }

    override val viewMethods: ChooseCityViewMethods = object : ChooseCityViewMethods {

        override fun showSearchResult(
            list: List<CityModel>, selectedCity: CityModel?
        ) {
            adapter.refresh(list)
        }

        override fun showLoading() {
            // Content and loader are always flipped together, so only one of them is shown.
            binding.chooseCityScreenContent.visible = false
            binding.chooseCityScreenLoader.visible = true
        }

        override fun hideLoading() {
            binding.chooseCityScreenContent.visible = true
            binding.chooseCityScreenLoader.visible = false
        }

        override fun updateList(list: List<CityModel>) {
            adapter.refresh(list)
        }
    }

    /**
     * The preselected city from the screen args lets the presenter know the current choice.
     */
    override fun createPresenter(): ChooseCityPresenter =
        ChooseCityPresenter(args.selectedCity, dependencies, getCityListUseCase)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // This binding is read by the toolbar, viewMethods and initView, so none of them may run
        // before this method.
        binding = ChooseCityScreenBinding.inflate(inflater)
        return binding.root
    }

    override val toolbar: Toolbar get() = binding.chooseCityScreenToolbar

    override fun initView(view: View, initialViewState: ChooseCityInitialState) {
        super.initView(view, initialViewState)

        // The Up arrow and options menu are enabled only when the host has an AppCompat support
        // action bar.
        appCompatActivity?.supportActionBar?.also {
            setHasOptionsMenu(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        binding.chooseCityScreenEnterText.setOnClickListener {
            presenter.onClickEnter()
        }

        // The screen opens in the loading state until hideLoading shows the content.
        binding.chooseCityScreenContent.visible = false
        binding.chooseCityScreenLoader.visible = true


        binding.chooseCityRecyclerView.apply {

            this.layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // Every edit sends the whole current text to the search, not just the change.
        binding.chooseCitySearchPanel.onTextChange { s, _, _, _ ->
            presenter.search(s.toString())
        }

        binding.chooseCityRecyclerView.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow acts as Back, and other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            true
        } else super.onOptionsItemSelected(item);
    }
}
