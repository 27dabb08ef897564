/*
 * Loads average prices, shows one newest record per residential complex weighted by its city, and
 * opens a detail screen for a clicked complex. A lazy coroutine built in init runs only after
 * onCreateView starts it, by which point injection in onContextAvailable has set the view and use
 * cases. The coroutine saves the full price list in args, which onItemClick rereads to gather one
 * complex's history.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.interactor.GetAveragePricesUseCase
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController

class AveragePricesByCityController(bundle: Bundle): BaseController(bundle), AveragePricesByCityContract.Controller {
    /**
     * The name is put in the bundle that, as args, is passed whole to the prices use case.
     */
    constructor(averagePriceInfosystemName: String) : this(
        Bundle().apply { putString("name", averagePriceInfosystemName) }
    )

    @Inject
    lateinit var getAveragePricesUseCase: GetAveragePricesUseCase
    @Inject
    lateinit var getCityListUseCase: GetCityListUseCase

    private val loadDataJob: Job

    init {
        setHasOptionsMenu(true)
        // Lazy job, started once the view is created
        loadDataJob = scope.launchWithErrorHandler(
            start = CoroutineStart.LAZY,
            onError = {
                view.setData(emptyList())
                view.hideLoadingIndicator()
            },
            block = {
                view.showLoadingIndicator()
                val list = getAveragePricesUseCase.invoke(args, scope).await()
                args.putParcelableArray(BUNDLE_KEY_DATA, list.toTypedArray())
                val cities = withContext(Dispatchers.IO) {
                    getCityListUseCase.execute(Unit, scope)
                }
                view.setData(list.groupBy { it.residentialComplexName }
                    .mapNotNull { it.value.maxBy { it.measureTime } }
                    .onEach {
                        // City names match ignoring case; a city with no match gets weight 0.
                        it.weight = cities.find { city -> city.name.lowercase() == it.cityName.lowercase() }?.weight ?: 0
                    })
                view.hideLoadingIndicator()
            }
        )
    }

    @Inject
    lateinit var view: AveragePricesByCityContract.View

    private fun getDataList(): List<AveragePriceParameter> {
        // Relies on the load job having stored the array; the !! throws if it is absent.
        return (args.getParcelableArray(BUNDLE_KEY_DATA)!!.toList() as? List<AveragePriceParameter>) ?: emptyList()
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        this.view.onAttach(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        val view = view.onCreateView()
        // Job.start does nothing on a job already started, so recreating the view does not reload
        // data.
        loadDataJob.start()
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onItemClick(item: AveragePriceParameter) {
        val list = getDataList().filter { it.residentialComplexName == item.residentialComplexName }.sortedByDescending { it.measureTime }
        // With ten matches the limit is 6, so only the six newest records reach the detail screen.
        val limit = if (list.size > 6) 6 else list.size
        router.pushController(
            RouterTransaction.with(AveragePriceByRCController(list.subList(0, limit)))
        )
    }

    companion object {
        private const val BUNDLE_KEY_DATA = "data"
    }
}
