/*
 * Runs the buyer's main screen. It asks for the user's city state first, and only once a city is
 * known does it load the city's complex offer groups, promotions, real-estate type aggregation,
 * stories and the agency award banner. Each section's outcome is written as a Loading, Success or
 * Error value into the view state proxy, and those values decide which sections a later reload
 * skips. Picking a city saves it, then fetches the city state again, which reloads every section
 * for the new city. Taps are sent to the router and logged to the statistic, and story slides are
 * prefetched into Fresco's disk cache.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.net.Uri
import android.util.Log
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferGroupType
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.entity.stories.StorySlideModel
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.MakePromotionPopupViewed
import ru.syneren.talan.interactor.PromotionsScreenData
import ru.syneren.talan.interactor.UpdateUserCityUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase
import ru.syneren.talan.interactor.extensions.executeIf
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.interactor.residential.RealEstateData
import ru.syneren.talan.interactor.stories.GetStoriesUseCase
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRealEstateType

/**
 * Constructor use cases without val are read only by the executor properties built from them
 * below. The presenter keeps a reference only to the use cases it calls directly.
 */
class MainScreenPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase,
    updateUserCityUseCase: UpdateUserCityUseCase,
    getStoriesUseCase: GetStoriesUseCase,
    getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase,
    getPromotionsForCurrentCityUseCase: GetPromotionsForCurrentCityUseCase,
    getBuyerMainAggregationUseCase: GetBuyerMainAggregationUseCase,
    private val getSearchResultCountByFilterStructureUseCase: GetSearchResultCountByFilterStructureUseCase,
    private val buildFilterStructureUseCase: BuildFilterStructureUseCase,
    private val getRealEstateListUseCase: GetRealEstateListUseCase,
    private val uiResolver: UiResolver,
    getAgencyAwardBannerUseCase: GetAgencyAwardBannerUseCase,
    makePromotionForPopupViewed: MakePromotionPopupViewed,
    getPromotionForPopup: GetPromotionForPopupUseCase
) : LifecyclePresenter<
        MainScreenView.State,
        MainScreenView.Methods,
        MainScreenView.InitialState,
        MainScreenRouter,
        MainScreenStatistic
        >(dependencies) {

    private var updateResultJob: Job? = null
    private val coroutine = CoroutineScope(Dispatchers.Main)
    // Sets the award banner flag to the awaited value. loadData runs this through
    // updateAwardBanner on every full load, so the flag follows the current city.
    private val getAgencyAwardBannerExecutor = onObtain(getAgencyAwardBannerUseCase) { data ->
        viewStateProxy.showBannerAgencyAward = data.await()
    }

    // Has no result handler. onPromotionPopupShown runs it only to report the shown promotion by
    // its id.
    private val makePromotionForPopupViewedExecutor = executor(makePromotionForPopupViewed)

    override val viewInitialState: MainScreenView.InitialState =
        MainScreenView.InitialState()

    // The popup is shown only when the use case yields a non-null promotion. A null result leaves
    // the screen unchanged.
    private val getPromotionForPopupExecutor =
        onObtain(getPromotionForPopup) { data ->
            val promotion = data.await()
            if (promotion != null) {
                viewMethods.showPromotionPopup(promotion)
            }
        }

    // Built on first use, which is the first city pick. After the new city is saved, it fetches
    // the city state again, so the reload below sees a new city id and runs loadData.
    private val updateCityExecutor by lazy {
        onObtain(updateUserCityUseCase) { data ->
            try {
                data.await()
                getCityStateUseCaseExecutor.execute()
            } catch (e: Throwable) {
                // a failed city update leaves the current state as it is
            }
        }
    }

    // Picks between a partial and a full reload. Suppose the stored state holds city 5. A result
    // for city 5 only requests the sections not yet Success. A result for city 7, or any result
    // while nothing is stored, replaces the city state and reloads every section.
    private val getCityStateUseCaseExecutor = onObtain(getBuyerMainCityStateUseCase) { data ->
        try {
            val cityState = data.await()

            val currentCityState = viewStateProxy.cityState
            if (currentCityState != null && currentCityState.currentCity.id == cityState.currentCity.id) {
                checkAndLoadDataIfNeed()
            } else {
                // The view keeps its own copy of isNeedShowAcceptCity, because a Boolean is copied
                // by value. Clearing the flag on the fetched model below leaves this copy true
                // until onDismissChangeCity clears it.
                viewStateProxy.cityState = MainScreenView.CityState(
                    cityState.pos,
                    cityState.all,
                    cityState.isNeedShowAcceptCity
                )

                if (cityState.isNeedShowAcceptCity) {
                    // The non-null assertion holds because the city state was assigned just above.
                    viewMethods.showSelectCityDialog(viewStateProxy.cityState!!)
                    cityState.isNeedShowAcceptCity = false
                }

                loadData()
            }
        } catch (e: Throwable) {
            // A failure is logged. Without any city state yet, the city-bound sections show an
            // error; otherwise they keep their previous values.
            Log.e("JCD", "", e)
            if (viewStateProxy.cityState == null) {
                viewStateProxy.stories = MainScreenView.StoriesState.Error
                viewStateProxy.offerGroups = MainScreenView.OfferGroupState.Error
                viewStateProxy.promotionState = MainScreenView.PromotionState.Error
            }
        }
    }

    // Prefetching starts only after the list is stored as Success. A failure sets Error and skips
    // prefetching.
    private val getStoriesUseCaseExecutor =
        onObtain(getStoriesUseCase) { data ->
            try {
                val stories = data.await()

                viewStateProxy.stories = MainScreenView.StoriesState.Success(stories)

                prefetchStories(stories)
            } catch (e: Throwable) {
                viewStateProxy.stories = MainScreenView.StoriesState.Error
            }
        }

    private val getBuyerOfferGroupsByCityIdUseCaseExecutor =
        onObtain(getBuyerOfferGroupsByCityIdAndTypeUseCase) { data ->
            try {
                // Each run replaces the earlier state with Loading until the Deferred settles. A
                // reload therefore does not leave an old list or an old error in place.
                viewStateProxy.offerGroups = MainScreenView.OfferGroupState.Loading
                val offerGroups = data.await()
                viewStateProxy.offerGroups = MainScreenView.OfferGroupState.Success(offerGroups)

            } catch (e: Throwable) {
                viewStateProxy.offerGroups = MainScreenView.OfferGroupState.Error
            }
        }

    private val getPromotionsForCurrentCityUseCaseExecutor =
        onObtain(getPromotionsForCurrentCityUseCase) { data: Deferred<PromotionsScreenData> ->
            try {
                viewStateProxy.promotionState = MainScreenView.PromotionState.Loading

                val promotionsScreenData = data.await()

                val promotions = promotionsScreenData.promotions
                viewStateProxy.promotionState = MainScreenView.PromotionState.Success(promotions)
            } catch (e: Throwable) {
                viewStateProxy.promotionState = MainScreenView.PromotionState.Error
            }
        }

    // A failure other than cancellation still ends in Success, holding a single Favorites entry
    // with count 0. The favorites tile stays visible, and checkAndLoadDataIfNeed will not request
    // this section again.
    private val getBuyerMainAggregationUseCaseExecutor = onObtain(getBuyerMainAggregationUseCase) { data ->
        try {
            viewStateProxy.buyerRealEstateTypesState = MainScreenView.RealEstateTypeState.Loading
            val types = data.await()
            viewStateProxy.buyerRealEstateTypesState =
                MainScreenView.RealEstateTypeState.Success(types.realEstateTypes)
        } catch (e: Throwable) {
            // A cancelled load (the view went away) is no failure: it is loaded again on return.
            if (e is kotlinx.coroutines.CancellationException) throw e
            viewStateProxy.buyerRealEstateTypesState = MainScreenView.RealEstateTypeState.Success(
                listOf(BuyerMainRealEstateType.Favorites(0))
            )
        }
    }

    // Runs the count use case on the IO dispatcher and suspends until its Deferred returns the
    // number of matches for the filter.
    private suspend fun searchResultCount(filterStructure: FilterStructure): Int {
        return withContext(Dispatchers.IO) {
            getSearchResultCountByFilterStructureUseCase.execute(filterStructure, this).await()
        }
    }

    // Requested once from each onCreate. Whether a promotion comes back is left to the use case
    // for the ByMainScreen params.
    private fun showPromotionPopupWhenSecondLaunch() {
        getPromotionForPopupExecutor.execute(GetPromotionForPopupUseCase.Params.ByMainScreen)
    }

    // Before the first city state arrives this returns without loading anything, so a refresh at
    // that point requests the city state instead.
    private fun loadData() {
        val viewCityState = viewStateProxy.cityState ?: return

        // Every city-bound request takes the current city id, and offer groups are limited to
        // OfferGroupType.COMPLEX. The promotions and aggregation requests take no parameters.
        getBuyerOfferGroupsByCityIdUseCaseExecutor.execute(
            GetBuyerOfferGroupsByCityIdAndTypeUseCase.Params(
                viewCityState.currentCity.id,
                OfferGroupType.COMPLEX
            )
        )

        getPromotionsForCurrentCityUseCaseExecutor.execute()
        getBuyerMainAggregationUseCaseExecutor.execute()
        getStoriesUseCaseExecutor.execute(
            GetStoriesUseCase.Params(viewCityState.currentCity.id)
        )

        updateAwardBanner()
    }

    private fun updateAwardBanner() {
        getAgencyAwardBannerExecutor.execute()
    }

    // Every member is delegated to the real view state except these six fields, which go through
    // storeInSession with a default. On a fresh screen the four content sections start as Loading,
    // the city as null and the banner as false. checkAndLoadDataIfNeed compares these fields
    // against Success to decide what to reload.
    override fun createViewStateProxy(viewState: MainScreenView.State): MainScreenView.State {
        return object : MainScreenView.State by viewState {
            override var stories: MainScreenView.StoriesState by storeInSession(
                viewState::stories, MainScreenView.StoriesState.Loading
            )

            override var cityState: MainScreenView.CityState? by storeInSession(
                viewState::cityState, null
            )

            override var offerGroups: MainScreenView.OfferGroupState by storeInSession(
                viewState::offerGroups, MainScreenView.OfferGroupState.Loading
            )

            override var promotionState: MainScreenView.PromotionState by storeInSession(
                viewState::promotionState, MainScreenView.PromotionState.Loading
            )

            override var buyerRealEstateTypesState: MainScreenView.RealEstateTypeState by storeInSession(
                viewState::buyerRealEstateTypesState, MainScreenView.RealEstateTypeState.Loading
            )

            override var showBannerAgencyAward: Boolean by storeInSession(
                viewState::showBannerAgencyAward, false
            )
        }
    }

    // The city state request goes first because every section load depends on it. The popup
    // request does not use the city and runs alongside it.
    override fun onCreate() {
        super.onCreate()
        getCityStateUseCaseExecutor.execute()
        showPromotionPopupWhenSecondLaunch()
    }

    // Runs when the fetched city matches the stored one. Each section is requested again only
    // while it is not Success. For example, if stories are Error and the other sections are
    // Success, only the stories request is sent.
    private fun checkAndLoadDataIfNeed() {
        val cityState = viewStateProxy.cityState ?: return

        getBuyerOfferGroupsByCityIdUseCaseExecutor.apply {
            executeIf(
                GetBuyerOfferGroupsByCityIdAndTypeUseCase.Params(
                    cityState.currentCity.id,
                    OfferGroupType.COMPLEX
                )
            ) { viewStateProxy.offerGroups !is MainScreenView.OfferGroupState.Success }
        }

        getPromotionsForCurrentCityUseCaseExecutor.executeIf {
            viewStateProxy.promotionState !is MainScreenView.PromotionState.Success
        }

        getBuyerMainAggregationUseCaseExecutor.apply {
            executeIf {
                viewStateProxy.buyerRealEstateTypesState !is MainScreenView.RealEstateTypeState.Success
            }
        }

        getStoriesUseCaseExecutor.executeIf(
            GetStoriesUseCase.Params(cityState.currentCity.id)
        ) { viewStateProxy.stories !is MainScreenView.StoriesState.Success }
    }

    // Does nothing until a city state exists, because the dialog needs the list of cities.
    fun onSelectCityClick() {
        viewStateProxy.cityState?.let {
            viewMethods.showSelectCityDialog(it)
        }
    }

    fun onPromotionPopupClick(promotionModel: PromotionModel) {
        router.toPromotion(promotionModel)
        statistic.logOpenPromotionCardFromPopup()
    }

    fun onPromotionPopupClose() {
        statistic.logClosePromotionPopup()
    }

    // Reports the promotion's id through MakePromotionPopupViewed and then logs the display.
    fun onPromotionPopupShown(promotionModel: PromotionModel) {
        makePromotionForPopupViewedExecutor.execute(MakePromotionPopupViewed.Params(promotionModel.id))
        statistic.logShowPromotionPopup(promotionModel)
    }

    /**
     * The city sheet closed without a pick. When it was the offer to accept the detected city,
     * that city is kept as the user's city.
     */
    fun onDismissChangeCity() {
        val cityState = viewStateProxy.cityState ?: return
        if (cityState.isNeedShowAcceptCity) {
            cityState.isNeedShowAcceptCity = false
            onCitySelected(cityState.pos)
        }
    }

    // pos must be a valid index into the stored city list. The chosen city is saved through
    // updateCityExecutor, which then triggers the city state fetch and the full reload.
    fun onCitySelected(pos: Int) {
        Log.i("JCD", "ON CITY SELECTED $pos")
        val cityState = viewStateProxy.cityState ?: return

        val selectCity = cityState.all[pos]
        updateCityExecutor.execute(UpdateUserCityUseCase.Params.ByCityParams(selectCity))
        statistic.logSelectCity(selectCity.name)
    }

    // Without a city state, loadData would return without doing anything, so the city state is
    // requested instead.
    fun onRefresh() {
        if (viewStateProxy.cityState == null) getCityStateUseCaseExecutor.execute() else loadData()
    }

    fun onStoryClick(story: StoryModel) {
        // Reads the list from the Success state and passes the whole list to the router along with
        // the tapped story.
        val stories = (viewStateProxy.stories as MainScreenView.StoriesState.Success).stories
        router.toStory(story, stories = stories)
        statistic.logOpenStory(story.name)
    }

    fun onOfferGroupClick(offerGroupModel: OfferGroupModel) {
        val viewCityState = viewStateProxy.cityState ?: return
        val currentCity = viewCityState.currentCity
        router.toResidentialComplex(offerGroupModel, currentCity)
        statistic.logSelectComplexBuyer(offerGroupModel.name)
    }

    /**
     * The promotions banner asks for more at its end. The list comes whole, so this loads it only
     * while it is not loaded yet.
     */
    fun onLoadPromotions() {
        getPromotionsForCurrentCityUseCaseExecutor.executeIf {
            viewStateProxy.promotionState !is MainScreenView.PromotionState.Success
        }
    }

    fun onPromotionClick(promotionModel: PromotionModel) {
        router.toPromotion(promotionModel)
        statistic.logToPromotion(promotionModel.name)
    }

    fun onAllPromotionsClick() {
        router.toAllPromotions()
        statistic.logToAllPromotions(
            viewStateProxy.cityState?.currentCity?.name ?: ""
        )
    }

    // Chooses a destination by type. NEW opens search results with the item's own data type.
    // PANTRY and GARAGE open the interactive screen. COMMERCIAL opens search results with
    // DataType.ALL. Any other type does nothing. Every branch reads the current city, so a city
    // state must already exist.
    fun onRealEstateTypeClick(data: RealEstateData) {
        val currentCity = viewStateProxy.cityState!!.currentCity
        when (data.realEstateType) {
            RealEstateType.NEW -> {
                statistic.logToApartments()
                statistic.logSelectRealEstateBuyer(RealEstateType.NEW.serverName, currentCity.name)
                toAllOffersByType(data)
            }
            RealEstateType.PANTRY -> {
                statistic.logSelectRealEstateBuyer(
                    RealEstateType.PANTRY.serverName,
                    currentCity.name
                )
                toAllInteractiveOffersByType(InteractiveOffer.Type.PANTRY)
            }
            RealEstateType.GARAGE -> {
                statistic.logSelectRealEstateBuyer(
                    RealEstateType.GARAGE.serverName,
                    currentCity.name
                )
                toAllInteractiveOffersByType(InteractiveOffer.Type.GARAGE)
            }
            RealEstateType.COMMERCIAL -> {
                statistic.logToCommercial()
                statistic.logSelectRealEstateBuyer(
                    RealEstateType.COMMERCIAL.serverName,
                    currentCity.name
                )

                // If the city id is null, the elvis return leaves the method before routing,
                // although both statistic calls have already run.
                router.toSearchResults(
                    ByRealEstateType(
                        cityId = viewStateProxy.cityState?.currentCity?.id ?: return,
                        realEstateType = data.realEstateType,
                        dataType = DataType.ALL
                    ),
                    false
                )
            }
            else -> Unit
        }
    }

    // Routes first and then logs a per-type event. Types other than PANTRY and GARAGE get no extra
    // event.
    private fun toAllInteractiveOffersByType(interactiveOfferType: InteractiveOffer.Type) {
        val cityId = viewStateProxy.cityState!!.currentCity.id
        router.toInteractive(type = interactiveOfferType, cityId = cityId)
        when (interactiveOfferType) {
            InteractiveOffer.Type.PANTRY -> statistic.logToPantries()
            InteractiveOffer.Type.GARAGE -> statistic.logToGarages()
            else -> Unit
        }
    }

    // Passes the item's own data type on to the filter. A null city id returns before routing.
    private fun toAllOffersByType(realEstateData: RealEstateData) {
        router.toSearchResults(
            ByRealEstateType(
                cityId = viewStateProxy.cityState?.currentCity?.id ?: return,
                realEstateType = realEstateData.realEstateType,
                dataType = realEstateData.type
            ),
            false
        )
    }

    // Logs the call with the city name and then hands the city's client phone to the view to dial.
    fun onCallClick() {
        val cityState = viewStateProxy.cityState ?: return
        val currentCity = cityState.currentCity
        statistic.logCallClick(currentCity.name)
        viewMethods.dial(currentCity.clientPhone)
    }

    // Builds a NEW-type filter for the current city and opens search results with true as the
    // second argument. The other search entries on this screen pass false.
    fun toSearchResultAward() {
        val viewCityState = viewStateProxy.cityState ?: return
        val model = viewCityState.currentCity ?: return
        val filterStructure = ByRealEstateType(
            model.id ?: return,
            RealEstateType.NEW
        )

        statistic.logClickOnSearchResultWithAgencyAward()
        router.toSearchResults(filterStructure, true)
    }

    fun onFavoritesClick() {
        router.toFavorites()
        statistic.logToFavorites()
    }

    fun onAcademyClick() {
        router.toAcademy()
        statistic.logToAcademy()
    }

    fun onDisclaimerClick() {
        viewMethods.showInfo()
    }

    fun onContactManagerClick() {
        viewStateProxy.cityState?.let { router.toContactManager(it.currentCity) }
    }

    // Pairs each slide with its position inside its story. Take story A with slides a0, a1, a2 and
    // story B with b0, b1: the prefetch order is a0, b0, a1, b1, a2. sortedBy is stable, so slides
    // at the same position keep the order of their stories.
    fun prefetchStories(stories: List<StoryModel>) {
        data class IndexToSlide(val index: Int, val slide: StorySlideModel)

        // slides are prefetched by their position, so the first slides of all stories come first
        stories.map { story ->
            story.slides.mapIndexed { index, slide ->
                IndexToSlide(index, slide)
            }
        }.flatten().sortedBy {
            it.index
        }.forEach {
            prefetchSlideFile(it.slide.fileUrl)
        }
    }


    // Builds a Fresco request from the slide URL with progressive rendering off and local
    // thumbnail previews on. It fetches the file into the disk cache only, passing a fresh Any()
    // as the caller context.
    private fun prefetchSlideFile(url: String) {
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setLocalThumbnailPreviewsEnabled(true)
            .setProgressiveRenderingEnabled(false)

            .build()
        Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, Any())
    }
}
