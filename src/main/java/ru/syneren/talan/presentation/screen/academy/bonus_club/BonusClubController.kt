/*
 * Shows the bonus club screen: it inflates a view binding, draws presenter-driven loading, content
 * or error states, and turns user actions into presenter calls. The wallet, rating, products and
 * events all arrive through `BonusClubState.state`. On Success, its setter fills the balance view,
 * the rating view and two banner state managers. Navigation requests come back through `router`,
 * which pushes new controllers, and `statistic` sends analytics events. The binding is created in
 * `onCreateView` and the banner managers in `initView`, so both must exist before any state other
 * than the initial one is assigned.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

import ru.syneren.anko.alignParentEnd
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentTop
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.BonusClubScreenBinding
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.academy.BonusClubData
import ru.syneren.talan.entity.academy.HistoryPageData
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.entity.academy.Wallet
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase
import ru.syneren.talan.interactor.academy.GetWalletUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.openLinkInCustomTab
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.academy.adapter.BonusClubProductAdapter
import ru.syneren.talan.presentation.screen.academy.adapter.BonusClubSoonEventAdapter
import ru.syneren.talan.presentation.screen.academy.history.HistoryController
import ru.syneren.talan.presentation.screen.academy.market.MarketController
import ru.syneren.talan.presentation.screen.academy.product.ProductController
import ru.syneren.talan.presentation.screen.academy.rating.RatingController
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.main_screen.BannerStateManager
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController

/**
 * Takes seven type parameters in the order the `ScreenController` base expects; `Args` carries the
 * preloaded `BonusClubData` that is handed to the presenter.
 */
class BonusClubController : ScreenController<BonusClubState, BonusClubMethods, BonusClubInitialState, BonusClubRouter, BonusClubStatistic, BonusClubPresenter, BonusClubController.Args>() {
    /**
     * Reads through `binding`, so it is only usable after `onCreateView` has run.
     */
    override val toolbar: Toolbar? get() = binding.bonusClubScreenToolbar

    @Inject
    lateinit var getBonusClubDataUseCase: GetBonusClubDataUseCase

    @Inject
    lateinit var getWalletUseCase: GetWalletUseCase

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    /**
     * Assigned in `onCreateView`. The toolbar getter, view methods and state setter all read views
     * through it.
     */
    private lateinit var binding: BonusClubScreenBinding

    /**
     * Both managers are created in `initView`. Assigning a Success state before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var productStateManager: BannerStateManager<TalanMarketProduct>
    private lateinit var promotionsStateManager: BannerStateManager<PromotionModel>

    /**
     * Every destination except `toEvents` pushes a fresh controller onto the conductor stack and
     * passes its data through that controller's `args`.
     */
    private val router = object : BonusClubRouter {
        override fun toEvent(eventModel: EventModel) {
            pushController(RouterTransaction.with(EventCardController(eventModel)))
        }

        // Switches the parent home screen to its promotions tab instead of pushing; it requires
        // the parent controller to be a `HomeController`, otherwise the cast throws
        // `ClassCastException`.
        override fun toEvents() {
            (parentController as HomeController).selectPromotionsProgramatically(true)
        }

        override fun ratingTable() {
            val args = RatingController.Args()
            // `newInstance` needs a public no-argument constructor; `args` is set in `also`,
            // before the transaction is pushed.
            pushController(RouterTransaction.with(RatingController::class.java.newInstance().also {
                it.args = args
            }))
        }

        // A null `historyPageData` is passed into `HistoryController.Args` unchanged.
        override fun historyOperation(historyPageData: HistoryPageData?) {
            val args = HistoryController.Args(historyPageData)
            pushController(RouterTransaction.with(HistoryController::class.java.newInstance().also {
                it.args = args
            }))
        }

        override fun showMarketProducts() {
            val args = MarketController.Args()
            pushController(RouterTransaction.with(MarketController::class.java.newInstance().also {
                it.args = args
            }))
        }

        override fun showMarketProduct(talanMarketProduct: TalanMarketProduct) {
            val args = ProductController.Args(talanMarketProduct)
            pushController(RouterTransaction.with(ProductController::class.java.newInstance().also {
                it.args = args
            }))
        }
    }

