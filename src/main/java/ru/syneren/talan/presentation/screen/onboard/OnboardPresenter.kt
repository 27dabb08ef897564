/*
 * Runs the onboarding screen: on creation it starts two use cases, one for whether skipping is
 * allowed and one for the slide list, and writes their results into the view state proxy. Received
 * slides are handed to a mark-as-viewed use case whose failures are swallowed. An empty slide list
 * or any loading failure makes the view skip. The Close and Ready clicks route the same way: to
 * the owner home when the screen follows login, otherwise to phone entry.
 */
package ru.syneren.talan.presentation.screen.onboard

import mu.KLogging
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.onboarding.OnBoardSlideItem
import ru.syneren.talan.interactor.onboard.GetOnBoardSlidesUseCase
import ru.syneren.talan.interactor.onboard.GetSkippableStatusOnBoardUseCase
import ru.syneren.talan.interactor.onboard.OnBoardMarkAsViewsUseCase

class OnboardPresenter(
        dependencies: LifecyclePresenter.Dependencies,
        private val isShownAfterLogging: Boolean,
        getOnBoardSlidesUseCase: GetOnBoardSlidesUseCase,
        onBoardMarkAsViewsUseCase: OnBoardMarkAsViewsUseCase,
        getSkippableStatusOnBoardUseCase: GetSkippableStatusOnBoardUseCase
) : LifecyclePresenter<OnboardView.State, OnboardView.Methods, OnboardView.InitialState, OnboardRouter, OnboardStatistic>(dependencies) {

    /**
     * Each state property is backed by storeByOwner, with false and an empty list as defaults.
     */
    override fun createViewStateProxy(viewState: OnboardView.State): OnboardView.State {
        return object : OnboardView.State {
            override var skippable: Boolean by storeByOwner(viewState::skippable, false)
            override var slides: List<OnBoardSlideItem> by storeByOwner(viewState::slides, emptyList())
        }
    }

    override val viewInitialState: OnboardView.InitialState = OnboardView.InitialState()

    private val getSkippableStatus = getSkippableStatusOnBoardUseCase.onObtain { defer, _ ->
        viewStateProxy.skippable =  defer.await()
    }

    private val onBoardMarkAsViews = onBoardMarkAsViewsUseCase.onObtain { defer, _ ->
        try {
            defer.await()
        } catch (e: Exception) {
            // failures to mark slides as viewed are ignored
        }
    }

    private val getOnBoardSlides = getOnBoardSlidesUseCase.onObtain { defer, _ ->
        try {
            val slides = defer.await()
            viewStateProxy.slides = slides
            // The mark call runs before the empty check, so an empty list is also passed to it.
            onBoardMarkAsViews.execute(OnBoardMarkAsViewsUseCase.Params(slides))
            if (slides.isEmpty())
                viewMethods.skip()
            else
                viewStateProxy.slides = slides
        } catch (e: Exception) {
            // Any exception in this block, including one from starting the mark call, ends
            // onboarding through skip, like an empty list.
            e.printStackTrace()
            viewMethods.skip()
        }
    }

    override fun onCreate() {
        super.onCreate()
        getSkippableStatus.execute()
        getOnBoardSlides.execute()
    }

    /**
     * Close and Ready share identical routing.
     */
    fun onCloseClick() {
        logger.info { "Close clicked" }
        if(isShownAfterLogging) router.toOwnerHome()
        else router.toOwnerEnterPhoneScreen()
    }

    fun onReadyClick() {
        logger.info { "Ready clicked" }
        if(isShownAfterLogging) router.toOwnerHome()
        else router.toOwnerEnterPhoneScreen()
    }

    companion object : KLogging()
}
