/*
 * Loads a full offer card and then swaps itself on the router for the controller that fits the
 * offer's real estate type. Its arguments bundle holds either an id or an OfferModel, each with an
 * optional OfferGroupModel, and onAttach builds the use case params from whichever key is present.
 * While the model is awaited, a white full-screen spinner is shown; afterwards the new controller
 * replaces this one unless back was pressed in the meantime. A use-case error opens an alert that
 * pops this screen when closed, and any other error goes to the snackbar resolver before popping.
 */
package ru.syneren.talan.presentation.screen.offer_card

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import mu.KLogging
import ru.syneren.anko.alert
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.bundleOf
import ru.syneren.anko.dimen
import ru.syneren.anko.frameLayout
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.offerCard.GetOfferCardModelUseCase
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController
import ru.syneren.app_framework.api.onObtain

class OfferCardController : BaseController {

    private lateinit var loadingIndicator: View
    // Once the user has left the screen, the loaded card no longer replaces it
    private var handleBackWasCalled = false

    /**
     * The group key is written only when a group is given, so the bundle never holds a null group
     * entry.
     */
    constructor(offer: OfferModel, group: OfferGroupModel? = null) : this(Bundle().apply {
        putParcelable(OFFER_MODEL, offer)
        if (group != null) putParcelable(OFFER_GROUP_MODEL, group)
    })
    constructor(id: String) : this(bundleOf(ID to id))
    /**
     * Every other constructor ends here, so the args bundle is the single source of what onAttach
     * loads.
     */
    constructor(params: Bundle) : super(params)

    @Inject
    lateinit var getOfferCardModelUseCase: GetOfferCardModelUseCase
    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver

    /**
     * Built lazily on first use in onAttach, after injection has set the use case; the callback
     * gets the result as a deferred value.
     */
    private val getOfferCardModelExecutor by lazy {
        getOfferCardModelUseCase.onObtain { deferredOfferCardModel, _ ->
            try {
                // Safe to touch here because onCreateView has already assigned loadingIndicator
                // before onAttach runs.
                loadingIndicator.visibility = View.VISIBLE
                val offerCardModel = deferredOfferCardModel.await()
                // NEW and COMMERCIAL both open NewOfferCardController, created through its no-arg
                // constructor with args set afterwards; SECOND and HOUSE take the model in their
                // constructors.
                val transaction = when(offerCardModel.offerModel.realEstateType){
                    RealEstateType.NEW -> RouterTransaction.with(
                        NewOfferCardController::class.java.newInstance().also {
                            it.args = NewOfferCardController.Args(offerCardModel = offerCardModel)
                        })
                    RealEstateType.SECOND -> RouterTransaction.with(SecondOfferCardController(offerCardModel))
                    RealEstateType.COMMERCIAL -> RouterTransaction.with(
                        NewOfferCardController::class.java.newInstance().also {
                            it.args = NewOfferCardController.Args(offerCardModel = offerCardModel)
                        })
                    RealEstateType.HOUSE -> RouterTransaction.with(HouseOfferCardController(offerCardModel))
                    // PANTRY and GARAGE open the interactive view, passing the group id as
                    // complexId together with the city id.
                    RealEstateType.PANTRY -> RouterTransaction.with(
                        InteractiveViewController::class.java.newInstance().also {
                            it.args = InteractiveViewController.Args(
                                type = InteractiveOffer.Type.PANTRY,
                                complexId = offerCardModel.offerGroupModel.id,
                                cityId = offerCardModel.city.id,
                                offerModel = offerCardModel.offerModel)
                        })
                    RealEstateType.GARAGE -> RouterTransaction.with(
                        InteractiveViewController::class.java.newInstance().also {
                            it.args = InteractiveViewController.Args(
                                type = InteractiveOffer.Type.GARAGE,
                                complexId = offerCardModel.offerGroupModel.id,
                                cityId = offerCardModel.city.id,
                                offerModel = offerCardModel.offerModel)
                        })
                }
                // Replacing rather than pushing means back from the card skips this loading
                // screen.
                if (!handleBackWasCalled) router.replaceTopController(transaction)
            } catch (offerCardModelException: GetOfferCardModelUseCase.GetOfferCardModelUseCaseException){
                logger.error(offerCardModelException){"Error while loading OfferCardModel"}
                showErrorDialog()
            } catch (throwable: Throwable){
                UiResolution(uiResolver).resolve(throwable)
                // Pops the loading screen after the error is shown, unless the user already left
                // it.
                if (!handleBackWasCalled) router.handleBack()
            } finally {
                // Runs on success and on both errors, so the spinner never stays visible after
                // loading ends.
                loadingIndicator.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): FrameLayout = container.context.frameLayout {
        // The root frame is itself the loading indicator and starts hidden until the executor
        // shows it.
        visibility = View.GONE
        // Being clickable, the white overlay absorbs touches so they do not reach views beneath
        // it.
        isClickable = true
        backgroundColor = Color.WHITE

        // The Lottie spinner loops, so it keeps playing for as long as loading takes.
        val spinner = LottieAnimationView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
            setAnimation("spinner.json")
            loop(true)
        }
        AnkoInternals.addView(this, spinner)
        spinner.playAnimation()
        // Square of progress_indicator_size on each side, centred in the frame.
        spinner.lparams(dimen(R.dimen.progress_indicator_size), dimen(R.dimen.progress_indicator_size)){
            gravity = Gravity.CENTER
        }
    }.also { loadingIndicator = it }

    override fun onAttach(view: View) {
        super.onAttach(view)
        try{
            // Chooses the id-based params when ID is present, otherwise the OfferModel-based ones.
            getOfferCardModelExecutor.execute(
                param = if (args.containsKey(ID))
                    GetOfferCardModelUseCase.Params.GetByIdsParams(args.getOrExcept(ID), args.getOrNull(OFFER_GROUP_MODEL))
                else
                    GetOfferCardModelUseCase.Params.GetByOfferModelParams(args.getOrExcept(OFFER_MODEL), args.getOrNull(OFFER_GROUP_MODEL)))
        } catch (throwable: Throwable){
            // Bad arguments are only logged, so the screen stays on its hidden placeholder.
            logger.error(throwable) { "Error while parsing ${javaClass.simpleName} args" }
        }
    }

    override fun handleBack(): Boolean {
        // Set before delegating so that a load finishing later neither replaces nor pops the
        // screen again.
        handleBackWasCalled = true
        return super.handleBack()
    }

    private fun showErrorDialog() {
        activity?.run {
            alert{
                messageResource = R.string.error_not_found_data
                onCancelled {
                    it.dismiss()
                    // Both cancelling and OK close the dialog and pop this controller from the
                    // router.
                    this@OfferCardController.router.handleBack()
                }
                positiveButton(android.R.string.ok){
                    it.dismiss()
                    this@OfferCardController.router.handleBack()
                }
            }.show()
        }
    }

    /**
     * Keys of the arguments bundle; ID holds the id string passed to the id constructor.
     */
    companion object : KLogging() {
        const val ID = "ids"
        const val OFFER_MODEL = "offerModel"
        const val OFFER_GROUP_MODEL = "offerGroupModel"
    }

}