    /**
     * Each event uses the category "bonus_club". Single-value events send only the city name,
     * while product and event views join two values, e.g. city "Kazan" and product "Mug" give
     * "city:Kazan, product:Mug".
     */
    override val statistic = object : BonusClubStatistic {
        override fun logShowInfo(cityName: String) {
            logStatisticsCustomEvent("bonus_club", "showInfoAboutClub", cityName)
        }

        override fun logShowHistoryOperation(cityName: String) {
            logStatisticsCustomEvent("bonus_club", "historyOperation", cityName)
        }

        override fun logShowTalanProduct(cityName: String, productName: String) {
            logStatisticsCustomEvent("bonus_club", "showTalanProduct", "city:$cityName, product:$productName")
        }

        override fun logShowTalanProducts(cityName: String) {
            logStatisticsCustomEvent("bonus_club", "talanProducts", cityName)
        }

        override fun logRatingTable(cityName: String) {
            logStatisticsCustomEvent("bonus_club", "ratingTable", cityName)
        }

        override fun logShowEvent(cityName: String, eventName: String) {
            logStatisticsCustomEvent("bonus_club", "showEvent", "city:$cityName, event:$eventName")
        }

        override fun logShowEvents(cityName: String) {
            logStatisticsCustomEvent("bonus_club", "showEvents", cityName)
        }
    }


