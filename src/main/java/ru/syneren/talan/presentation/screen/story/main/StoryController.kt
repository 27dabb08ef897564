/*
 * Shows one story as a series of image or video slides under a segmented progress bar, and opens
 * the screens that a slide's actions lead to. The presenter calls setSlide, which swaps in a
 * Fresco image view or an ExoPlayerView and records its id in contentId. When the media is ready,
 * onMediaLoaded sizes and starts that slide's progress segment. A load failure shows the reload
 * overlay instead. Progress-bar callbacks, taps and swipes are all forwarded to the presenter.
 * Touching the screen or pushing another screen on top pauses both the bar and any video, and they
 * resume on release or on return.
 */
package ru.syneren.talan.presentation.screen.story.main

import android.graphics.drawable.Animatable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.exoplayer2.ExoPlaybackException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Named
import jp.shts.android.storiesprogressview.StoriesProgressView
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.backgroundColor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.StoryScreenBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.entity.stories.StorySlideModel
import ru.syneren.talan.extensions.setSizeUrlPictureFromYandex
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPromotionByIdUseCase
import ru.syneren.talan.interactor.stories.GetStoriesUseCase
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.offers_list.OffersListController
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ExoPlayerView
import ru.syneren.talan.presentation.screen.story.article.ArticleController
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.HorizontalChangeHandler
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.view.story.OnSwipeTouchListener
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent

/**
 * Also acts as the progress bar's listener, so the bar's onNext, onPrev and onComplete events
 * reach the presenter through the overrides at the end of the class.
 */
