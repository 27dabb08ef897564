/*
 * Screen controller that loads building-quality parameters for the infosystem name in its
 * arguments and passes them, with the stored description, to the injected view. The view and use
 * case are lateinit fields set by injection in onContextAvailable, so nothing may touch them
 * before that runs. Loading starts from onCreateView and runs in the controller's scope, with a
 * separate error branch.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import javax.inject.Inject
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.interactor.GetBuildingQualityParameterListUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController

class BuildingQualityController(bundle: Bundle): BaseController(bundle), BuildingQualityContract.Controller {

    /**
     * Stores both values under the "name" and "description" keys, which loadData later reads back
     * from args.
     */
    constructor(infosystemName: String, description: String) : this(
        Bundle().apply {
            putString("name", infosystemName)
            putString("description", description)
        }
    )

    init {
        setHasOptionsMenu(true)
    }

    @Inject
    lateinit var view: BuildingQualityContract.View

    @Inject
    lateinit var getBuildingQualityParameterListUseCase: GetBuildingQualityParameterListUseCase

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    /**
     * The root view is built through the injected view before loading starts, so its widgets
     * already exist when the load reports back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        val rootView = view.onCreateView(container)
        loadData()
        return rootView
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        // The explicit this is needed because the parameter shadows the injected view field.
        this.view.onAttach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item navigates back; all other items go to the base class.
        return if (item.itemId == android.R.id.home) {
            router.handleBack()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun loadData() {
        scope.launchWithErrorHandler(
            block = {
                view.showLoadingIndicator()
                val items = getBuildingQualityParameterListUseCase(
                    Bundle().apply {
                        // Only the name is forwarded to the use case; a missing name puts null
                        // into this bundle.
                        putString("name", args.getString("name"))
                    },
                    scope
                ).await()
                view.setData(args.getString("description")!!, items)
                view.hideLoadingIndicator()
            },
            onError = {
                view.setData("", listOf())
                view.hideLoadingIndicator()
            }
        )
    }

}
