/*
 * Drives the event registration form. The event is kept in the bundle and read back on
 * construction, dependencies are injected once a context exists, and the injected view gets
 * licence links read from preferences. A submit builds use-case params from the form fields plus
 * the event and runs them through a lazily created executor. On success a thanks dialog is shown
 * and the router goes back; on failure only the loading indicator is hidden. Screen show and hide
 * are reported to statistics on attach and detach.
 */
package ru.syneren.talan.presentation.screen.register_for_event_form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.annotation.StringRes

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logHideScreen
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.interactor.RegisterForEventUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.getNotificationDialog
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.app_framework.api.onObtain

class EventRegisterFormController(bundle: Bundle):
        BaseController(bundle),
        EventRegisterFormContract.Controller {

    private var eventModel: EventModel

    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver
    @Inject
    lateinit var popupShower: PopupShower
    @Inject
    lateinit var view: EventRegisterFormContract.View
    @Inject
    lateinit var registerForEventUseCase: RegisterForEventUseCase
    @Inject
    @Named("public")
    lateinit var preferences: Preferences

    /**
     * Puts the event into the bundle under the key that init reads, so both constructors restore
     * it from args the same way; the card controller becomes the target controller.
     */
    constructor(eventModel: EventModel, eventCardController: EventCardController):
            this(Bundle().apply {
                putParcelable("event_model", eventModel)
            }){
        targetController = eventCardController
    }

    /**
     * Created on first use, after injection has set registerForEventUseCase; any error thrown
     * while awaiting only hides the loader, and the form stays open.
     */
    private val registerForEventExcecutor: UseCaseExecutor<Unit, RegisterForEventUseCase.Params>
            by lazy {
                registerForEventUseCase.onObtain { result, _ ->
                    try {
                        view.showLoadingIndicator()
                        result.await()
                        onReturnToEventCard()
                    } catch (t: Throwable) {
                        view.hideLoadingIndicator()
                    }
                }
            }

    init {
        // The secondary constructor always stores the event; a bundle without it throws here.
        eventModel = args.getParcelable("event_model")!!
        setHasOptionsMenu(true)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Fields marked lateinit are set only here, so view and the use case must not be touched
        // before a context is attached.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        return view.createView(container).also {
            // Preferences are read inside the controller scope with its error handler, and a
            // missing URL falls back to an empty string.
            scope.launchWithErrorHandler {
                view.setLicences(
                        preferences.getString("agreement_url", ""),
                        preferences.getString("policy_url", ""),
                        R.string.license_I_am)
            }
        }
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        Statistic.logCustomEvent("show_screen", "events_card_check_in")
    }

    override fun onDetach(view: android.view.View) {
        Statistic.logHideScreen("events_card_check_in")
        super.onDetach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRegisterFinish(name: String, phone: String, email: String) {
        val params = RegisterForEventUseCase.Params(name, phone, email, this.eventModel)
        registerForEventExcecutor.execute(params)

    }

    override fun onReturnToEventCard() {
        showSuccessDialog(
            R.string.promotion_card_thanks_for_register_title,
            R.string.promotion_card_thanks_for_register_message,
            R.string.ok
        )
        // Navigation back follows the dialog call; the dismiss listener reads activity again and
        // skips the conversion popup if it is null by then.
        router.handleBack()

    }

    private fun showSuccessDialog(@StringRes title: Int, @StringRes message: Int, @StringRes posBtntitle: Int){
        activity?.let { ctx ->
            ctx.getNotificationDialog(title, message)
                    ?.setOnDismissListener {
                        activity?.let { popupShower.madeConversionAction(it)}
                    }
                    ?.setPositiveButton(posBtntitle) { dialog, _ ->
                        dialog.dismiss()
                    }
                    ?.show()
        }
    }


}
