/*
 * Opens a promotion card, either from a model already in its arguments or by loading one by type
 * and id, and shows a full-size loading indicator meanwhile. Dependencies are injected once a
 * context exists, and the decision runs in onAttach. An active promotion replaces this controller
 * on the router with the event or special-offer card, an inactive one gets a duration message, and
 * a missing one a generic error. Both dialogs pop this controller when confirmed.
 */
package ru.syneren.talan.presentation.screen.promotions.cards

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko._FrameLayout
import ru.syneren.anko.bundleOf
import ru.syneren.anko.custom.customView
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.talan.R
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.PromotionType
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.screen.promotions.PromotionsController
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController
import ru.syneren.talan.view.LoadingIndicatorView

class PromotionCardController(bundle: Bundle) : BaseController(bundle) {

    /**
     * Filled by ControllerInjector in onContextAvailable, which runs before onAttach reads it. Its
     * result may be null, which onAttach treats as an error.
     */
    @Inject
    @Named("get_promotion_by_id")
    lateinit var getPromotionByIdUseCase: DeferredUseCase<PromotionModel?>

    /**
     * Stores id and type, which the loading path copies to the use case. The second constructor
     * instead stores a ready model under promotion_model, which makes onAttach skip loading.
     */
    constructor(type: String, id: String) : this(bundleOf("id" to id, "type" to type))
    constructor(promotionModel: PromotionModel) : this(bundleOf("promotion_model" to promotionModel))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): FrameLayout {
        return container.context.frameLayout {
            init()
        }
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Runs on every attach, so a reattached controller checks again and, for the id path,
        // loads again.
        if (args.containsKey("promotion_model")) {
            toPromotionCard(args.getParcelable("promotion_model")!!)
        } else {
            scope.launchWithErrorHandler(
                onError = {
                    Log.e("JCD", "", it)
                    // A load cancelled with the view (the onboarding pushed over Home) has no activity to show a dialog in.
                    if (it !is kotlinx.coroutines.CancellationException) showErrorDialog()
                }) {

                // The use case gets a copy, so keys it adds or removes there never change this
                // controller's args.
                val bundle = Bundle().apply { putAll(args) }
                val promotion = getPromotionByIdUseCase.execute(bundle, scope).await()

                // Three outcomes: active opens the card, inactive explains the duration problem,
                // and null falls through to the generic error.
                if (promotion != null && promotion.isActive) {
                    toPromotionCard(promotion)
                } else if (promotion != null && !promotion.isActive) {
                    showPromotionDurationErrorDialog(promotion)
                } else {
                    showErrorDialog()
                }
            }
        }
    }

    /**
     * Replacing the top controller removes this loading screen from the back stack, so Back from
     * the card skips the spinner. The cast must match the type field; for example, an EVENTS
     * promotion has to be an EventModel.
     */
    private fun toPromotionCard(promotion: PromotionModel) {
        when (promotion.type) {
            PromotionType.EVENTS -> router.replaceTopController(
                RouterTransaction.with(
                    EventCardController(
                        promotion as EventModel
                    )
                )
            )
            PromotionType.SPECIAL_OFFER -> router.replaceTopController(
                RouterTransaction.with(
                    SpecialOfferCardController(promotion as SpecialOfferModel)
                )
            )
        }
    }


    private fun showPromotionDurationErrorDialog(promotion: PromotionModel) {
        with(AlertDialog.Builder(activity)) {
            setMessage(
                when (promotion.type) {
                    PromotionType.EVENTS -> R.string.event_duration_error
                    PromotionType.SPECIAL_OFFER -> R.string.special_offer_duration_error
                }
            )
        setPositiveButton(activity?.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // Pops this controller after the message, since it shows nothing beyond the
                // loading indicator.
                router.handleBack()
            }
            show()
        }
    }

    private fun showErrorDialog() {
        with(AlertDialog.Builder(activity)) {
            setMessage("Произошла внутренняя ошибка")
            setPositiveButton(activity?.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                router.handleBack()
            }
            show()
        }
    }

    private fun toPromotions() {
        router.replaceTopController(RouterTransaction.with(PromotionsController()))
    }

    private fun _FrameLayout.init() {
        // The indicator fills the whole frame and is the only view this controller adds.
        customView<LoadingIndicatorView> {}
            .lparams(matchParent, matchParent)
    }
}
