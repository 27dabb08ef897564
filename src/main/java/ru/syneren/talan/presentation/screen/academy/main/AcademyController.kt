/*
 * Runs the academy screen as a Conductor controller. It inflates the view binding, connects clicks
 * to the injected presenter, and gives the presenter the router, view-method and statistic objects
 * it calls back into. The presenter pushes page state through the object built in createViewState.
 * That object's setter switches between the loader, error and content views, and on Success it
 * fills both BannerStateManager instances and resets the scroll. Because those managers and the
 * binding are lateinit, onCreateView and initView must run before any state other than the initial
 * one is assigned, or Kotlin throws UninitializedPropertyAccessException.
 */
package ru.syneren.talan.presentation.screen.academy.main

import android.content.res.ColorStateList
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademyMainScreenBinding
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.academy.OperationData
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyState
import ru.syneren.talan.presentation.screen.academy.market.MarketController
import ru.syneren.talan.presentation.screen.academy.popup.OperationDialog
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.interactive_view.EqualsDiffCallback
import ru.syneren.talan.presentation.screen.main_screen.BannerStateManager
import ru.syneren.talan.presentation.screen.main_screen.adapters.BuyerMainPromotionAdapter
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController
import ru.syneren.talan.view.applyCardElevation
import ru.syneren.talan.view.banner_recycler_view_native.DefaultBannerDataAdapter

