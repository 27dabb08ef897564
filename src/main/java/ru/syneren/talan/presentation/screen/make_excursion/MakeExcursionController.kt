/*
 * Runs the screen where a user requests an excursion for an offer group in a city. Arguments
 * travel in the Bundle, and dependencies and the view arrive by injection once a context exists.
 * onAttach then fills the view's license links from preferences. Submitting sends the name, phone,
 * city name and city id through the use case. Success shows a dialog and pops this controller,
 * while failure hides the loader and passes the error on.
 */
package ru.syneren.talan.presentation.screen.make_excursion

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.SendRequestForExcursionUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.getNotificationDialog
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.app_framework.api.onObtain

class MakeExcursionController(bundle: Bundle) : BaseController(bundle),
    MakeExcursionContract.Controller {

    @Inject
    @field: Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var sendRequestForExcursion: SendRequestForExcursionUseCase

    private lateinit var view: MakeExcursionContract.View

    /**
     * Lazy, so the injected use case is first touched on submit; built during construction, it
     * would read the lateinit field before injection and throw.
     */
    private val sendRequestForExcursionExecutor by lazy {
        sendRequestForExcursion.onObtain { deferred, _ ->
            try {
                this.view.showLoadingIndicator()
                deferred.await()
                onReturnToCard()
            } catch (r: Throwable) {
                this.view.hideLoadingIndicator()
                // Awaiting again rethrows the failure to the executor
                deferred.await()
            }
        }
    }

    /**
     * Packs the arguments under the same keys that offerGroup and cityName are read back from.
     */
    constructor(offerGroupModel: OfferGroupModel, cityName: String) : this(
        Bundle().apply {
            this.putParcelable("offer_group", offerGroupModel)
            this.putString("city", cityName)
        }
    )

    init {
        setHasOptionsMenu(true)
    }

    private val offerGroup: OfferGroupModel = bundle.getOrExcept("offer_group")
    private val cityName: String = bundle.getOrExcept("city")

    /**
     * Called by the injector, so view is set only once onContextAvailable has run inject.
     */
    @Inject
    override fun setView(view: MakeExcursionContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return view.createView(container)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A missing preference gives an empty link string rather than null.
        this.view.setLicenseLinks(preferences.getString("agreement_url", ""),
            preferences.getString("policy_url", ""))
    }

    override fun onBackPressed() {
        router.handleBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The non-short-circuit or runs both handlers, so super still sees the item even after the
        // view has handled it.
        return this.view.onOptionsItemSelected(item) or
            super.onOptionsItemSelected(item)
    }

    override fun onMakeExcursion(name: String, phone: String) {
        sendRequestForExcursionExecutor.execute(
            SendRequestForExcursionUseCase.Params(
                name, phone, cityName, offerGroup.cityId
            )
        )
    }

    override fun onReturnToCard() {
        showSuccessDialog(
            R.string.request_form_success_title,
            R.string.request_form_success_message,
            R.string.ok
        )
        // The pop runs right after the dialog is shown; if activity is null, no dialog appears but
        // the pop still happens.
        router.popCurrentController()
    }

    private fun showSuccessDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveButtonRes: Int
    ) {
        activity?.let {
            it.getNotificationDialog(titleRes, messageRes)
                ?.setOnDismissListener {
                    // Activity is read again at dismissal rather than reusing the outer one, so
                    // nothing runs if the controller has no activity by then.
                    activity?.let { act ->
                        popupShower.madeConversionAction(act)
                    }
                }?.setPositiveButton(positiveButtonRes) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                ?.show()
        }
    }

    @Inject
    lateinit var popupShower: PopupShower

}
