/*
 * Drives the fame-of-company parameter screen. The controller is created with a name and a
 * description packed into its args, gets its view and use case through injection once a context
 * exists, and starts loading as soon as the view is created. Loading passes only the name to the
 * use case, then shows the description as the title over the returned parameters. On any error it
 * shows an empty title and list and hides the indicator.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup

import javax.inject.Inject

import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.interactor.GetFameOfCompanyParametersUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController

class FameOfCompanyController(bundle: Bundle) :
    BaseController(bundle), FameOfCompanyContract.Controller {

    /**
     * The keys "name" and "description" must match the ones loadData reads back from args.
     */
    constructor(fameOfCompanyInfosystemName: String, description: String) : this(Bundle().apply {
        putString("name", fameOfCompanyInfosystemName)
        putString("description", description)
    })

    @Inject
    lateinit var getFameOfCompanyParametersUseCase: GetFameOfCompanyParametersUseCase

    @Inject
    lateinit var view: FameOfCompanyContract.View

    init {
        // Without this, the toolbar home (up) tap would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)

        // Injection must finish before onCreateView, which uses both injected fields.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        val rootView = view.onCreateView(container)
        // Loading starts after the root view exists, so the indicator and setData calls have views
        // to update. It restarts each time the view is recreated.
        loadData()
        return rootView
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        // this.view is the injected screen view; the bare view is the Android view passed in.
        this.view.onAttach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button goes back through the router rather than through default menu handling.
        return if (item.itemId == android.R.id.home) {
            router.handleBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun loadData() {
        scope.launchWithErrorHandler(
            onError = {
                view.setData("", emptyList())
                view.hideLoadingIndicator()
            },
            block = {
                view.showLoadingIndicator()
                val parameters = getFameOfCompanyParametersUseCase.invoke(Bundle().apply {
                    // Only the name goes to the use case; the description is kept locally and used
                    // as the title.
                    putString("name", args.getString("name"))
                }, scope).await()
                view.setData(args.getString("description")!!, parameters)
                view.hideLoadingIndicator()
            })
    }
}
