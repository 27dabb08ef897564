/*
 * A controller keeps its parameter items in its argument bundle under "data" and hands view
 * creation, attachment and options-menu handling to an injected View. The view field is filled by
 * injection in onContextAvailable, so that must run before onCreateView or onAttach touch it.
 * Screen statistics are logged on attach and again on each mode change.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.content.Context
import javax.inject.Inject
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.extensions.logShowAveragePriceByRCScreen
import ru.syneren.talan.presentation.BaseController

class AveragePriceByRCController(params: Bundle) : BaseController(params),
    AveragePriceByRCContract.Controller {

    /**
     * Packs the list as a parcelable array under "data", the same key that getParameterItems reads
     * back.
     */
    constructor(items: List<AveragePriceParameter>) : this(Bundle().apply {
        putParcelableArray(
            "data",
            items.toTypedArray()
        )
    })

    @Inject
    lateinit var view: AveragePriceByRCContract.View

    init {
        // Without this flag the menu callbacks below would not be called for this controller.
        setHasOptionsMenu(true)
    }

    /**
     * Rebuilds the list from the bundle on each call, and an empty array gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getParameterItems() =
        (args.getParcelableArray("data")!!.toList()
            as? List<AveragePriceParameter>) ?: listOf()

    // Falls back to the generic screen title when no complex name is available
    override fun getResidentialComplexName() =
        getParameterItems().firstOrNull()?.residentialComplexName
            ?: activity?.getString(R.string.average_price_title) ?: ""


    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // This fills the lateinit view field that the view callbacks below depend on.
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        Statistic.logShowAveragePriceByRCScreen()
        this.view.onAttach(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): android.view.View {
        return this.view.createView(container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up button goes back through the router and consumes the event.
            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> {
                // The non-short-circuit or lets both the view and the base class see the item; the
                // result is true if either handled it.
                this.view.onOptionItemSelected(item) or super.onOptionsItemSelected(item)
            }
        }
    }

    // The mode switch menu is only shown when there is more than one parameter item
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Because super is skipped too, a single item or none adds no menu entries at all.
        if(getParameterItems().size > 1){
            this.view.onCreateOptionMenu(menu)
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onViewModeChanged(mode: Mode) {
        // This logging is the controller's only response to a mode change.
        Statistic.logShowAveragePriceByRCScreen(mode)
    }
}
