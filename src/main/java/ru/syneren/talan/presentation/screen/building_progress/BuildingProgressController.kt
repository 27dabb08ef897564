/*
 * Hosts the building-progress screen, keeping its house list and starting tab in the bundle
 * arguments. The injected view builds and attaches the layout. When Up is pressed, the controller
 * reports the view's current tab to its target before going back.
 */
package ru.syneren.talan.presentation.screen.building_progress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.HouseBuildingProgress
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.screen.residentialComplexCard.SelectedHouseIndexReceiver

class BuildingProgressController(bundle: Bundle) : BaseController(bundle), BuildingProgressContract.Controller {

    @Inject
    lateinit var view: BuildingProgressContract.View

    /**
     * Stores the list and start index under the keys that buildingProgressListByHouse and
     * selectedTab read back, so the screen can be rebuilt from its arguments alone.
     */
    constructor(items: List<HouseBuildingProgress>,
                selectedItem: Int)
            : this(Bundle().apply {
        putParcelableArray("building_progress", items.toTypedArray())
        putInt("selected", selectedItem)
    })

    init {
        setHasOptionsMenu(true)
    }

    /**
     * Read once when the controller is built; the !! throws if the bundle has no
     * "building_progress" entry.
     */
    override val buildingProgressListByHouse = args.getParcelableArray("building_progress")!!.toList() as List<HouseBuildingProgress>
    override val selectedTab: Int get() = args.getInt("selected")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup) = view.createView(container)

    /**
     * `view` is injected only here, so onCreateView and onAttach must not run before the context
     * is available.
     */
    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view.onAttach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                (targetController as? SelectedHouseIndexReceiver)?.onSelectedProgressHouseChanged(view.getCurrentTab())
                router.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
