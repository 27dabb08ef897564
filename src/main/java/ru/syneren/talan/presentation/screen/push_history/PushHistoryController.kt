/*
 * Loads push history each time the controller attaches and gives the view the list, newest first.
 * Clicks on an item open an internal path through the parent HomeController, or an external link
 * in the browser. Injection in onContextAvailable must happen before onCreateView and onAttach,
 * because both use the injected view.
 */
package ru.syneren.talan.presentation.screen.push_history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.PushHistoryItem
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.resolution.ResolutionByCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.screen.home.HomeController

class PushHistoryController(bundle: Bundle) : BaseController(bundle), PushHistoryContract.Controller {
    @Inject
    @Named("push_history")
    lateinit var getPushHistoryUseCase: DeferredUseCase<List<PushHistoryItem>>

    @Inject
    lateinit var view: PushHistoryContract.View
    /**
     * A no-argument constructor that passes an empty Bundle.
     */
    constructor() : this(Bundle.EMPTY)

    init {
        // Without this, onOptionsItemSelected would not receive the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Sets both lateinit fields, so neither may be read before this runs.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        return view.createView(container)
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        // The `this.` prefix separates the injected contract view from the Android view parameter.
        this.view.onAttach(view)
        // Runs on every attach, so coming back to the screen reloads the list.
        loadPushHistory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returns whatever handleBack reports as the handled flag.
                router.handleBack()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onItemClick(item: PushHistoryItem) {
        // If both URIs are set, the internal one wins.
        if (item.internalUri == null && item.externalUri == null)
            view.onErrorWhileOpenLink()
        else if (item.internalUri != null) { // open controller
            (parentController as HomeController).followPath(item.internalUri)
        } else if (item.externalUri != null) { // open in browser
            try {
                // If applicationContext is null, nothing opens and no error is shown.
                applicationContext?.let { context ->
                    context.openLink(item.externalUri)
                }
            } catch (e: Exception) {
                // The URI is added so the crash report shows which link failed. The error is only
                // recorded, and the user sees nothing.
                val exception = Exception("URI: ${item.externalUri}", e)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    private fun loadPushHistory(){
            // The cast throws if uiResolution is not a ResolutionByCase.
            scope.launchWithErrorHandler(
                resolution = view.uiResolution as ResolutionByCase,
                onError = { _ ->
                    view.setData(emptyList())
                    view.hideLoadingIndicator()
                },
                block = {
                    view.showLoadingIndicator()
                    getPushHistoryUseCase.execute(scope = scope).await().let {
                        view.setData(
                            // newest first; unsent items are ordered by creation date
                            it.sortedByDescending{
                                // A zero sendingDate falls back to creatingDate. For example, an
                                // item with sendingDate 0 and creatingDate 500 sorts ahead of an
                                // item sent at 300.
                                if (it.sendingDate == 0L) it.creatingDate
                                else it.sendingDate
                            }
                        )
                    }
                    view.hideLoadingIndicator()
                }
            )
        }
    }
