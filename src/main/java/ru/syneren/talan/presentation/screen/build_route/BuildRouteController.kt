/*
 * Shows an offer group on a nested map and lets the user start directions to the group's
 * coordinates. The group, optional offer and real estate type travel in the arguments bundle, so
 * the controller can be rebuilt from its arguments alone. The view is injected once a context is
 * available. On attach, it fills the view's map container with a child map controller. The view's
 * button calls buildRoute, which passes the group's coordinates and a callback that makes the view
 * show an error.
 */
package ru.syneren.talan.presentation.screen.build_route

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject

import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.startGetDirections
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.widget.shops_map.toOfferGroupMapItem
import ru.syneren.talan.presentation.widget.shops_map.OfferGroupMapController

class BuildRouteController(bundle: Bundle) : BaseController(bundle), BuildRouteContract.Controller {

    /**
     * Both secondary constructors put the group, so `!!` throws only when some other caller's
     * bundle lacks it.
     */
    private val group: OfferGroupModel = args.getParcelable("offer_group")!!
    private val item: OfferModel? = args.getParcelable("offer")
    /**
     * The enum travels as its name string, and valueOf throws IllegalArgumentException if the name
     * matches no constant.
     */
    private val realEstateType: RealEstateType = RealEstateType.valueOf(args.getString("real_estate_name")!!)

    init {
        // Without this the toolbar's home click never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    constructor(
        group: OfferGroupModel,
        offer: OfferModel
    ) : this(Bundle().apply {
        putParcelable("offer_group", group)
        putParcelable("offer", offer)
        putString("real_estate_name", offer.realEstateType.name)
    })

    /**
     * No offer is stored here, so item is null and onAttach shows the whole group.
     */
    constructor(
        group: OfferGroupModel,
        realEstateType: RealEstateType
    ) : this(Bundle().apply {
        putParcelable("offer_group", group)
        putString("real_estate_name", realEstateType.name)
    })

    /**
     * It stays unset until setView runs from injection in onContextAvailable, and reading it
     * earlier, as onCreateView does, throws UninitializedPropertyAccessException.
     */
    private lateinit var view: BuildRouteContract.View

    @Inject
    override fun setView(view: BuildRouteContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup) = view.createView(container)

    override fun onAttach(view: View) {
        super.onAttach(view)
        // `!!` throws if the controller is attached with no hosting activity.
        this.view.onAttach(appCompatActivity!!)

        // Each attach builds a new map controller, and setRoot replaces whatever the child router
        // previously held in the container.
        val mapController = OfferGroupMapController()
        getChildRouter(this.view.mapContainer).setRoot(
            RouterTransaction.with(mapController)
        )

        // A single offer is mapped only when it is present and isSecondType; otherwise the
        // group-level map item is used.
        if (item != null && item.isSecondType) {
            mapController.setOfferGroupMapItem(
                group.toOfferGroupMapItem(item, realEstateType = realEstateType)
            )
        } else {
            mapController.setOfferGroupMapItem(
                group.toOfferGroupMapItem(realEstateType = realEstateType)
            )
        }
    }

    override fun onDetach(view: View) {
        // The view is detached before super, mirroring onAttach, where super ran before the view's
        // attach.
        this.view.onDetach(appCompatActivity!!)
        super.onDetach(view)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing drops items added by other screens, leaving only the toolbar's back arrow.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id comes from the up arrow that BuildRouteView enables on its toolbar.
        return if (item.itemId == android.R.id.home) {
            router.popCurrentController()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun buildRoute(context: Context) {
        context.startGetDirections(group.lat.toDouble(), group.lon.toDouble(), group.name) { view.showNotFoundBuildRouteApp() }
    }

}
