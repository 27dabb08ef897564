/*
 * Shows a sortable, refreshable list of offers loaded by the ids in the screen arguments. An
 * OffersListPresenter is built from the injected dependencies and sends back OffersListState
 * values. Each state set on the view state is copied onto the error, loading, empty and refresh
 * widgets, the toolbar title and the list adapter. The sort spinner, pull-to-refresh, the retry
 * stub and the adapter's click and favorite callbacks pass user actions back to the presenter.
 * While the view is attached, favorite changes made elsewhere are also forwarded to the presenter.
 */
package ru.syneren.talan.presentation.screen.offers_list

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.dimen
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.databinding.OffersListScreenBinding
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.decoration.OffsetDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.onItemSelectedListener
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import javax.inject.Inject

class OffersListController :
    ScreenController<OffersListView.State, OffersListView.Methods, OffersListView.InitialState,
            OffersListRouter, OffersListStatistic,
            OffersListPresenter, OffersListController.Args>() {

    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver

    @Inject
    lateinit var favoriteCheckerPresenter: FavoriteCheckerPresenter

    @Inject
    lateinit var getOffersWithOfferGroupByIdsUseCase: GetOffersWithOfferGroupByIdsUseCase

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var popupShower: PopupShower

    /**
     * Assigned in onCreateView; the state setter and the toolbar getter read it, so using either
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OffersListScreenBinding

    /**
     * The presenter receives only the offer ids from the arguments; promotionInfo is used by this
     * controller alone, to pick the title and the empty stub.
     */
    override fun createPresenter(): OffersListPresenter = OffersListPresenter(
        presenterDependencies,
        getOffersWithOfferGroupByIdsUseCase,
        favoritesResultObserver,
        favoriteCheckerPresenter,
        args.offersIds
    )

    override val viewMethods = object : OffersListView.Methods {
        override fun showDataUpdatedMessage() {
            // With no attached activity the message is silently skipped rather than shown against
            // a missing context.
            activity?.let { act ->
                val toast = Toast.makeText(
                    act,
                    R.string.data_updated,
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }

        override fun showDataNotUpdatedMessage() {
            activity?.let { act ->
                val toast = Toast.makeText(
                    act,
                    R.string.data_update_failed,
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Forwards each favorite toggle from the observer to the presenter, so list items reflect
        // changes made on other screens while this one is attached.
        favoritesResultObserver.observe { setResult ->
            presenter.onFavoritesChange(
                setResult.offerModel,
                setResult.isChecked
            )
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Drops every subscription on this observer, pairing with the observe call in onAttach, so
        // no presenter callbacks arrive after detach.
        favoritesResultObserver.unsubscribeAll()
    }

    override fun createViewState(view: View) = object : OffersListView.State {
        // The setter pushes every flag to the views before storing the value, so each state fully
        // describes the screen; field keeps the last applied state.
        override var state: OffersListView.OffersListState = OffersListView.Initial()
            set(value) {
                binding.offersListErrorStub.visible = value.isShowErrorStub
                binding.offersListLoadingIndicator.visible = value.isShowLoading
                binding.offersListRefresh.isRefreshing = value.isShowRefresh
                // The sort spinner is hidden behind the error stub and can only be used once a
                // result list exists.
                binding.offersListToolbarSpinner.visible = value.isShowErrorStub.not()
                binding.offersListToolbarSpinner.isEnabled = value.result != null
                // Two empty stubs exist: the second is used for a plain id list, the first when
                // promotionInfo is present.
                binding.offersListEmptyStub2.visible = value.isShowEmptyStub && args.promotionInfo == null
                binding.offersListEmptyStub.visible = value.isShowEmptyStub && args.promotionInfo != null
                // The fallback title applies only when the screen is empty without a result; any
                // non-null result overwrites it just below.
                if (value.isShowEmptyStub && value.result == null) {
                    if (args.promotionInfo != null) {
                        toolbar.title = this@OffersListController.toolbar.context.getString(R.string.promotions_title)
                    } else {
                        toolbar.title = this@OffersListController.toolbar.context.getString(R.string.real_state_type_apartment_plural)
                    }
                }

                value.result?.let { offers ->
                    val count = offers.size

                    // The plural string is chosen by count and then formatted with it, e.g. 3
                    // offers pick the plural form for 3 and fill its placeholder with 3.
                    toolbar.title = this@OffersListController.binding.offersListRecycler.context.resources.getQuantityString(
                        R.plurals.search_title,
                        count
                    ).format(count)

                    offersListAdapter.setData(offers)
                }
                field = value
            }
    }


    /**
     * Lazy, so the presenter's method references are taken on first use in initView rather than at
     * construction.
     */
    private val offersListAdapter by lazy {
        OffersListAdapter(
            presenter::onOfferClick,
            presenter::onFavoritesChange
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OffersListScreenBinding.inflate(inflater)
        this.container = container
        return binding.root
    }

    override val toolbar: Toolbar
        get() = binding.offersListToolbar

    override fun initView(view: View, initialViewState: OffersListView.InitialState) {
        super.initView(view, initialViewState)
        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)

        binding.offersListRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }
        binding.offersListRefresh.applyDefaultStyle()

        binding.offersListToolbarSpinner.apply {
            val list = resources.getStringArray(R.array.offers_list_sort_types)
            adapter = OffersListSortAdapter(list)
            onItemSelectedListener {
                // Position 0 maps to FIRST_CHEEP and any other position to FIRST_RICH, so
                // selecting position 1 sorts with FIRST_RICH.
                onItemSelected { _, _, position, _ ->
                    presenter.onChangeSort(
                        when (position) {
                            0 -> OffersListPresenter.SortType.FIRST_CHEEP
                            else -> OffersListPresenter.SortType.FIRST_RICH
                        }
                    )
                }
            }
        }


        binding.offersListErrorStub.onRetry {
            presenter.onRetry()
        }

        binding.offersListRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = offersListAdapter
            addItemDecoration(
                OffsetDividerDecoration(
                    context.dimen(R.dimen.std_list_item_divider_size)
                )
            )
            isNestedScrollingEnabled = true
        }

        // The title stays blank until a state sets the empty-screen title or the result count.
        toolbar.title = ""
        // Once the toolbar is measured, match the sort dropdown width to it
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Early layout passes can report zero size, so the listener stays registered until
                // both dimensions are positive, then removes itself so the width is applied once.
                if (toolbar.measuredWidth > 0 && toolbar.measuredHeight > 0) {
                    toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.offersListToolbarSpinner.dropDownWidth = toolbar.width
                }
            }
        })
        // Any controller the popup shower produces is pushed onto this screen's router.
        popupShower.showTwoViewsPopup {
            conductorRouter.pushController(it)
        }
    }

    private lateinit var container: ViewGroup

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the presenter, which decides when to call closeScreen; its
            // Boolean becomes the handled result.
            android.R.id.home -> presenter.onBackClick()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val screenRouter: OffersListRouter = object : OffersListRouter {
        override fun closeScreen() {
            // Leaves the screen through the router's back handling.
            conductorRouter.handleBack()
        }

        override fun toOffer(offerWithOfferGroup: OfferWithOfferGroup) {
            // Opens the offer card for the tapped offer together with its offer group.
            conductorRouter.pushController(
                RouterTransaction.with(
                    OfferCardController(
                        offerWithOfferGroup.offer,
                        offerWithOfferGroup.offerGroupModel
                    )
                )
            )
        }
    }

    override val statistic: OffersListStatistic = object : OffersListStatistic {}

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Arguments are saved and restored with argsSerializer; promotionInfo defaults to null, which
     * selects the apartments title and the second empty stub.
     */
    @Serializable
    class Args(val offersIds: List<String>, val promotionInfo: PromotionInfo? = null) :
        ScreenArgs<OffersListController>()

    @Serializable
    class PromotionInfo(
        val promotionName: String,
        val cityName: String
    )
}