class StoryController :
    ScreenController<StoryViewState, StoryViewMethod, StoryInitialState, StoryRouter, StoryStatistic, StoryPresenter, StoryController.Args>(),
    StoriesProgressView.StoriesListener {

    /**
     * The injected use cases and uiResolver are handed to the presenter in createPresenter. The
     * router also uses uiResolver to report failed navigation.
     */
    @Inject
    lateinit var getDefaultUserCityUseCase: GetDefaultUserCityUseCase

    @Inject
    lateinit var getPromotionByIdUseCase: GetPromotionByIdUseCase

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver

    @Inject
    lateinit var getStoriesUseCase: GetStoriesUseCase

    @Inject
    lateinit var markStorySlideViewedUseCase: MarkStorySlideViewedUseCase

    /**
     * Assigned in onCreateView. Any callback that reads it before then, such as onChangeStarted or
     * a media listener, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: StoryScreenBinding

    // Id of the view currently showing the slide content
    private var contentId: Int = 0

    /**
     * This full-screen screen has no toolbar.
     */
    override val toolbar: Nothing? = null

    /**
     * Pushes keep this story on the back stack, so returning from an article, offer or web page
     * resumes the story. replaceTopController swaps the story out entirely.
     */
    override val screenRouter: StoryRouter = object : StoryRouter {
        // Pushes the offers list for the given ids, with the default horizontal direction and null
        // as the list's second argument.
        override fun toRealEstateList(offerIds: List<String>) {
            conductorRouter.pushController(
                RouterTransaction.with(
                    OffersListController().also {
                        it.args = OffersListController.Args(offerIds, null)
                    }
                ).applyHorizontalAnimation(touchDispatcher)
            )
        }

        // Opens the special offer card, sliding up over the story.
        override fun toSpecialOffer(specialOfferModel: SpecialOfferModel) {

            return conductorRouter.pushController(
                RouterTransaction.with(SpecialOfferCardController(specialOfferModel))
                    .applyHorizontalAnimation(
                        touchDispatcher, direction = HorizontalChangeDirection.UP
                    )
            )
        }

        // Opens the promotion event card, sliding up over the story.
        override fun toPromotionEvent(eventModel: EventModel) {

            return conductorRouter.pushController(
                RouterTransaction.with(
                    EventCardController(
                        eventModel
                    )
                ).applyHorizontalAnimation(touchDispatcher, direction = HorizontalChangeDirection.UP)
            )
        }

        // Any exception thrown while building or pushing the web page screen is logged and
        // reported through uiResolver, so the story screen stays open.
        override fun toWebview(title: String, siteUrl: String) {
            try {
                conductorRouter.pushController(
                    RouterTransaction.with(
                        WebPageViewerController().also {
                            it.args = WebPageViewerController.Args(title, siteUrl, "", false)
                        }
                    ).applyHorizontalAnimation(touchDispatcher, direction = HorizontalChangeDirection.UP)

                )
            } catch (e: Throwable) {
                Log.e("StoryController", "Error opening webview", e)
                uiResolver.showMessage(R.string.error_slide_more)
            }
        }

        // Acts only when at least one controller lies below this one. Otherwise the call is
        // dropped and a stack trace is logged to show where the extra close came from.
        override fun back(direction: HorizontalChangeDirection?) {
            if (conductorRouter.backstackSize < 2) {
                Log.w("JCD", "", Exception("Prevent double close"))
                return
            }
            // Overrides the exit direction of the top entry's pop animation. The cast throws if
            // that entry's pop handler is not a HorizontalChangeHandler.
            direction?.let {
                val controllerChangeHandler =
                    conductorRouter.backstack.last().popChangeHandler() as HorizontalChangeHandler
                controllerChangeHandler.direction = it
            }

            conductorRouter.handleBack()
        }

        // Moving to another story replaces this controller with a new StoryController for the same
        // stories list. The back stack therefore never grows as the user swipes between stories.
        override fun showStory(storyId: String, stories: List<StoryModel>, direction: HorizontalChangeDirection) {
            conductorRouter.replaceTopController(
                RouterTransaction.with(StoryController().also {
                    it.args = Args(storyId, stories)
                }).applyHorizontalAnimation(touchDispatcher, direction = direction)
            )
        }

        // Failures while opening the article are logged and reported the same way as in toWebview.
        override fun showArticle(slide: StorySlideModel) {
            try {
                conductorRouter.pushController(
                    RouterTransaction.with(ArticleController().also {
                        it.args = ArticleController.Args(slide)
                    }).applyHorizontalAnimation(touchDispatcher, direction = HorizontalChangeDirection.UP)
                )
            } catch (e: Throwable) {
                Log.e("JCD", "showArticle", e)
                uiResolver.showMessage(R.string.error_slide_more)
            }
        }

        // Replaces the story with the residential complex card opened on its chess view, passing
        // the optional building and porch numbers. No animation is set on this transaction.
        override fun toChessBoard(
            offerGroupModel: OfferGroupModel,
            cityModel: CityModel,
            chessBuildingNum: String?,
            chessPorchNum: String?
        ) {
            conductorRouter.replaceTopController(
                RouterTransaction.with(
                    BuyerResidentialComplexController().also {
                        it.args = BuyerResidentialComplexController.Args(
                            offerGroupModel,
                            cityModel,
                            openChess = true,
                            chessBuildingNum = chessBuildingNum,
                            chessPorchNum = chessPorchNum
                        )
                    }
                )
            )
        }
    }

    /**
     * Every event is logged under STORIES_CATEGORY, with a fixed action name and the story or
     * promotion name as its label.
     */
    override val statistic: StoryStatistic = object : StoryStatistic {
        override fun logClose(storyName: String) {
            Statistic.logCustomEvent(
                StoryStatistic.STORIES_CATEGORY,
                "close",
                storyName
            )
        }

        override fun logOpen(storyName: String) {
            Statistic.logCustomEvent(
                StoryStatistic.STORIES_CATEGORY,
                "open",
                storyName
            )
        }

        override fun logMoreButton(storyName: String) {
            Statistic.logCustomEvent(
                StoryStatistic.STORIES_CATEGORY,
                "moreButton",
                storyName
            )
        }

        override fun logPromotionAction(promotionName: String) {
            Statistic.logCustomEvent(
                StoryStatistic.STORIES_CATEGORY,
                "promotionAction",
                promotionName
            )
        }

    }

    /**
     * Only PUSH_EXIT and POP_ENTER act. The as? cast means an image slide only pauses or resumes
     * the progress bar.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Pausing when another screen is pushed on top (article, web page, promotion) stops the
        // slide timer and a playing video from running behind it; both resume on return.
        if (changeType == ControllerChangeType.PUSH_EXIT) {
            binding.storyProgressBar?.pause()
            (binding.root.findViewById<View>(contentId) as? ExoPlayerView)?.pause()
        } else if (changeType == ControllerChangeType.POP_ENTER) {
            binding.storyProgressBar?.resume()
            (binding.root.findViewById<View>(contentId) as? ExoPlayerView)?.play()
        }
    }


    /**
     * Shows the retry overlay for the failed slide. Pressing retry hides the overlay and calls
     * setSlide with the same model and index, which builds a fresh content view and starts a new
     * load.
     */
    private fun reloadData(slideModel: StorySlideModel, index: Int) {
        binding.reloadMedia.visible = true
        binding.reloadMediaButton.setOnClickListener {
            binding.reloadMedia.visible = false
            viewMethods.setSlide(
                slideModel, index
            )
        }
    }

    /**
     * Runs once media is ready. A video passes its own duration, and an image falls back to the
     * slide's duration. startStories(index) jumps the bar to that segment, so index 2 starts the
     * third segment. Title and description are hidden when blank, so a title of spaces shows
     * nothing.
     */
    private fun onMediaLoaded(
        slideModel: StorySlideModel,
        duration: Long? = null,
        index: Int,
    ) {
        binding.storyProgressBar.setStoryDuration(duration ?: slideModel.duration)
        binding.storyProgressBar.startStories(index)
        binding.storyProgressBar.resume()
        binding.storyTitle.visible = slideModel.title.isNotBlank()
        binding.storyTitle.text = slideModel.title
        binding.storyDescription.visible = slideModel.text.isNotBlank()
        binding.storyDescription.text = slideModel.text
        binding.storyMoreButton.visible = slideModel.isMoreButtonVisible
        binding.storyMoreButton.text = slideModel.action.btnTitle
        binding.storyLoader.visible = false
    }

    /**
     * Called by the presenter to render a slide.
     */
    override val viewMethods: StoryViewMethod = object : StoryViewMethod {
        // Clearing the container keeps exactly one content view. Saving its generated id lets the
        // pause and resume code find it later with findViewById.
        override fun setSlide(slideModel: StorySlideModel, pos: Int) {
            binding.run {
                storyImagesContainer.removeAllViews()
                reloadMedia.visible = false
                storyImagesContainer.addView(
                    prepare(slideModel, pos).also {
                        contentId = it.id
                    }
                )
            }
        }

        // A content type other than IMAGE or VIDEO gets an empty View. Nothing then calls
        // onMediaLoaded, so the loader stays visible and the progress segment does not start.
        private fun prepare(slideModel: StorySlideModel, pos: Int): View {
            return when (slideModel.contentType) {
                StorySlideModel.ContentType.IMAGE -> createSimpleDrawerView(slideModel, pos)
                StorySlideModel.ContentType.VIDEO -> createExoPlayer(slideModel, pos)
                else -> View(binding.storyImagesContainer.context)
            }
        }

        // The generated id is what contentId later points to. The URL is resized with
        // UrlSize.MIDDLE, and the image is center-cropped to fill the screen.
        private fun createSimpleDrawerView(slideModel: StorySlideModel, index: Int): SimpleDraweeView {
            return SimpleDraweeView(binding.storyImagesContainer.context)
                .apply {
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    backgroundColor = ContextCompat.getColor(this.context, R.color.white)
                    hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                    setImageUrl(
                        url = slideModel.fileUrl.setSizeUrlPictureFromYandex(
                            UrlSize.MIDDLE
                        ),
                        initController = {
                            setControllerListener(object :
                                BaseControllerListener<ImageInfo>() {
                                override fun onFailure(id: String?, throwable: Throwable?) {
                                    super.onFailure(id, throwable)
                                    // Any failure offers the reload overlay. A socket timeout
                                    // also shows a network error message.
                                    if (throwable is SocketTimeoutException) {
                                        Toast.makeText(
                                            this@apply.context,
                                            this@apply.context.getString(R.string.error_network),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    this@StoryController.reloadData(slideModel, index)
                                }

                                // Image slides pass no duration, so the segment runs for the
                                // slide's own duration.
                                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                                    super.onFinalImageSet(id, imageInfo, animatable)

                                    this@StoryController.onMediaLoaded(slideModel, index = index)
                                }
                            })
                        }
                    )
                }
        }

        // Builds the video view for a slide. It is given a generated id and fills the container,
        // like the image view.
        private fun createExoPlayer(slideModel: StorySlideModel, index: Int) = ExoPlayerView(binding.storyImagesContainer.run {
            context
        }).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            controllerShowTimeoutMs = 0
            // Playback controls are off, so the video is driven only by gestures and the progress
            // bar.
            useController = false
            controllerShowTimeoutMs = -1
            // The end of playback advances to the next slide through the presenter. The slide's
            // progress segment, sized to the video, is held first, so it does not advance again.
            onEndPlay = {
                binding.storyProgressBar.pause()
                presenter.nextSlide()
            }
            // Only source errors offer the reload overlay. Renderer and remote errors are just
            // logged, and any other error type is ignored.
            errorListener = {
                when (it.type) {
                    ExoPlaybackException.TYPE_SOURCE -> {
                        this@StoryController.reloadData(
                            slideModel, index
                        )
                    }
                    ExoPlaybackException.TYPE_RENDERER -> {
                        Log.d("StoryController", "exoPlayer error render")
                    }
                    ExoPlaybackException.TYPE_REMOTE -> {
                        Log.d("StoryController", "exoPlayer error remote")
                    }
                }
            }
            // The player's reported duration replaces the slide's duration, so the progress
            // segment matches the actual video length.
            onReady = {
                this@StoryController.onMediaLoaded(slideModel, it, index)
            }
            // Starts from position 0 with playWhenReady set, and passes the slide duration as
            // whole seconds through toInt.
            loadVideo(
                slideModel.fileUrl,
                ExoPlayerView.ViewState(
                    currentPosition = 0,
                    playWhenReady = true,
                    videoUrl = slideModel.fileUrl,
                    durationSec = slideModel.duration.toInt()
                ),
                durationSec = slideModel.duration.toInt()
            )
        }
    }

    /**
     * Each assignment of slides sets the progress bar's segment count to the list size and
     * registers this controller as its listener.
     */
    override fun createViewState(view: View): StoryViewState {
        return object : StoryViewState {
            override var slides: List<StorySlideModel> = emptyList()
                set(value) {
                    field = value
                    binding.run {
                        storyProgressBar.setStoriesCount(value.size)
                        storyProgressBar.setStoriesListener(this@StoryController)
                    }
                }

        }
    }

    /**
     * The story id and the whole stories list come from Args, so the presenter can move between
     * stories without a new fetch.
     */
    override fun createPresenter(): StoryPresenter = StoryPresenter(
        currentStoryId = args.storyId,
        dependencies = presenterDependencies,
        stories = args.stories,
        markStorySlideViewedUseCase = markStorySlideViewedUseCase,
        getDefaultUserCityUseCase = getDefaultUserCityUseCase,
        getPromotionByIdUseCase = getPromotionByIdUseCase,
        uiResolver = uiResolver
    )

    /**
     * Inflates the binding, then makes the status bar transparent and lays content out under it.
     * It wires the close button, the four touch areas and the more button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = StoryScreenBinding.inflate(inflater)

        // Set status bar color
        appCompatActivity?.window?.run {
            // Inside this run block, the window's statusBarColor and decorView are set; the
            // context is only the argument to getColor.
            context.run {
                statusBarColor = ContextCompat.getColor(this, R.color.transparent)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        binding.run {
            storyClose.setOnClickListener { presenter.onStoryClose() }

            // All four areas get the same listener type. Holds and swipes work on any of them, but
            // taps act only on storyPrev and storyNext.
            val touchViews = listOf(
                gestureTop,
                gestureBottom,
                storyPrev,
                storyNext
            )

            touchViews.forEach { touchView ->
                touchView.setOnTouchListener(
                    createSwipeListener(
                        layout = root,
                        touchView = touchView
                    )
                )
            }

            storyMoreButton.setOnClickListener {
                presenter.onMoreButtonClick()
            }
        }

        return binding.root
    }

    /**
     * The touched view is held through a WeakReference, so the listener does not keep that view
     * alive.
     */
    private fun createSwipeListener(
        layout: View,
        touchView: View
    ) = object : OnSwipeTouchListener(
        touchView = WeakReference(touchView),
        context = layout.context
    ) {
        // Returns true for every view, which consumes the tap even on the top and bottom gesture
        // areas where nothing happens.
        override fun onSingleTapUp(view: View, e: MotionEvent): Boolean {
            when (view) {
                binding.storyPrev -> clickPrevSlide()
                binding.storyNext -> clickNextSlide()
            }
            return true
        }

        // Holding a finger down pauses the bar and any video, and lifting it resumes both. The
        // event is then passed to super so swipe detection still sees it.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    binding.storyProgressBar.pause()
                    when (val child = layout.findViewById<View>(contentId)) {
                        is ExoPlayerView -> {
                            child.pause()
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    binding.storyProgressBar.resume()
                    when (val child = layout.findViewById<View>(contentId)) {
                        is ExoPlayerView -> {
                            child.play()
                        }
                    }
                }
            }
            return super.onTouch(v, event)
        }

        // Left swipe advances to the next story, using the same path as when the bar finishes all
        // its segments.
        override fun onSwipeLeft() {
            this@StoryController.onComplete()
        }

        // Right swipe returns to the previous story.
        override fun onSwipeRight() {
            this@StoryController.onPrevStory()
        }

        // Vertical swipes close the story, with the exit animation running in the swipe's
        // direction (DOWN for a swipe up, UP for a swipe down).
        override fun onSwipeTop() {
            this@StoryController.presenter.onStoryClose(HorizontalChangeDirection.DOWN)
        }

        override fun onSwipeBottom() {
            this@StoryController.presenter.onStoryClose(HorizontalChangeDirection.UP)
        }
    }

    /**
     * Goes straight to the presenter through onNext.
     */
    fun clickNextSlide() {
        if (binding.storyProgressBar == null) {
            return
        }

        onNext()
    }

    /**
     * Unlike clickNextSlide, this only reverses the progress bar and does not call the presenter
     * directly.
     */
    fun clickPrevSlide() {
        if (binding.storyProgressBar == null) {
            return
        }

        binding.storyProgressBar.reverse()
    }

    fun onPrevStory() {
        presenter.onPrevStory()
    }

    /**
     * Called by the progress bar after the last segment ends, and by a left swipe.
     */
    override fun onComplete() {
        presenter.onNextStory()
    }

    /**
     * Called by the progress bar when a segment ends, and by a tap on storyNext.
     */
    override fun onNext() {
        presenter.nextSlide()
    }

    override fun onPrev() {
        presenter.prevSlide()
    }

    /**
     * Destroying the progress bar stops its running segment. The system UI flag is then replaced
     * with SYSTEM_UI_FLAG_IMMERSIVE, which drops the fullscreen layout flag set in onCreateView.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding.storyProgressBar.destroy()
        appCompatActivity?.window?.run {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    /**
     * Serializable so the story id and stories list can be restored through argsSerializer when
     * the controller is recreated.
     */
    @Serializable
    class Args(val storyId: String, val stories: List<StoryModel>) : ScreenArgs<StoryController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    companion object {
        val CURRENT_SLIDE = "CURRENT_SLIDE"
        val SLIDES_COUNT = "SLIDES_COUNT"
        val STORY_STARTED = "STORY_STARTED"
    }
}
