/*
 * Presents one story from a list as a sequence of slides, keeping the current slide index and
 * marking each slide viewed as it is shown. onCreate puts the story's slides into the
 * session-backed view state, resumes at the first unviewed slide and shows it. nextSlide and
 * prevSlide step within the story and, past either end, open a neighbouring story or leave through
 * the router. onMoreButtonClick routes by the slide's button action and shows an error message
 * when a required value is absent or loading fails. story, slides and slide are recomputed from
 * currentStoryId and currentSlide on each access.
 */
package ru.syneren.talan.presentation.screen.story.main

import android.os.Bundle
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.R
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.PromotionType
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.entity.stories.StorySlideModel
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPromotionByIdUseCase
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection

class StoryPresenter(
    val currentStoryId: String,
    dependencies: LifecyclePresenter.Dependencies,
    val stories: List<StoryModel>,
    private val markStorySlideViewedUseCase: MarkStorySlideViewedUseCase,
    private val getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
    private val getPromotionByIdUseCase: GetPromotionByIdUseCase,

    private val uiResolver: UiResolver
) : LifecyclePresenter<StoryViewState, StoryViewMethod, StoryInitialState, StoryRouter, StoryStatistic>(
    dependencies
) {

    override val viewInitialState: StoryInitialState = StoryInitialState()

    /**
     * Index into slides; nextSlide and prevSlide keep it inside the list, and it stays 0 when
     * every slide has been viewed.
     */
    private var currentSlide = 0

    override fun createViewStateProxy(viewState: StoryViewState): StoryViewState =
        object : StoryViewState {
            // Delegated to storeInSession over viewState::slides, with emptyList as the default.
            override var slides: List<StorySlideModel> by storeInSession(
                viewState::slides,
                emptyList()
            )
        }

    override fun onCreate() {
        super.onCreate()

        viewStateProxy.slides = slides

        // Resume at the first slide that has not been viewed yet
        slides.indexOfFirst { !it.isViewed }
            .takeIf { it >= 0 }
            ?.also { currentSlide = it }

        // With slides viewed as [true, true, false], indexOfFirst yields 2 and showing starts
        // there; with all viewed it yields -1, takeIf drops it and the first slide is shown.
        onShowSlide()
    }

    /**
     * single throws unless exactly one story carries currentStoryId, so the id must match one
     * entry of stories.
     */
    val story: StoryModel
        get() = stories.single { it.id == currentStoryId }

    val slides: List<StorySlideModel>
        get() = story.slides

    /**
     * Requires the story to have at least one slide, since indexing an empty list throws.
     */
    val slide: StorySlideModel
        get() = story.slides[currentSlide]

    /**
     * Each show, including returning to an earlier slide, runs the mark-viewed use case again for
     * that slide.
     */
    fun onShowSlide() {
        viewMethods.setSlide(slide, currentSlide)

        markStorySlideViewedUseCase.executor().execute(MarkStorySlideViewedUseCase.Params(slide))
    }

    fun onPrevStory() {
        val index = stories.indexOfFirst { it.id == currentStoryId }

        // The first story, or an id not in the list, leaves the screen; otherwise the previous
        // story opens whether viewed or not.
        if (index != -1 && index != 0) {
            stories[index - 1]
                .let {
                    router.showStory(
                        it.id, stories,
                        HorizontalChangeDirection.LEFT
                    )
                }
        } else {
            router.back()
        }
    }

    fun onNextStory() {
        val index = stories.indexOfFirst { it.id == currentStoryId }

        // Jump to the next story not viewed yet, otherwise leave the screen
        if (index != -1 && index + 1 < stories.size) {
            // For stories [A, B, C, D] with B current and C viewed, D opens; if C and D are both
            // viewed, the empty result falls through to router.back().
            stories.subList(index + 1, stories.size)
                .filter { !it.isViewed() }
                .takeIf { it.isNotEmpty() }
                ?.also {
                    router.showStory(
                        it.first().id, stories,
                        HorizontalChangeDirection.RIGHT
                    )
                }
                ?: router.back()
        } else {
            router.back()
        }
    }

    fun onStoryClose(direction: HorizontalChangeDirection? = null) {
        router.back(direction)
        // story still resolves after back() because currentStoryId does not change.
        statistic.logClose(story.name)
    }

    /**
     * Passes id and type under the Bundle keys "id" and "type", runs the use case in this IO
     * coroutine's scope and awaits its deferred result.
     */
    private suspend fun getPromotion(id: String, type: String): PromotionModel? =
        withContext(Dispatchers.IO) {
            getPromotionByIdUseCase.execute(Bundle().apply {
                putString("id", id)
                putString("type", type)
            }, this).await()
        }

    /**
     * The click is logged first. Most branches wrap navigation in runCatching, so a null action
     * value (checkNotNull) or a missing field (!!) ends in the error message rather than an
     * exception; an unlisted action does nothing.
     */
    fun onMoreButtonClick() {
        statistic.logMoreButton(story.name)
        when (slide.action.btnAction) {
            StorySlideModel.Action.BtnAction.URL -> {
                kotlin.runCatching {
                    // Both the action value and its url must be non-null to reach the webview.
                    router.toWebview(slide.title, checkNotNull(slide.action.value).url!!)
                }
                    .onFailure {
                        Log.e("JCD", "Error with webview ${slide.action.value?.url}", it)
                        uiResolver.showMessage(R.string.error_slide_more)
                    }
            }

            StorySlideModel.Action.BtnAction.ARTICLE -> {
                Log.d("JCD", "SHOW STORY ${slide.action.value?.article}")
                // Receives the whole slide; this call is not wrapped in runCatching.
                router.showArticle(slide)
            }

            // Launched on the main dispatcher, as the use case executors do, so the UI thread goes on
            // while the promotion is loaded on the IO dispatcher. A null id, a failed load or a
            // promotion of another type all end in the error message.
            StorySlideModel.Action.BtnAction.SPECIAL_OFFER -> GlobalScope.launch(Dispatchers.Main) {
                kotlin.runCatching {
                    router.toSpecialOffer(
                        getPromotion(
                            checkNotNull(slide.action.value).specialOffer!!,
                            PromotionType.SPECIAL_OFFER.infosystemName
                        ) as SpecialOfferModel
                    )
                }
                    .onFailure {
                        Log.e("JCD", "Error with special offer ${slide.action.value?.specialOffer}", it)
                        uiResolver.showMessage(R.string.error_slide_more)
                    }
            }

            // Handled like the special offer, but with the events type name and a cast to
            // EventModel.
            StorySlideModel.Action.BtnAction.EVENT -> GlobalScope.launch(Dispatchers.Main) {
                kotlin.runCatching {
                    router.toPromotionEvent(
                        getPromotion(
                            checkNotNull(slide.action.value).event!!,
                            PromotionType.EVENTS.infosystemName
                        ) as EventModel
                    )
                }
                    .onFailure {
                        Log.e("JCD", "Error with event ${slide.action.value?.event}", it)
                        uiResolver.showMessage(R.string.error_slide_more)
                    }
            }
            StorySlideModel.Action.BtnAction.CHESSBOARD -> {
                kotlin.runCatching {
                    // The safe call lets a null action value and a null chessBoardState both fail
                    // the same check; failures here are not logged.
                    val chessBoardState = checkNotNull(slide.action.value?.chessBoardState)

                    router.toChessBoard(
                        chessBoardState.offerGroupModel,
                        chessBoardState.cityModel,
                        chessBoardState.buildingNum,
                        chessBoardState.porchNum
                    )
                }
                    .onFailure {
                        uiResolver.showMessage(R.string.error_slide_more)
                    }
            }
            StorySlideModel.Action.BtnAction.REALTY -> {
                kotlin.runCatching {
                    // Needs a non-null action value and payloadList.
                    router.toRealEstateList(checkNotNull(slide.action.value).payloadList!!)
                }
                    .onFailure {
                        uiResolver.showMessage(R.string.error_slide_more)
                    }
            }
            else -> {
            }
        }
    }

    /**
     * runBlocking holds the calling thread until the use case finishes on the Default dispatcher.
     */
    private fun getCity(): DefaultUserCityInfo = runBlocking(Dispatchers.Default) {
        getDefaultUserCityUseCase.execute(Unit, this@runBlocking)
    }

    fun nextSlide() {
        // With 3 slides and currentSlide at 2, 3 >= 3 moves to the next unviewed story instead of
        // advancing.
        if (currentSlide + 1 >= slides.size) {
            onNextStory()
        } else {
            currentSlide++
            onShowSlide()
        }
    }

    fun prevSlide() {
        // On the first slide this defers to onPrevStory, which also leaves the screen when this is
        // the first story.
        if (currentSlide - 1 < 0) {
            onPrevStory()
        } else {
            currentSlide--
            onShowSlide()
        }
    }
}
