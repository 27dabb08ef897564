/*
 * A Conductor controller for an event card screen. It reads an EventModel from its args bundle and
 * gets its view and helpers by injection. It routes button presses to the contact screen, the
 * calendar, a web page or a registration form. Injection runs in onContextAvailable, so the
 * injected fields are unset while the controller is being constructed. The view builds the layout
 * in onCreateView and is told there whether to show the action button and what to call it. Showing
 * and hiding the screen are logged as statistics events, and the model and the view state are
 * saved to and restored from Bundles.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.event

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.EventModeButtonAction
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.extensions.logEventClickCalendar
import ru.syneren.talan.extensions.logEventClickCheckIn
import ru.syneren.talan.extensions.logEventClickMessage
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.common.extensions.addEventToCalendar
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation
import ru.syneren.sl.statistics.logCustomEvent

class EventCardController(bundle: Bundle) : Controller(bundle),
    EventCardContract.Controller {

    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    @field:Named("snackbar")
    lateinit var uiResolver: UiResolver

    /**
     * Set in init from the args bundle and replaced in onRestoreInstanceState. The !! makes a
     * missing parcelable throw at either point.
     */
    override var eventModel: EventModel

    @Inject
    lateinit var view: EventCardContract.View

    /**
     * Packs the model into a Bundle under EVENT so the bundle constructor can read it back.
     * Conductor uses that constructor when it recreates the controller.
     */
    constructor(eventModel: EventModel) : this(
        Bundle().apply {
            putParcelable(EVENT, eventModel)
        }
    )

    init {
        // Menu items such as the home button reach onOptionsItemSelected only when this is set.
        setHasOptionsMenu(true)
        eventModel = args.getParcelable<EventModel>(EVENT)!!
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Fills preferences, uiResolver and view. onCreateView depends on view already being
        // injected by this point.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = this.view.createView(container)
        this.view.setActionButtonVisible(eventModel.showButton)
        // A blank button name leaves the button with whatever label the view gives it.
        if(eventModel.buttonName.isNotBlank()) this.view.setButtonName(eventModel.buttonName)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        Statistic.logCustomEvent("show_screen", "events_card")
    }

    override fun onDetach(view: View) {
        Statistic.logCustomEvent("hide_screen", "events_card")
        super.onDetach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                // Whether the router handled the back press becomes this method's result.
                router.handleBack()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onContactWithManagerPressed() {
        Statistic.logEventClickMessage()
        router.pushController(
            RouterTransaction.with(
                ContactController(eventModel.city)
            )
        )
    }

    override fun onAddToCalendarPressed() {
        Statistic.logEventClickCalendar()
        // eventDate is multiplied by 1000 as a Long, so an eventDate of 60 becomes 60000. Nothing
        // happens when the controller has no activity.
        activity?.let{ it.addEventToCalendar(eventModel.name, eventModel.eventDate * 1000L)}
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        // Lets the injected view keep its own state in the same Bundle that Conductor saves for
        // the view.
        this.view.onSave(outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        this.view.onRestore(savedViewState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved here and read back in onRestoreInstanceState, so the model survives the controller
        // being recreated.
        outState.putParcelable(EVENT, eventModel)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        eventModel = savedInstanceState.getParcelable<EventModel>(EVENT)!!
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRegisterPressed() {
        Statistic.logEventClickCheckIn()
        // The when is an expression with no else branch. It must cover every EventModeButtonAction
        // value, so adding a value means adding a branch here before the code compiles.
        val transaction  = when (eventModel.buttonAction){
           EventModeButtonAction.WEBVIEW ->{
                 val args = WebPageViewerController.Args(eventModel.name, eventModel.url, "", false)
                 // The controller is built with its no-arg constructor, and its arguments are
                 // supplied afterwards through args.
                 val controller = WebPageViewerController::class.java.newInstance()
                 controller.args = args
                 RouterTransaction.with(controller)
           }
           EventModeButtonAction.FORM ->
                RouterTransaction.with(EventRegisterFormController(eventModel,this))
        }

        router.pushController(transaction)
    }

    /**
     * Opens url in the web viewer, titled with the event name and animated upward. Any Throwable
     * raised while building or pushing the screen is logged, and a message is shown through the
     * uiResolver named snackbar.
     */
    override fun toWebview(url: String) {
        try {
            val args = WebPageViewerController.Args(eventModel.name, url, "", false)
            val controller = WebPageViewerController::class.java.newInstance()
            controller.args = args
            router.pushController(
                RouterTransaction.with(controller)
                    .applyHorizontalAnimation(touchDispatcher, HorizontalChangeDirection.UP))
        } catch (e: Throwable) {
            Log.e("StoryController", "Error opening webview", e)
            uiResolver.showMessage(R.string.error_slide_more)
        }
    }

    companion object {
        /**
         * The Bundle key shared by the constructor, init, and the instance-state save and restore.
         */
        private const val EVENT = "event"
    }
}
