/*
 * Drives a contact form screen. Creating the view loads the current user to prefill the name and
 * phone fields. Attaching loads the default city, which is kept only to tag the statistics event
 * sent with each submission. Submitting shows a loader, runs the form use case on the IO
 * dispatcher, then shows success and navigates back; a failure shows an error dialog and hides the
 * loader instead.
 */
package ru.syneren.talan.presentation.screen.disclaimer_contact_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mu.KLogging

import ru.syneren.app_framework.api.execute
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logDisclaimerConsultation
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.interactor.DisclaimerContactFormUseCase
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.app_framework.api.onObtain

class DisclaimerContactFormController(params: Bundle): BaseController(params) {

    @Inject
    lateinit var disclaimerContactFormUseCase: DisclaimerContactFormUseCase

    @Inject
    lateinit var getDefaultUserCityUseCase: GetDefaultUserCityUseCase

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Named("snackbar")
    @Inject
    lateinit var uiResolver: UiResolver

    /**
     * The no-argument constructor passes an empty bundle to the primary one.
     */
    constructor(): this(Bundle.EMPTY)

    /**
     * Stays null until the city request returns; until then, submissions are logged with an empty
     * string.
     */
    var cityName: String? = null

    private var view: DisclaimerContactFormView? = null

    /**
     * Built lazily, so the injected lateinit use case is read on first execute rather than during
     * construction, before it is set.
     */
    private val getDefaultUserCityExecutor by lazy {
        getDefaultUserCityUseCase.onObtain { result, _ ->
            cityName = result.await().name
        }
    }

    private val getUserUseCaseExecutor by lazy {
        getUserUseCase.onObtain { result, _ ->
            result.await().let {
                // The result is dropped if no view exists by the time it arrives, and the phone is
                // trimmed before display.
                view?.setUserInfo(it.firstName, it.lastName, it.phone.trimToPhoneNumber())
            }
        }
    }

    init {
        // Needed for this controller to receive the toolbar home button in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The first view is reused across calls, but the user is reloaded each time.
        if (view == null) {
            view = DisclaimerContactFormView(appCompatActivity!!, this)
        }
        getUserUseCaseExecutor.execute()
        return view!!
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view?.onAttach()
        // The city is fetched again on every attach.
        getDefaultUserCityExecutor.execute()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun onSendPressed(
        firstName: String,
        lastName: String,
        phone: String,
        comment: String
    ) {

        // Logged before the request starts, so failed attempts are counted too.
        Statistic.logDisclaimerConsultation(cityName ?: "")

        scope.launchWithErrorHandler(onError = { error ->
            view?.showErrorDialog()
            logger.error(error) { "Error while sending support request" }
            view?.hideLoadingIndicator()
        }) {
            view?.showLoadingIndicator()
            view?.hideKeyBoard()

            // Only the network call leaves the launching context; the loader and keyboard calls
            // above it run before the switch.
            withContext(Dispatchers.IO) {
                disclaimerContactFormUseCase.execute(
                    DisclaimerContactFormUseCase.Params(
                        firstName = firstName,
                        lastName = lastName,
                        phone = phone,
                        comment = comment
                    ),
                    scope
                )
            }

            // Reached only if execute returns without throwing; otherwise onError runs and the
            // screen stays open.
            view?.showSuccess()
            view?.hideLoadingIndicator()
            router.handleBack()
        }
    }

    companion object: KLogging()
}
