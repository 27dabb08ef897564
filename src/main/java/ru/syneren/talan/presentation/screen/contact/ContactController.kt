/*
 * Runs the contact screen for one city passed in the bundle under "city". The view is injected
 * through `setView` once a context is available, and `onCreateView` builds it, shows the manager's
 * name and photo, and hides progress. Button, call and email actions use the manager's phone or
 * email. The manager is the city's secondary manager when the target controller is
 * `SecondOfferCardController`, and the main manager otherwise. Other actions push the map screen
 * or a video consultation screen onto the router.
 */
package ru.syneren.talan.presentation.screen.contact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject

import ru.syneren.app_framework.ui.ArgsController
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.form.Reason
import ru.syneren.talan.extensions.logClickCallManager
import ru.syneren.talan.extensions.logClickWriteToMail
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.common.extensions.startSendToMail
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController

class ContactController(bundle: Bundle) : BaseController(bundle), ContactContract.Controller {

    companion object {
        val INVEST_ARG = "INVEST_ARG"
    }

    /**
     * Wraps the city in a bundle under the same "city" key that `cityModel` reads back.
     */
    constructor(cityModel: CityModel) : this(
        Bundle().apply {
            putParcelable("city", cityModel)
        }
    )

    /**
     * Assigned by injection in `onContextAvailable`; reading it earlier throws.
     */
    lateinit private var view: ContactContract.View

    /**
     * The `!!` makes construction fail when the bundle has no city.
     */
    private val cityModel = args.getParcelable<CityModel>("city")!!

    /**
     * Lazy, so `targetController` is read on first use rather than at construction. It falls back
     * to an empty string when the chosen manager or its email is null. The three properties below
     * pick their values the same way.
     */
    private val managerEmail by lazy {
        if ((targetController is SecondOfferCardController)) {
            cityModel.secondaryManager?.email
        } else {
            cityModel.mainManager?.email
        } ?: ""
    }

    private val managerPhone by lazy {
        if ((targetController is SecondOfferCardController)) {
            cityModel.secondaryManager?.phone
        } else {
            cityModel.mainManager?.phone
        } ?: ""
    }

    private val managerName by lazy {
        if ((targetController is SecondOfferCardController)) {
            cityModel.secondaryManager?.name
        } else {
            cityModel.mainManager?.name
        } ?: ""
    }

    private val managerPhoto by lazy {
        if ((targetController is SecondOfferCardController)) {
            cityModel.secondaryManager?.photo
        } else {
            cityModel.mainManager?.photo
        } ?: ""
    }

    /**
     * Method injection: `ControllerInjector.inject` calls this with the view instance.
     */
    @Inject
    override fun setView(view: ContactContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    /**
     * The manager info is pushed right after the view is created, which is the first read of the
     * name and photo properties.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): android.view.View {
        val view = view.createView(container)
        this.view.managerInfoLoaded(managerName, managerPhoto)
        this.view.hideProgress()
        return view
    }

    override fun onBackPressed() {
        router.popCurrentController()
    }

    override fun onCallPressed() {
        Statistic.logClickCallManager()
        activity?.startDial(managerPhone)
    }

    /**
     * The call button logs the same call statistic as `onCallPressed` and dials the same number.
     */
    override fun onButtonPressed(button: ContactContract.Controller.Button) {
        when (button) {
            ContactContract.Controller.Button.OFFICE_CONTACT -> router.pushController(
                RouterTransaction.with(
                    ContactMapController(cityModel.id)
                )
            )
            ContactContract.Controller.Button.WRITE_TO_EMAIL -> {
                Statistic.logClickWriteToMail()
                activity?.startSendToMail(managerEmail)
            }
            ContactContract.Controller.Button.CALL_MANAGER -> {
                Statistic.logClickCallManager()
                activity?.startDial(managerPhone)
            }
        }
    }

    override fun videoConsultation() {
        val screenArgs: ScreenArgs<VideoConsultationController> = VideoConsultationController.Args(
            Reason.General
        )
        // Builds the controller through its no-argument constructor by reflection, then sets its
        // arguments through the unchecked cast before the push.
        val controller = VideoConsultationController::class.java.newInstance()
        @Suppress("UNCHECKED_CAST")
        val argsController = controller as ArgsController<ScreenArgs<VideoConsultationController>>
        argsController.args = screenArgs
        val transaction = RouterTransaction.with(controller)
        // The horizontal animation is set up using the activity's touch dispatcher, then the
        // transaction is pushed.
        transaction.applyHorizontalAnimation(touchDispatcher)
        router.pushController(transaction)
    }
}
