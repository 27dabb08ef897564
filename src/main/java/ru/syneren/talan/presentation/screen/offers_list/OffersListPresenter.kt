/*
 * Drives a list screen for a fixed set of offer ids. It loads the offers through a use case
 * executor, sorts them by price and publishes each stage through a stored view-state proxy:
 * Initial, Loading, Success, Empty, Error or Refresh. A load starts only from Initial in onCreate,
 * or from refresh or retry. A failed refresh puts the earlier result back as Success. Changing the
 * sort order or a favorite flag updates the current Success result without reloading.
 */
package ru.syneren.talan.presentation.screen.offers_list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mu.KLogging
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver

class OffersListPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getOffersWithOfferGroupByIdsUseCase: GetOffersWithOfferGroupByIdsUseCase,
    private val favoritesResultObserver: FavoritesResultObserver,
    private var favoriteCheckerPresenter: FavoriteCheckerPresenter,
    private val offersIds: List<String>
) : LifecyclePresenter<OffersListView.State, OffersListView.Methods, OffersListView.InitialState, OffersListRouter, OffersListStatistic>(
    dependencies) {

    /**
     * Waits for the use case result and sorts it by the current sortType. An empty list becomes
     * Empty. Any thrown error is caught, so the screen always ends in a defined state.
     */
    private val getOffersByIdsExecutor = getOffersWithOfferGroupByIdsUseCase.onObtain { deferred, params ->
        try {
            val offers = deferred.await().sortOffers()
            viewStateProxy.state = if (offers.isEmpty()) {
                OffersListView.Empty()
            } else {
                // This check must run before the state is replaced, because after the assignment
                // the state is no longer Refresh.
                if (viewStateProxy.state is OffersListView.Refresh) {
                    viewMethods.showDataUpdatedMessage()
                }
                OffersListView.Success(offers)
            }
        } catch (e: Throwable) {
            // During a refresh the previous result is restored as Success with a message, so the
            // list stays visible. Without a refresh the error is shown as the Error state.
            if (viewStateProxy.state is OffersListView.Refresh) {
                viewMethods.showDataNotUpdatedMessage()
                viewStateProxy.state = OffersListView.Success(viewStateProxy.state.result)
            } else {
                viewStateProxy.state = OffersListView.Error()
            }
        }
    }

    enum class SortType {
        FIRST_RICH,
        FIRST_CHEEP
    }

    /**
     * Kept by owner and cheapest first by default. It applies to every load and to any re-sort.
     */
    private var sortType by storeByOwner<SortType>(initialValue = SortType.FIRST_CHEEP)
    private fun List<OfferWithOfferGroup>.sortOffers() = when (sortType) {
        // For prices 300, 100, 200 the order is 100, 200, 300. FIRST_RICH gives 300, 200, 100.
        SortType.FIRST_CHEEP -> sortedBy { it.offer.price }
        SortType.FIRST_RICH -> sortedByDescending { it.offer.price }
    }

    override val viewInitialState = OffersListView.InitialState()
    override fun createViewStateProxy(viewState: OffersListView.State): OffersListView.State {
        return object : OffersListView.State {
            /**
             * The proxy's state delegates to viewState::state and starts as Initial.
             */
            override var state: OffersListView.OffersListState by storeByOwner(
                viewState::state,
                OffersListView.Initial()
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Only Initial starts a load, so any other stored state is left as it is.
        if (viewStateProxy.state is OffersListView.Initial) {
            loadOffers()
            viewStateProxy.state = OffersListView.Loading()
        }
    }

    fun onChangeSort(sortType: SortType) {
        this.sortType = sortType
        (viewStateProxy.state as? OffersListView.Success)
                ?.copy(result = viewStateProxy.state.result?.sortOffers())
                ?.also { viewStateProxy.state = it }
    }

    fun onOfferClick(offerWithOfferGroup: OfferWithOfferGroup) {
        router.toOffer(offerWithOfferGroup)
    }

    fun onFavoritesChange(offerModel: OfferModel, isChecked: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            favoriteCheckerPresenter.setFavorite(
                offerModel,
                isChecked,
                { (viewStateProxy.state as? OffersListView.Success)?.apply {
                    result?.run {
                        find { it.offer.id == offerModel.id }?.offer?.isInFavorites = isChecked
                    }
                    viewStateProxy.state = this
                } },
                {}
            )
        }
    }

    fun onBackClick(): Boolean {
        router.closeScreen()
        return true
    }

    fun onRefresh() {
        // Refresh carries the current result so it stays on screen while the offers reload.
        viewStateProxy.state = OffersListView.Refresh(viewStateProxy.state.result)
        loadOffers()
    }

    private fun loadOffers() {
        getOffersByIdsExecutor.execute(GetOffersWithOfferGroupByIdsUseCase.Params(offersIds))
    }

    fun onRetry() {
        loadOffers()
        viewStateProxy.state = OffersListView.Loading()
    }

    companion object : KLogging()
}
