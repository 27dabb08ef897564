/*
 * Shows one story slide's article in a collapsing header layout. onCreateView inflates the binding
 * and connects the nested scroll to the presenter's onFullScroll. initView styles the header,
 * sizes the app bar and shows the slide image straight away. The presenter is built from the
 * injected dependencies and the screen args. Each article state assigned to the view state goes
 * through one observer, where a Success fills the titles, banner and markdown body. Links in that
 * body open a web page viewer on the same Conductor router.
 */
package ru.syneren.talan.presentation.screen.story.article

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlin.properties.Delegates.observable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.dip
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ArticleScreenBinding
import ru.syneren.talan.entity.stories.StorySlideModel
import ru.syneren.talan.interactor.stories.GetArticleUseCase
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.setMarkdown
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.applyCardElevation
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.view.story.EndScrollingNestedListener
import ru.syneren.sl.statistics.logCustomEvent

class ArticleController : ScreenController<ArticleViewState,
        ArticleViewMethods,
        ArticleInitialState,
        ArticleRouter,
        ArticleStatistics,
        ArticlePresenter,
        ArticleController.Args>() {

    /**
     * Set in onCreateView, so it must exist before initView runs or any article state is assigned.
     */
    private lateinit var binding: ArticleScreenBinding

    /**
     * No base toolbar is used; the layout's own toolbar and back button are set up in initView.
     */
    override val toolbar: Nothing? = null

    @Inject
    @field:Named("snackbar")
    lateinit var uiResolver: UiResolver

    @Inject
    lateinit var getArticleUseCase: GetArticleUseCase

    @Inject
    lateinit var infosystemsApi: InfosystemsApi

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    override val screenRouter: ArticleRouter = object : ArticleRouter {
        override fun back() {
            // Delegates to Conductor, which pops this screen or lets the top controller consume
            // the back press.
            conductorRouter.handleBack()
        }
    }

    override val viewMethods: ArticleViewMethods = object : ArticleViewMethods {

    }

    override val statistic: ArticleStatistics = object : ArticleStatistics {
        override fun logScrollFullArticle(articleName: String) {
            // Logs under ARTICLE_CATEGORY with the article name as the event value.
            Statistic.logCustomEvent(ArticleStatistics.ARTICLE_CATEGORY, "scrollFullArticle", articleName)
        }
    }

    override fun createViewState(view: View) = object : ArticleViewState {
        // The handler runs on each assignment, not on the initial Loading value. Loading and Error
        // leave the views untouched, so the slide image set in initView stays until a Success
        // arrives.
        override var article by observable<ArticleViewState.ArticleState>(ArticleViewState.ArticleState.Loading) { _, _, value ->
            when (value) {
                ArticleViewState.ArticleState.Loading -> {
                }
                is ArticleViewState.ArticleState.Error -> {

                }
                is ArticleViewState.ArticleState.Success -> {
                    binding.articleCardCollapsingToolbar.title = value.article.title
                    binding.articleCardToolbar.title = value.article.title
                    binding.articleCardTitle.visible = value.article.title.isNotBlank()
                    binding.articleCardTitle.text = value.article.title
                    // Replaces the slide's fileUrl image shown since initView with the article's
                    // own image.
                    binding.articleCardBanner.setImageURI(value.article.imageUrl)
                    // Tapped links open inside the app and are titled with the article title.
                    binding.articleCardText.setMarkdown(value.article.body){url ->
                        toWebview(value.article.title, url)
                    }
                }
            }
        }
    }

    override fun createPresenter() = ArticlePresenter(presenterDependencies, args, getArticleUseCase, uiResolver)

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ArticleScreenBinding.inflate(inflater).apply {
            // The listener is created on every inflation, so a recreated view reports to the
            // current presenter.
            articleCardNestedScroll.setOnScrollChangeListener(EndScrollingNestedListener(99) {
                presenter.onFullScroll()
            })
        }
        return binding.root
    }


    override fun initView(view: View, initialViewState: ArticleInitialState) {
        super.initView(view, initialViewState)
        binding.articleCardContent.applyCardElevation()

        binding.articleCardAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.totalScrollRange
            // verticalOffset is 0 when the header is expanded and negative while it collapses.
            // Integer maths is used: an offset of -450 with a range of 500 gives 90, which selects
            // the black icon.
            val percentage = abs(verticalOffset) * 100 / maxScroll

            if (percentage > 80) {
                binding.articleCardBtnBack.setImageResource(R.drawable.ic_back_black_24dp)
            } else {
                binding.articleCardBtnBack.setImageResource(R.drawable.ic_back_white_24dp)
            }
        })

        // App bar height follows the screen width minus side margins, at a fixed aspect ratio
        binding.articleCardAppBarLayout.also{ appBar ->
            val layoutParams = appBar.layoutParams
            // For example, at 1080 px width and density 3, dip(6) is 18, so the height is (1080 -
            // 36) / 1.7126436 ≈ 609.6, which truncates to 609 px.
            layoutParams.height = (appBar.context.resources.displayMetrics.widthPixels - 2 * appBar.dip(6)).div(1.7126436f).toInt()
            // The params are assigned back so the view requests a new layout with the new height.
            appBar.layoutParams = layoutParams
        }


        binding.articleCardBtnBack.setOnClickListener {
            screenRouter.back()
        }
        // The slide's image is shown at once rather than an empty banner while the article loads.
        binding.articleCardBanner.setImageURI(args.slide.fileUrl)


        // Only the collapsing toolbar's title is styled here. In the expanded header the title is
        // also shown by articleCardTitle, which the Success branch fills.
        binding.articleCardCollapsingToolbar.also {
            it.setCollapsedTitleTypeface(ResourcesCompat.getFont(it.context, R.font.roboto_bold))
            it.setExpandedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.transparent_white)));
            it.setCollapsedTitleTextColor(ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.text_black)));
        }

    }

    fun toWebview(title: String, siteUrl: String) {
        try {
            // Builds the controller through its no-argument constructor and sets args before it is
            // pushed. Any Throwable from this block, reflection included, is logged and shown as a
            // snackbar message instead of propagating.
            val controller = WebPageViewerController::class.java.newInstance()
            controller.args = WebPageViewerController.Args(title, siteUrl, "", false)
            conductorRouter.pushController(
                    RouterTransaction.with(controller)
                            .applyHorizontalAnimation(touchDispatcher, HorizontalChangeDirection.UP)
            )
        } catch (throwable: Throwable) {
            Log.e("StoryController", "Error opening webview", throwable)
            uiResolver.showMessage(R.string.error_slide_more)
        }
    }

    /**
     * Serializable so argsSerializer can encode and decode the slide the screen was opened for.
     */
    @Serializable
    class Args(val slide: StorySlideModel) : ScreenArgs<ArticleController>()
}
