/*
 * Drives the open data category screen. When a context becomes available, the controller injects
 * itself. When its view is created, it loads the categories in its scope, sorts them and passes
 * them to the view. When a category is clicked, it pushes a detail controller chosen by the
 * category type. The injected view must exist before onCreateView runs, so the injection in
 * onContextAvailable has to happen first.
 */
package ru.syneren.talan.presentation.screen.open_data

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.open_data.OpenDataCategory
import ru.syneren.talan.entity.open_data.OpenDataCategoryType
import ru.syneren.talan.interactor.GetOpenDataCategories
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController

class OpenDataController(bundle: Bundle) : BaseController(bundle), OpenDataContract.Controller {

    @Inject
    lateinit var view: OpenDataContract.View

    @Inject
    lateinit var getOpenDataCategoriesUseCase: GetOpenDataCategories

    init {
        // Needed so that onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true)
    }

    constructor() : this(Bundle.EMPTY)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow pops this controller through the router; any other item falls
        // through to the base class.
        return if (item.itemId == android.R.id.home) {
            router.handleBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        // Loading starts each time the view is created, so a recreated view fetches the categories
        // again.
        return view.createView(container)
            .also { loadCategories() }
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        this.view.onAttach(view)
    }

    override fun onItemClick(type: String, description: String) {
        // The type string is matched against enum constant names. An unknown type yields null, so
        // the click does nothing. The average prices screen is the only one that is not given the
        // description.
        val controller: Controller? = when (type) {
            OpenDataCategoryType.average_prices_with_history.name -> AveragePricesByCityController(type)
            OpenDataCategoryType.fame_of_company.name -> FameOfCompanyController(type, description)
            OpenDataCategoryType.market_shares.name -> MarketSharesController(type, description)
            OpenDataCategoryType.quality_of_construction.name -> BuildingQualityController(type, description)
            else -> null
        }

        controller?.let { router.pushController(RouterTransaction.with(it)) }
    }

    private fun loadCategories() {
        // On failure the list is emptied and the indicator hidden, so the spinner does not remain
        // over a stale list.
        scope.launchWithErrorHandler(onError = {
            view.setData(emptyList())
            view.hideLoadingIndicator()
        }) {
            view.showLoadingIndicator()
            val list:List<OpenDataCategory> = getOpenDataCategoriesUseCase(scope).await()
            // Categories are shown in ascending sortPosition order; for example, positions 3, 1, 2
            // display as 1, 2, 3.
            view.setData(list.sortedBy { it.sortPosition })
            view.hideLoadingIndicator()
        }
    }
}
