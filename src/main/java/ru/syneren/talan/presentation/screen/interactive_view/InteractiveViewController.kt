/*
 * Shows a zoomable plan of garage or pantry offers for one complex and turns taps on it into
 * presenter calls and navigation. Navigation arguments arrive as serializable Args and are passed
 * to the presenter in createPresenter. The presenter drives the screen by assigning properties of
 * the view state made in createViewState, which redraws the plan, polygons, filter badge, loaders
 * and error stubs. It also calls viewMethods for dialogs and selection, and screenRouter for
 * moving to other screens. onCreateView must run before any state setter or initView, because they
 * all read binding.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.alert
import ru.syneren.anko.dip
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.InteractiveViewInfoDialogBinding
import ru.syneren.talan.databinding.InteractiveViewScreenBinding
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.buyer.interactive_view.FilterDialogUpdater
import ru.syneren.talan.presentation.buyer.interactive_view.InteractiveViewPresenter
import ru.syneren.talan.presentation.buyer.interactive_view.InteractiveViewRouter
import ru.syneren.talan.presentation.buyer.interactive_view.InteractiveViewStatistic
import ru.syneren.talan.presentation.buyer.interactive_view.InteractiveViewView
import ru.syneren.talan.presentation.buyer.interactive_view.toReserveOfferGroup
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormArgs
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController

class InteractiveViewController :
    ScreenController<
            InteractiveViewView.State,
            InteractiveViewView.Methods,
            InteractiveViewView.InitialState,
            InteractiveViewRouter,
            InteractiveViewStatistic,
            InteractiveViewPresenter,
            InteractiveViewController.Args
            >() {


    // Screen arguments, serialized through argsSerializer. Only type is required; every field is
    // passed unchanged and in this order to the presenter constructor.
    @Serializable
    class Args(
        val type: InteractiveOffer.Type,
        val complexId: String? = null,
        val block: String? = null,
        val forceComplexId: String? = null,
        val forceBlock: String? = null,
        val cityId: String? = null,
        val offerModel: OfferModel? = null,
        val showOfferBottomSheet: Boolean = true
    ) : ScreenArgs<InteractiveViewController>()

    override val statistic = InteractiveViewStatisticImpl()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    // Imperative UI actions the presenter triggers. These cover one-shot dialogs and selection
    // changes that are not kept in the state object.
    override val viewMethods: InteractiveViewView.Methods = object : InteractiveViewView.Methods {

        override fun showInfoDialog() {
            val binding = InteractiveViewInfoDialogBinding.inflate(LayoutInflater.from(activity))
            // The dialog is tied to this controller as its scope and is given the inflated layout
            // as its whole content.
            val dialog = dialogHolder.alert(this@InteractiveViewController) {
                setView(binding.root)
            }
            val root = binding.root
            // The cast expects the root to already have FrameLayout params here, so this sizing
            // has to come after the alert call has placed the view. The width is fixed at 275dp,
            // the height wraps and the content is centered.
            val params = root.layoutParams as FrameLayout.LayoutParams
            params.width = root.context.dip(275)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            root.layoutParams = params

            // A transparent window background makes only the inflated layout's own drawing visible
            // around the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.interactiveViewInfoDialogButton.setOnClickListener { dialog.dismiss() }
        }

        override fun showFilters(
            data: FilteredInteractiveViewData,
            planType: Plan.Type
        ): FilterDialogUpdater {

            // The sheet initializer receives this holder and is expected to fill it while the
            // sheet is built. The updater it holds lets the presenter push new filter data into
            // the open sheet.
            val updaterRef = Ref.ObjectRef<FilterDialogUpdater>()

            dialogHolder.bottomSheetDialogExpanded(
                this@InteractiveViewController,
                init = FilterSheetInitializer(planType, updaterRef, this@InteractiveViewController, data)
            )
            // If the initializer did not set the updater during bottomSheetDialogExpanded, the
            // call fails here with IllegalStateException instead of returning null.
            return updaterRef.element ?: throw IllegalStateException()
        }

        override fun setFavoritesChecked(isChecked: Boolean) {
            // This does nothing while favoriteButton is null.
            favoriteButton?.isActivated = isChecked
        }

        override fun showErrorDialog() {
            // The alert is built only when the controller is attached to an activity. It has a
            // single acknowledge button with an empty handler, which just closes it.
            activity?.alert {
                titleResource = R.string.store_not_found
                messageResource = R.string.complex_not_open
                negativeButton(R.string.understand) {}
            }?.show()
        }

        override fun select(pos: Int?) {
            // This passes the presenter's index straight through to the plan image view's
            // selection.
            binding.interactiveViewImage.selection = pos
        }

    }

    // These injected dependencies must be set before createPresenter or onAttach runs, since both
    // read them without checks.
    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getDataForInteractiveViewUseCase: GetDataForInteractiveViewUseCase

    @Inject
    lateinit var filterDataForInteractiveView: FilterDataForInteractiveViewUseCase

    @Inject
    lateinit var getPlanUseCase: GetPlanUseCase

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    @Inject
    lateinit var successReserveHolder: SuccessReserveHolder

    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver

    // It is assigned in onCreateView, and every state setter and initView dereference it.
    internal lateinit var binding: InteractiveViewScreenBinding
    // This is the container Conductor passed to onCreateView. onFavoriteCheck opens a child router
    // in it.
    lateinit var mainContainer: ViewGroup
    internal var favoriteButton: ImageView? = null

    override fun onAttach(view: View) {
        super.onAttach(view)
        // While the view is attached, favourite results from other screens update the presenter's
        // checked state for the given offer.
        favoritesResultObserver.observe {
            presenter.setFavoriteChecked(it.offerModel, it.isChecked)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Leaving the subscription active after detach would deliver results to a screen that is
        // not shown; this removes every observer registered on this observer object.
        favoritesResultObserver.unsubscribeAll()
    }

    override fun createPresenter(): InteractiveViewPresenter {
        return InteractiveViewPresenter(
            presenterDependencies,
            getDataForInteractiveViewUseCase,
            filterDataForInteractiveView,
            getPlanUseCase,
            successReserveHolder,
            favoritesResultObserver,
            args.type,
            args.complexId,
            args.block,
            args.forceComplexId,
            args.forceBlock,
            args.cityId,
            args.offerModel,
            args.showOfferBottomSheet
        )
    }

    override val screenRouter: InteractiveViewRouter = object : InteractiveViewRouter {
        override fun back() {
            conductorRouter.handleBack()
        }

        override fun toSubscribe(
            offerModel: OfferModel,
            offerGroupModel: OfferGroupModel,
            cityModel: DefaultUserCityInfo
        ) {
            pushController(
                RouterTransaction.with(
                    SubscribeFormController::class.java.newInstance().also {
                        it.args = SubscribeFormArgs(offerModel, offerGroupModel, cityModel)
                    }
                )
            )
        }

        override fun toInfo(
            offer: OfferModel,
            order: OrderModel?,
            offerGroupModel: OfferGroupModel,
            paymentWays: List<PaymentWay>?
        ) {
            // The sheet's one button is subscribe, consultation or reserve as its label says for
            // this offer; onFavoriteCheck covers favourites.
            dialogHolder.bottomSheetOfferKimDialogExpended(
                offerModel = offer,
                paymentWays = paymentWays ?: emptyList(),
                order = order,
                dialogScope = this@InteractiveViewController,
                onFavoriteCheck = { onFavoriteCheck(offer, it) },
                onClick = {
                    when {
                        offer.status == OfferStatus.PRESALE || offer.status == OfferStatus.NOPRICE ->
                            presenter.onSubscribeClick(offer, offerGroupModel)
                        offer.isNotFinalPrice -> presenter.onConsultationClick()
                        else -> presenter.onReserveClick(OfferWithOrder(offer, order, offerGroupModel))
                    }
                }
            )
        }

        override fun toReserve(
            offer: OfferModel,
            availableOfferGroup: AvailableOfferGroup,
            city: DefaultUserCityInfo,
            paymentWays: List<PaymentWay>?
        ) {
            conductorRouter.pushController(
                RouterTransaction.with(
                    ReserveFormController::class.java.newInstance().also {
                        // The available offer group is converted with toReserveOfferGroup into the
                        // shape the reserve form's arguments take.
                        it.args = ReserveFormController.Args(
                                offer = offer,
                                offerGroup = availableOfferGroup.toReserveOfferGroup(),
                                paymentWays = paymentWays ?: emptyList(),
                                cityInfo = city
                            )
                    }
                )
            )
        }

        override fun toConsultation(phone: String) {
            // Nothing happens when the controller has no activity.
            activity?.let { it.startDial(phone) }
        }
    }

    // This replaces whatever is currently the root of the child router in mainContainer with the
    // folder-selection screen for the offer. The isFavorite flag is not read here.
    fun onFavoriteCheck(offerModel: OfferModel?, isFavorite: Boolean) {
        // It returns early when detached, so no child router is touched without an activity.
        activity ?: return
        getChildRouter(mainContainer).setRoot(
            RouterTransaction.with(
                SelectFavoritesFolderController::class.java.newInstance().also {
                    it.args = SelectFavoritesFolderController.Args(offerModel!!, null)
                }
            )
        )
    }

    // Each setter stores the value and then mirrors it onto the views at once, so assignment order
    // from the presenter is the order of visible changes.
    override fun createViewState(view: View): InteractiveViewView.State {
        return object : InteractiveViewView.State {
            override var globalErrorStub: Boolean = false
                set(value) {
                    field = value
                    binding.interactiveViewErrorDialog.visible = value
                    // The retry listener is set again every time this property is assigned.
                    // Retrying here reloads the global data.
                    binding.interactiveViewErrorDialog.onRetry {
                        presenter.onRetryGlobalData()
                    }
                }

            override var filteredInteractiveViewDataWithPlan: FilteredInteractiveViewDataWithPlan? = null
                set(value) {
                    field = value
                    // A non-null value hides the global error stub and redraws the badge, plan
                    // image and polygons from the new data.
                    if (value != null) {
                        binding.interactiveViewErrorDialog.visible = false

                        // для всех типов, кроме кладовых, в счётчике не учитывается один фильтр
                        val filterCount = value.filteredInteractiveViewData
                            .filter.getFilterCount()
                        // Worked example: a filter reporting 3 active filters shows 2 on the badge
                        // for GARAGE and 3 for PANTRY.
                        val count = if (args.type != InteractiveOffer.Type.PANTRY) filterCount - 1 else filterCount
                        binding.interactiveViewFilterBadge.text = count.toString()

                        // Zoom is reset to scale 1 before the new plan URL is set, so a new plan
                        // is not shown at the previous zoom.
                        binding.interactiveViewImageContainer.zoomTo(1f, false)
                        binding.interactiveViewImage.planUrl = value.plan.image
                        // The load callback is registered again on each assignment and tells the
                        // presenter once the plan bitmap is ready.
                        binding.interactiveViewImage.onImageLoaded { _, _ ->
                            presenter.onPlanImageLoaded()
                        }

                        binding.interactiveViewImage?.polygons =
                            value.filteredInteractiveViewData.offersWithOrders
                                .mapNotNull { offerWithOrder ->
                                    val coordinateList = offerWithOrder.offer.coordinateList
                                    // If the controller has lost its activity, each entry maps to
                                    // null and is dropped, which leaves an empty polygon list.
                                    val activity = activity
                                        ?: return@mapNotNull null
                                    // Fill color by status: SALE is shamrock green, BOOKED uses
                                    // the reserved legend color and PRESALE uses the presale
                                    // legend color. Every other status gets the int 0, which as an
                                    // ARGB color has zero alpha.
                                    val color = when (offerWithOrder.offer.status) {
                                        OfferStatus.SALE -> ContextCompat.getColor(
                                            activity, R.color.shamrock_green
                                        )
                                        OfferStatus.BOOKED -> ContextCompat.getColor(
                                            activity, R.color.interactive_view_legend_reserved
                                        )
                                        OfferStatus.PRESALE -> ContextCompat.getColor(
                                            activity, R.color.interactive_view_legend_presale
                                        )
                                        else -> 0
                                    }
                                    // Offers without coordinates produce no polygon. Each polygon
                                    // carries its OfferWithOrder so that a tap can be traced back
                                    // to the offer, its order and its group.
                                    coordinateList
                                        ?.let { Polygon(it, color, offerWithOrder) }
                                }

                    } else {
                        // A null value clears only the plan image URL. The badge, polygons and
                        // error stub keep their last values.
                        binding.interactiveViewImage?.planUrl = null
                    }
                }

            override var globalLoading: Boolean = false
                set(value) {
                    field = value
                    binding.interactiveViewProgress.visible = value
                }

            override var filterButtonVisible: Boolean = false
                set(value) {
                    field = value
                    // The button and its badge always share visibility.
                    binding.interactiveViewBtnFilter.visible = value
                    binding.interactiveViewFilterBadge.visible = value
                }

            override var planErrorSub: Boolean = false
                set(value) {
                    field = value
                    binding.interactiveViewPlanErrorDialog.visible = value
                    // Unlike the global error retry, this one reloads only the plan.
                    binding.interactiveViewPlanErrorDialog.onRetry {
                        presenter.onRetryPlan()
                    }
                }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The container is kept for onFavoriteCheck's child router.
        mainContainer = container
        return InteractiveViewScreenBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override val toolbar: Toolbar get() = binding.interactiveViewToolbar

    // This is null when the activity gives no AppCompat action bar, and then the toolbar setup in
    // initView is skipped.
    private val supportActionBar: ActionBar?
        get() = appCompatActivity?.supportActionBar

    override fun initView(
        view: View,
        initialViewState: InteractiveViewView.InitialState
    ) {
        super.initView(view, initialViewState)

        // Because this `when` is an expression over the enum, it must stay exhaustive. A new Type
        // value needs its own title branch here.
        binding.interactiveViewToolbar.title = when (args.type) {
            InteractiveOffer.Type.GARAGE -> view.context.getString(R.string.buyer_main_garage_title)
            InteractiveOffer.Type.PANTRY -> view.context.getString(R.string.buyer_main_pantry_title)
        }

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            setDisplayHomeAsUpEnabled(true)
            // Inside the apply block this resolves to the controller's setHasOptionsMenu.
            // Conductor only routes menu events to onOptionsItemSelected once it is enabled.
            setHasOptionsMenu(true)
        }

        // Each legend entry tints its own wrapped and mutated copy of the same oval drawable.
        // Mutating keeps one tint from spreading through the shared drawable state to the other
        // entries.
        binding.interactiveViewLegendFree.apply {
            val legendColor = ContextCompat.getColor(context, R.color.interactive_view_legend_free)
            val oval = ContextCompat.getDrawable(context, R.drawable.ic_oval_black_8dp)
                ?.let(DrawableCompat::wrap)
                ?.mutate()
                ?.apply {
                    DrawableCompat.setTint(this, legendColor)
                }
            setDrawable(oval)
        }
        // закрашено занято
        binding.interactiveViewLegendReserved.apply {
            val legendColor = ContextCompat.getColor(context, R.color.interactive_view_legend_reserved)
            val oval = ContextCompat.getDrawable(context, R.drawable.ic_oval_black_8dp)
                ?.let(DrawableCompat::wrap)
                ?.mutate()
                ?.apply {
                    DrawableCompat.setTint(this, legendColor)
                }
            setDrawable(oval)
        }

        binding.interactiveViewLegendPresale.apply {
            val legendColor = ContextCompat.getColor(context, R.color.interactive_view_legend_presale)
            val oval = ContextCompat.getDrawable(context, R.drawable.ic_oval_black_8dp)
                ?.let(DrawableCompat::wrap)
                ?.mutate()
                ?.apply {
                    DrawableCompat.setTint(this, legendColor)
                }
            setDrawable(oval)
        }

        binding.interactiveViewLegendSold.apply {
            // The sold entry takes its color from the chess circle palette rather than the
            // interactive_view legend colors.
            val legendColor = ContextCompat.getColor(context, R.color.chess_circle_sold)
            val oval = ContextCompat.getDrawable(context, R.drawable.ic_oval_black_8dp)
                ?.let(DrawableCompat::wrap)
                ?.mutate()
                ?.apply {
                    DrawableCompat.setTint(this, legendColor)
                }
            setDrawable(oval)
        }

        binding.interactiveViewBtnFilter.setOnClickListener {
            presenter.onFilterClick()
        }

        // Taps that select no polygon, or a polygon without an item, are ignored. Otherwise the
        // polygon's OfferWithOrder is split into its offer, order and group for the presenter.
        binding.interactiveViewImage.onSelectionChanged { polygon, _ ->
            polygon?.item?.let {
                presenter.onOfferClick(it.offer, it.order, it.offerGroup)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in initView is routed through Conductor's back handling, the same
        // path as screenRouter.back().
        if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            return true
        }
        // Menu items other than home are left to the base class.
        return super.onOptionsItemSelected(item)
    }
}
