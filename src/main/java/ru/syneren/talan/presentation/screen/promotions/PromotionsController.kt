/*
 * Runs the promotions screen: it loads special offers and events through a use case, keeps the
 * result, and passes sorted lists to an injected view. The kept data is saved with the instance
 * state. When the view is recreated, that data is shown again instead of being reloaded, unless
 * the stored city has changed. Each load, whether it succeeds or fails, ends by stopping the
 * loading and refresh indicators. The selected tab and the scroll position are saved apart from
 * this, as view state.
 */
package ru.syneren.talan.presentation.screen.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject

import ru.syneren.app_framework.api.execute
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.interactor.GetPromotionsUseCase
import ru.syneren.talan.interactor.PromotionsScreenData
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController
import ru.syneren.sl.statistics.logCustomEvent

class PromotionsController(bundle: Bundle) : BaseController(bundle), PromotionsContract.Controller {

    constructor() : this(Bundle.EMPTY)

    @Inject
    lateinit var getPromotionsUseCase: GetPromotionsUseCase

    @Inject
    lateinit var view: PromotionsContract.View

    @Inject
    lateinit var userDataStorage: UserDataStorage

    /**
     * Built lazily, so the lateinit use case is read on the first execute, after injection has set
     * it, and not when the controller is constructed.
     */
    private val getPromotionsExcecutor by lazy {
        getPromotionsUseCase.onObtain { deferred, _ ->
            try {
                deferred.await().let {
                    this@PromotionsController.promotionsScreenData = it
                    setPromotions(it)
                }
            } finally {
                view.onFinishLoadingData()
                view.hideRefresh()
            }
        }
    }

    private var promotionsScreenData: PromotionsScreenData? = null

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view.onAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = this.view.createView(container)
        setHasOptionsMenu(true)
        // Any exception while reading the stored city counts as no city, which lets the cached
        // data be reused.
        val oldCityId = try {
            userDataStorage.userSelectedCityId
        } catch (e:Exception) {
            null
        }
        // Cached data is reused only if the selected city hasn't changed
        promotionsScreenData?.let { data ->
            if (oldCityId == null || oldCityId == data.cityId) {
                setPromotions(data)
                return view
            }
        }
        this.view.showLoadingIndicator()
        loadPromotionsLists()
        return view
    }

    override fun eventTabOpenned() {
        Statistic.logCustomEvent("show_screen", "events")
    }

    override fun specialTabOpened() {
        Statistic.logCustomEvent("show_screen", "promotions")
    }

    private fun loadPromotionsLists() {
        getPromotionsExcecutor.execute()
    }

    override fun refreshPromotions() {
        loadPromotionsLists()
    }

    override fun selectEvents() {
        view.selectEvents()
    }

    override fun onItemPressed(promotionModel: PromotionModel) {
        // Any PromotionModel that is neither a SpecialOfferModel nor an EventModel ends in
        // IllegalStateException.
        val routerTransaction = when (promotionModel) {
            is SpecialOfferModel -> RouterTransaction.with(PromotionCardController(promotionModel))
            is EventModel -> RouterTransaction.with(PromotionCardController(promotionModel))
            else -> throw IllegalStateException()
        }
        router.pushController(routerTransaction)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written before the first load. After a restore the field stays null, and
        // onCreateView loads fresh data.
        promotionsScreenData?.also {
            outState.putParcelable(PROMOTIONS_PAIR_KEY, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getOrNull<PromotionsScreenData>(PROMOTIONS_PAIR_KEY)?.also {
            promotionsScreenData = it
        }
    }

    /**
     * sortedBy returns new lists in ascending sortPosition and keeps the incoming order for equal
     * positions.
     */
    fun setPromotions(promotionsPair: PromotionsScreenData) {
        view.apply {
            setSpecialOffers(promotionsPair.specialOffers.sortedBy { it.sortPosition })
            setEvents(promotionsPair.events.sortedBy { it.sortPosition })
            onFinishLoadingData()
        }
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        outState.putParcelable(SCROLL_KEY, this.view.currentScrollState)
        outState.putInt(TAB_KEY, this.view.currentTab)
        super.onSaveViewState(view, outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        // Tab and scroll are applied only when the view is a PromotionsView. A missing tab key
        // reads as 0.
        if (view is PromotionsView) {
            this.view.currentTab = savedViewState.getInt(TAB_KEY)
            this.view.currentScrollState = savedViewState.getParcelable(SCROLL_KEY)
        }
    }

    companion object {
        const val PROMOTIONS_PAIR_KEY = "promotions_pair_key"
        const val SCROLL_KEY = "scroll_key"
        const val TAB_KEY = "tab_key"
    }
}