    override val viewMethods = object : BonusClubMethods {
        // Holds the open conditions sheet so repeated taps never stack a second one; it is cleared
        // by the dismiss listener.
        var dialog: DialogInterface? = null

        // The last `setData` flag is true when either the accrual or the write-off list has items.
        // For example, an empty accrual list with two write-offs gives true, and null
        // `historyData` gives false, because `isNullOrEmpty` treats null as empty.
        override fun updateWallet(wallet: Wallet) {
            with(binding.bonusClubBalanceView) {
                setData(wallet.balance,
                        wallet.spendFrom,
                        wallet.reserved,
                        wallet.spendBelow,
                        !wallet.historyData?.accrualList.isNullOrEmpty() || !wallet.historyData?.writeOffList.isNullOrEmpty()
                ) {
                    presenter.toHistoryOperation()
                }
            }
        }

        // When the controller is detached and `activity` is null, the link is silently not opened.
        override fun openLink(conditions: String) {
            activity?.openLinkInCustomTab(conditions)
        }

        // While a sheet is already showing, a new call does nothing, so its text is not replaced
        // with `conditionsString`.
        override fun shortConditions(conditionsString: String) {
            if (dialog == null) {
                dialog = dialogHolder.bottomSheetDialogExpanded {
                    setOnDismissListener {
                        dialog = null
                    }
                    val layout = context.verticalLayout {
                        backgroundResource = R.drawable.bottom_sheet_background
                        // -1 is `MATCH_PARENT` for both width and height; the attached
                        // `BottomSheetBehavior` lets the sheet be swiped away and starts it at a
                        // 320 dp peek.
                        layoutParams = CoordinatorLayout.LayoutParams(-1, -1).apply {
                            behavior = BottomSheetBehavior<View>().apply {
                                isHideable = true
                                peekHeight = dip(320)
                            }
                        }
                        relativeLayout {
                            val closeImage = imageView {
                                // A generated id is required so the text view's
                                // `below(closeImage)` rule can refer to this view inside the
                                // `RelativeLayout`.
                                id = View.generateViewId()
                                setImageResource(R.drawable.ic_close_popup)

                                // Dismissing fires the listener above, which resets `dialog` so
                                // the sheet can be opened again.
                                setOnClickListener { _ ->
                                    this@bottomSheetDialogExpanded.dismiss()
                                }
                                topPadding = dip(16)
                                horizontalPadding = dip(16)
                                bottomPadding = dip(8)
                            }.lparams {
                                alignParentEnd()
                                alignParentTop()
                            }
                            textView {
                                id = View.generateViewId()
                                text = conditionsString
                                gravity = Gravity.START
                                textSizeDimen = R.dimen.text_middle
                                applyRegularFontFamily()
                                textColor = ContextCompat.getColor(context, R.color.light_black)
                                horizontalPadding = dip(19)
                            }.lparams {
                                // Positions the conditions text under the close icon; the icon
                                // sits at the top end corner through `alignParentEnd` and
                                // `alignParentTop`.
                                below(closeImage)
                                alignParentLeft()
                                topMargin = dip(18)
                                horizontalMargin = dip(19)
                                bottomMargin = dip(32)
                            }
                        }.lparams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                            gravity = Gravity.TOP
                        }
                    }

                    setContentView(layout)
                    setDefaultWhiteBackground()
                }
            }
        }
    }

    override val screenRouter get() = router



    /**
     * The `Loading` initializer writes the backing field directly and does not run the custom
     * setter. Until the first assignment, visibilities therefore come from the layout XML.
     */
    override fun createViewState(view: View) = object : BonusClubState {

        // Only stored here; nothing in this controller reads it.
        override var cityName: String? = null

        override var state: BonusClubState.BonusClubState = BonusClubState.BonusClubState.Loading
            set(value) {
                field = value
                // Each branch shows exactly one of loader, content and error, and hides the other
                // two.
                when (value) {
                    is BonusClubState.BonusClubState.Loading -> {
                        binding.bonusClubScreenLoader.visible = true
                        binding.contentView.visible = false
                        binding.bonusClubScreenError.visible = false
                    }
                    is BonusClubState.BonusClubState.Success -> {
                        binding.bonusClubScreenLoader.visible = false
                        binding.contentView.visible = true
                        binding.bonusClubScreenError.visible = false

                        val bonusClubData = value.bonusClubData

                        // Mirrors `updateWallet`, so a full reload and a wallet-only refresh draw
                        // the balance the same way.
                        with(binding.bonusClubBalanceView) {
                            setData(bonusClubData.wallet.balance,
                                    bonusClubData.wallet.spendFrom,
                                    bonusClubData.wallet.reserved,
                                    bonusClubData.wallet.spendBelow,
                                    !bonusClubData.wallet.historyData?.accrualList.isNullOrEmpty() ||
                                            !bonusClubData.wallet.historyData?.writeOffList.isNullOrEmpty()) {
                                presenter.toHistoryOperation()
                            }
                        }
                        binding.ratingView.setData(bonusClubData.ratingData.ratingList, bonusClubData.ratingData.yourRating, bonusClubData.ratingData.state) {
                            presenter.toRatingTable()
                        }

                        // Only the first five products are shown. The fourth argument is always
                        // true here, whereas for events it depends on the count.
                        productStateManager.setState(BannerStateManager.State.Success(
                                bonusClubData.products.take(5),
                                null,
                                null,
                                true,
                                null
                        ))

                        promotionsStateManager.setState(BannerStateManager.State.Success(
                                bonusClubData.events.take(5),
                                null,
                                null,
                                bonusClubData.events.size > 5,
                                null))

                        // The condition button is only ever hidden here, never re-shown. A later
                        // Success with a non-empty URL therefore leaves it hidden.
                        if (bonusClubData.conditionUrl.isEmpty()) {
                            binding.bonusClubScreenToolbarBtnCondition.visible = false
                        }
                    }
                    is BonusClubState.BonusClubState.Error -> {
                        binding.bonusClubScreenLoader.visible = false
                        binding.contentView.visible = false
                        binding.bonusClubScreenError.visible = true
                    }

                }

            }
    }


    /**
     * Reads `args`, so the controller's arguments must be set before the presenter is created.
     */
    override fun createPresenter() = BonusClubPresenter(
            dependencies,
            getBonusClubDataUseCase,
            this.args.bonusClubData,
            getWalletUseCase
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // `container` is not passed to `inflate`, so the root view is created without a parent.
        binding = BonusClubScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: BonusClubInitialState) {
        // Calls the base first, before any listeners are wired to `presenter`.
        super.initView(view, initialViewState)

        with(binding.bonusClubScreenToolbar) {
            applyDefaultElevation()
        }

        // Skipped entirely when there is no `AppCompatActivity`. `setHasOptionsMenu` resolves to
        // the controller's method, which lets `onOptionsItemSelected` receive the home button.
        appCompatActivity?.supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            setHasOptionsMenu(true)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.bonusClubScreenToolbarBtnCondition.setOnClickListener {
            presenter.condition()
        }

        with(binding.bonusClubBalanceView) {
            onClickSpend {
                presenter.shortConditions()
            }
        }

        // Item taps go to `presenter.toProduct`, and `presenter::toProducts` is handed over as a
        // second callback. Only this list gets a 6 dp divider.
        productStateManager = BannerStateManager(
                binding.bonusClubTMarket,
                BonusClubProductAdapter {
                    presenter.toProduct(it)
                },
                presenter::toProducts,
                spanCount = 1
        ).apply {
            setVerticalDivider(view.context.dip(6))
        }

        promotionsStateManager = BannerStateManager(
                binding.bonusClubNearestTraining,
                BonusClubSoonEventAdapter {
                    presenter.toEvent(it)
                },
                presenter::toEvents,
                spanCount = 1
        )


        // The error view's button re-requests data through the presenter, which can move the state
        // back through Loading.
        binding.bonusClubScreenError.setBtnClick {
            presenter.reload()
        }
    }

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Home presses go to the conductor back stack and are reported as handled; all other items
     * fall through to the base.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                conductorRouter.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Serializable
    class Args(val bonusClubData: BonusClubData) : ScreenArgs<BonusClubController>()
}