class AcademyController : ScreenController<AcademyState, AcademyMethods, AcademyInitialState,
        AcademyRouter, AcademyStatistic, AcademyPresenter, AcademyController.Args>(),
    ChildWithBottomMenu {

    /**
     * Filled by dependency injection; createPresenter returns this same instance, so the base
     * class never creates its own presenter.
     */
    @Inject
    lateinit var academyPresenter: AcademyPresenter

    /**
     * Created in initView; the Success branch of the state setter depends on it already existing.
     */
    private lateinit var bonusClubStateManager: BannerStateManager<Unit>
    private lateinit var promotionsStateManager: BannerStateManager<PromotionModel>

    /**
     * Assigned in onCreateView and read by initView and by every branch of the state setter.
     */
    private lateinit var academyScreenBinding: AcademyMainScreenBinding

    override val toolbar: Nothing? = null

    /**
     * Navigation targets the presenter calls; each one either pushes a new controller onto this
     * controller's router or hands the action to the activity or parent.
     */
    override val screenRouter: AcademyRouter = object : AcademyRouter {
        override fun toMarket() {
            // The controller is created reflectively through its no-argument constructor, and its
            // args are set afterwards rather than passed in.
            val marketController = MarketController::class.java.newInstance().apply {
                args = MarketController.Args()
            }
            pushController(RouterTransaction.with(marketController))
        }

        override fun onCertificates(userGuid: String) {
            // The link is the resource string with the user GUID appended directly; if the
            // controller is detached and activity is null, nothing happens.
            activity?.let {
                it.openLink(it.getString(R.string.link_on_sertificates) + userGuid)
            }
        }

        override fun toBonusClub() {
            val proxyController = AcademyProxyController::class.java.newInstance().apply {
                // The proxy controller is told by its args to perform the GO_TO_BONUS_CLUB
                // operation.
                args = AcademyProxyController.Args(AcademyProxyState.Operation.GO_TO_BONUS_CLUB)
            }
            pushController(RouterTransaction.with(proxyController))
        }

        override fun toPromotion(promotion: PromotionModel) {
            // The cast means only EventModel promotions can open a card; any other PromotionModel
            // subtype throws ClassCastException here.
            val eventCardController = EventCardController(promotion as EventModel)
            pushController(RouterTransaction.with(eventCardController))
        }

        // Tab switching is left to the parent, which must be a HomeController for this cast to
        // succeed.
        override fun toPromotions() {
            (parentController as HomeController).selectPromotionsProgramatically(true)
        }
    }

    override val viewMethods: AcademyMethods = object : AcademyMethods {
        // The dialog is attached to this controller's root view, and the choice made in it is
        // reported through presenter.operationClick.
        override fun operation(operationData: OperationData) {
            activity?.let {
                OperationDialog(
                    it,
                    view as ViewGroup,
                    operationData,
                    presenter::operationClick
                ).show()
            }
        }
    }

    override val statistic: AcademyStatistic = object : AcademyStatistic {
        override fun logClickOnCertificates() {
            logStatisticsCustomEvent("academy", "clickToCertificate")
        }

        override fun logClickBonusClub(cityName: String) {
            logStatisticsCustomEvent("academy", "clickBonusClub", cityName)
        }

        override fun logClickPromotions(cityName: String) {
            logStatisticsCustomEvent("academy", "clickPromotions", cityName)
        }

        // City and promotion are packed into one parameter string, for example "cityName=Kazan,
        // promotion=Sale".
        override fun logClickPromotion(promotion: String, cityName: String) {
            logStatisticsCustomEvent(
                "academy",
                "clickPromotion",
                "cityName=$cityName, promotion=$promotion"
            )
        }

        override fun logClickOnDescription(cityName: String) {
            logStatisticsCustomEvent("academy", "clickOnShowMore", cityName)
        }
    }

    /**
     * Lets the base class serialize and restore Args across recreation.
     */
    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override fun createViewState(view: View): AcademyState {
        return object : AcademyState {

            /**
             * A Kotlin property initializer writes the backing field directly and skips the
             * setter, so the views keep their layout defaults until the presenter assigns the
             * first state.
             */
            override var state: AcademyState.PageState =
                AcademyState.PageState.Loading
                set(value) {
                    // The field is stored before the views are updated, so reading state inside
                    // this block already returns the new value.
                    field = value

                    if (value is AcademyState.PageState.Loading) {
                        academyScreenBinding.academyMainScreenLoader.visible = true
                        academyScreenBinding.academyCardNestedScroll.visible = false
                        academyScreenBinding.academyCardAppBarLayout.visible = false
                        academyScreenBinding.academyMainScreenError.visible = false
                    } else if (value is AcademyState.PageState.Error) {
                        academyScreenBinding.academyMainScreenLoader.visible = false
                        academyScreenBinding.academyCardNestedScroll.visible = false
                        academyScreenBinding.academyCardAppBarLayout.visible = false
                        academyScreenBinding.academyMainScreenError.visible = true
                    } else if (value is AcademyState.PageState.Success) {
                        academyScreenBinding.academyCardNestedScroll.visible = true
                        academyScreenBinding.academyCardAppBarLayout.visible = true
                        academyScreenBinding.academyMainScreenLoader.visible = false
                        academyScreenBinding.academyMainScreenError.visible = false
                        academyScreenBinding.academyCardCollapsingToolbar.title = value.academyMainData.title
                        academyScreenBinding.appBarTitle.text = value.academyMainData.title
                        academyScreenBinding.academyCardBanner.setImageURI(value.academyMainData.bannerUrl)
                        academyScreenBinding.academyMainScreenDescriptions.items = value.academyMainData.descriptions
                        // The descriptions block is hidden when the list is empty, so no bare
                        // "description" title is shown.
                        academyScreenBinding.academyMainScreenDescriptions.visible = value.academyMainData.descriptions.isNotEmpty()

                        // The bonus club banner always gets exactly one Unit entity, so its single
                        // static item renders, and it has no "all" button.
                        bonusClubStateManager.setState(
                            BannerStateManager.State.Success(
                                entities = listOf(Unit),
                                isAllButtonVisible = false
                            )
                        )

                        // Promotions are sorted ascending by sortPosition and trimmed to five. For
                        // example, positions 4, 1, 9, 2, 7, 3 give 1, 2, 3, 4, 7. Fewer than five
                        // are shown as they are.
                        promotionsStateManager.setState(
                            BannerStateManager.State.Success(
                                entities = value.academyMainData.promotions.sortedBy { it.sortPosition }.take(5),
                                isAllButtonVisible = true
                            )
                        )

                        // The certificate card's visibility comes straight from the Boolean
                        // certificates flag.
                        academyScreenBinding.academyMainScreenCardViewCertificate.visible = value.academyMainData.certificates

                        // Reset scroll position and expand the app bar once the new content is laid out
                        val handler = Handler()
                        // Handler() binds to the calling thread's Looper, so this setter must run
                        // on a Looper thread; the posted block runs after the current message,
                        // once the new content has been laid out.
                        handler.post {
                            academyScreenBinding.academyCardNestedScroll.scrollTo(0, 0)
                            academyScreenBinding.academyCardAppBarLayout.setExpanded(true)
                        }
                    }
                }
            /**
             * Starts as null and is not read or written anywhere in this controller.
             */
            override var cityName: String? = null
        }
    }

    override fun createPresenter(): AcademyPresenter {
        return academyPresenter
    }

    /**
     * The binding is inflated without a parent and kept in the lateinit field; its root becomes
     * the controller's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        academyScreenBinding = AcademyMainScreenBinding.inflate(inflater)
        return academyScreenBinding.root
    }

    /**
     * The base initView runs first; then the toolbar styling, banner managers and click handlers
     * are set up.
     */
    override fun initView(view: View, initialViewState: AcademyInitialState) {
        super.initView(view, initialViewState)

        // Stops the support action bar from showing its home icon while this screen is active.
        appCompatActivity?.supportActionBar?.setDisplayShowHomeEnabled(false)
        academyScreenBinding.academyMainScreenContent.applyCardElevation()
        // Sets the collapsed title to bold Roboto and gives the expanded and collapsed titles
        // separate colours.
        academyScreenBinding.academyCardCollapsingToolbar.apply {
            setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold))

            setExpandedTitleTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.transparent_white)
                )
            )

            setCollapsedTitleTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.text_black)
                )
            )
        }

        academyScreenBinding.academyMainScreenDescriptions.title = view.context.getString(R.string.description)
        academyScreenBinding.academyMainScreenDescriptions.countOfDisclose = 2
        // Taps on "show more" go to the presenter, which decides what to log or load.
        academyScreenBinding.academyMainScreenDescriptions.onShowMoreListener { presenter.clickOnShowMore() }
        // A banner with one column whose adapter treats any two items as equal, since its only
        // item is Unit. Tapping anywhere on the inflated layout calls presenter.onBonusClubClick.
        bonusClubStateManager = BannerStateManager(
            bannerStateView = academyScreenBinding.academyMainScreenBonusClub,
            entitiesAdapter = object :
                DefaultBannerDataAdapter<Unit>(
                    EqualsDiffCallback({ _, _ -> true }),
                    R.layout.academy_bonus_club_item
                ) {
                override fun bindViewHolder(holder: ViewHolder, item: Unit) {
                    holder.itemView.setOnClickListener { presenter.onBonusClubClick() }
                }
            },
            spanCount = 1
        )

        // Item taps send the tapped promotion to presenter.onPromotionClick, and the "all" button
        // calls presenter.onAllPromotionsClick.
        promotionsStateManager = BannerStateManager(
            bannerStateView = academyScreenBinding.academyMainScreenEvents,
            entitiesAdapter = BuyerMainPromotionAdapter { presenter.onPromotionClick(it) },
            onAllClick = presenter::onAllPromotionsClick,
            spanCount = 1
        )

        // The retry button on the error view asks the presenter to reload, which is expected to
        // set Loading and then Success or Error.
        academyScreenBinding.academyMainScreenError.setBtnClick {
            presenter.reload()
        }

        // Certificate card taps are sent to the presenter instead of opening the link here, so the
        // presenter supplies the user GUID to the router.
        academyScreenBinding.academyMainScreenCertificate.setOnClickListener {
            presenter.toSertificate()
        }
    }

    /**
     * Carries no data; it exists so the screen fits the base class's ScreenArgs contract and can
     * be serialized.
     */
    @Serializable
    class Args : ScreenArgs<AcademyController>() {

    }
}
