/*
 * Loads the offices of one city and hands them to a view, then sends the view's email, phone and
 * back actions to the activity or router. The city id comes from the bundle and is read once when
 * the controller is built. The use case and view are injected when a context becomes available,
 * which must happen before onCreateView. Each view creation refills the shared list and tells the
 * view it is ready, and lifecycle callbacks are passed on to the view.
 */
package ru.syneren.talan.presentation.screen.contact_map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import ru.syneren.anko.bundleOf
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfficeInfo
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.common.extensions.startSendToMail
import javax.inject.Inject

class ContactMapController : BaseController, ContactMapContract.Controller {

    /**
     * The options menu is enabled so the home item reaches onOptionsItemSelected.
     */
    constructor(bundle: Bundle) : super(bundle) {
        setHasOptionsMenu(true)
    }

    /**
     * The "city" key must match the one cityId reads back.
     */
    constructor(cityId: String) : this(
        bundleOf(
            "city" to cityId
        )
    )

    /**
     * The view reads this list after officeInfoListLoaded.
     */
    override val officeInfoList = mutableListOf<OfficeInfo>()
    private lateinit var view: ContactMapContract.View
    /**
     * This setter is called through injection, so view is only set once onContextAvailable has
     * run.
     */
    @Inject
    override fun setView(view: ContactMapContract.View) { this.view = view }
    private val cityId = args.getOrExcept<String>("city")
    override val uiScope: CoroutineScope
        get() = scope
    @Inject
    lateinit var getOfficeInfoListUseCase: GetOfficeInfoListUseCase

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return view.createView(container).also {
            view.onCreate(args)
            view.showLoadingIndicator()
            scope.launchWithErrorHandler(view.uiResolution) {

                // The list is cleared first so that a later view creation does not add the offices
                // a second time.
                officeInfoList.clear()
                officeInfoList.addAll(
                    getOfficeInfoListUseCase.execute(
                        bundleOf(
                            "city_id" to cityId
                        ), scope
                    ).await()
                )
                view.officeInfoListLoaded()

                view.hideLoadingIndicator()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home (up) item pops this controller, the same as onBackPressed.
            android.R.id.home -> router.popCurrentController()
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view.onAttach()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        this.view.onDetach()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        this.view.onDestroy()
    }

    /**
     * If no activity is attached, the press is ignored.
     */
    override fun onEmailPressed(item: OfficeInfo) {
        activity?.let {
            it.startSendToMail(item.officeEmail)
        }
    }

    override fun onPhonePressed(item: OfficeInfo) {
        activity?.let {
            it.startDial(item.officePhone)
        }
    }

    override fun onBackPressed() {
        router.popCurrentController()
    }
}
