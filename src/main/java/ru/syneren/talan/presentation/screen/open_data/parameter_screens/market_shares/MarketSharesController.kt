/*
 * Loads the market share parameters for one named item and hands them to an injected view. The
 * constructor packs a name and a description into the arguments bundle. onCreateView builds the
 * view and starts a coroutine that calls the use case with the name. It then shows the result
 * under the description as title. The up arrow is treated as back navigation.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.interactor.GetMarketSharesUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController

class MarketSharesController(bundle: Bundle) : BaseController(bundle), MarketSharesContract.Controller {

    @Inject
    lateinit var getMarketSharesUseCase: GetMarketSharesUseCase

    @Inject
    lateinit var view: MarketSharesContract.View

    /**
     * Both keys are always written here, and the later "description" reads use !! on the
     * assumption that the bundle holds it.
     */
    constructor(marketSharesInfosystemName: String, description: String)
            : this(Bundle().apply {
        putString("name", marketSharesInfosystemName)
        putString("description", description)
    })

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // The view and use case fields are only set by this call, so nothing may use them before
        // this callback has run.
        ControllerInjector.inject(this)
    }

    init {
        // This is needed for onOptionsItemSelected to receive the toolbar's up arrow.
        setHasOptionsMenu(true)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view.onAttach(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View = view.onCreateView(container).apply {
        // The loader runs in scope after the view exists. On success it shows the fetched list. On
        // any error it still shows the title, but with an empty list. Both paths hide the
        // indicator, so it never stays visible after the coroutine ends.
        scope.launchWithErrorHandler(
                onError = {
                    view.setData(
                            args.getString("description")!!,
                            emptyList()
                    )
                    view.hideLoadingIndicator()
                },
                block = {
                    view.showLoadingIndicator()

                    val useCaseParams = Bundle()
                    useCaseParams.putString("name", args.getString("name"))

                    val marketShares = getMarketSharesUseCase(useCaseParams, scope).await()
                    view.setData(
                            args.getString("description")!!,
                            marketShares
                    )
                    view.hideLoadingIndicator()
                }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow that MarketSharesView.onAttach enables on the activity's action
        // bar. Other items go to the base class.
        if (item.itemId == android.R.id.home) {
            router.handleBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
