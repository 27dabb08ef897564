/*
 * Shows onboarding slides as a paged image carousel with tab indicators, a skip view and one
 * action button that either moves to the next page or finishes. The controller builds
 * OnboardPresenter from the injected use cases and the launch argument. The presenter fills the
 * skippable and slides fields of the view state made in createViewState, and clicks call back into
 * the presenter. The router swaps this screen for the enter-type screen or the home screen. The
 * binding is inflated in onCreateView, and the view-state setters, initView and onAttach all read
 * it, so they rely on that step having run first.
 */
package ru.syneren.talan.presentation.screen.onboard

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.textResource
import ru.syneren.anko.support_v4.onPageChangeListener
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.HawkDelegate
import ru.syneren.talan.databinding.OnboardLayoutBinding
import ru.syneren.talan.entity.onboarding.OnBoardSlideItem
import ru.syneren.talan.interactor.onboard.GetOnBoardSlidesUseCase
import ru.syneren.talan.interactor.onboard.GetSkippableStatusOnBoardUseCase
import ru.syneren.talan.interactor.onboard.OnBoardMarkAsViewsUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultStatusBarColor
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController

class OnboardController : ScreenController<OnboardView.State, OnboardView.Methods, OnboardView.InitialState, OnboardRouter, OnboardStatistic, OnboardPresenter, OnboardController.Args>() {

    @Serializable
    class Args(val isShownAfterLogging: Boolean = false) : ScreenArgs<OnboardController>()

    @Inject
    lateinit var getOnBoardSlidesUseCase: GetOnBoardSlidesUseCase

    @Inject
    lateinit var getSkippableStatusOnBoardUseCase: GetSkippableStatusOnBoardUseCase

    @Inject
    lateinit var onBoardMarkAsViewsUseCase: OnBoardMarkAsViewsUseCase

    @Inject
    lateinit var preferences: HawkDelegate

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    override val screenRouter: OnboardRouter = object : OnboardRouter {

        override fun toOwnerEnterPhoneScreen() {
            // Replacing the top controller, rather than pushing a new one, removes onboarding from
            // the back stack, so going back from the next screen does not return here.
            conductorRouter.replaceTopController(
                RouterTransaction.with(
                    SelectEnterTypeController::class.java.newInstance().apply {
                        args = SelectEnterTypeController.Args()
                    }
                )
            )
        }

        override fun toOwnerHome() {
            conductorRouter.replaceTopController(
                RouterTransaction.with(
                    HomeController()
                )
            )
        }
    }

    override val statistic: OnboardStatistic = object : OnboardStatistic {}

    override val viewMethods: OnboardView.Methods = object : OnboardView.Methods {
        // Skipping goes through the controller's own back handling and not through the presenter,
        // unlike the skip view's click in initView.
        override fun skip() {
            handleBack()
        }
    }

    override fun createPresenter(): OnboardPresenter =
        OnboardPresenter(
            presenterDependencies,
            args.isShownAfterLogging,
            getOnBoardSlidesUseCase,
            onBoardMarkAsViewsUseCase,
            getSkippableStatusOnBoardUseCase
        )

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override val toolbar: Toolbar?
        get() = null

    override fun createViewState(view: View): OnboardView.State = object : OnboardView.State {

        override var skippable: Boolean = false
            set(value) {
                // Storing the value and toggling the skip view together keeps the flag and the UI
                // in step.
                field = value
                binding.onboardSkip.visible = value
            }

        override var slides: List<OnBoardSlideItem> = listOf()
            set(value) {
                field = value
                // An empty list is stored but leaves the adapter, button and tabs as they were.
                if (value.isNotEmpty()) {
                    binding.onboardViewPager.adapter = OnBoardAdapter(value)
                    // The first label depends only on the count: three slides give "next", one
                    // slide gives "enter".
                    val buttonText = view.context.getString(
                        if (value.size > 1) R.string.next
                        else R.string.enter
                    )
                    binding.onboardActionButton.text = buttonText
                    // This listener serves the first page, because onPageSelected only fires on a
                    // page change. With a single slide there is no later page, so the button
                    // finishes at once.
                    binding.onboardActionButton.setOnClickListener {
                        if (value.size > 1) {
                            swipePage(binding.onboardViewPager, binding.onboardTabs)
                        } else {
                            presenter.onReadyClick()
                        }
                    }
                    // Each page change relabels and rewires the button from the slides field. With
                    // three slides, selecting position 2 (the lastIndex) gives "good" and
                    // finishing, while positions 0 and 1 give "next" and advancing.
                    binding.onboardViewPager.onPageChangeListener {
                        onPageSelected { position ->
                            val model = slides[position]
                            if (position == slides.lastIndex) {
                                binding.onboardActionButton.textResource = R.string.good
                                binding.onboardActionButton.setOnClickListener {
                                    presenter.onReadyClick()
                                }
                            } else {
                                binding.onboardActionButton.textResource = R.string.next
                                binding.onboardActionButton.setOnClickListener {
                                    swipePage(
                                        binding.onboardViewPager,
                                        binding.onboardTabs
                                    )
                                }
                            }
                        }
                    }
                    // The tabs are linked after the adapter is set so they mirror its pages.
                    // swipePage reads the selected tab, so the two must stay linked.
                    binding.onboardTabs.setupWithViewPager(binding.onboardViewPager)
                }
            }
    }

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: OnboardLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnboardLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: OnboardView.InitialState) {
        super.initView(view, initialViewState)
        // The skip view reports to the presenter, which decides where to go next.
        binding.onboardSkip.setOnClickListener { presenter.onCloseClick() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Posting defers the work until the view's message queue runs after attach. The status bar
        // step is skipped when no AppCompat activity is available, while the relayout still
        // happens.
        view.post {
            appCompatActivity?.applyDefaultStatusBarColor()
            binding.onboardContainer.requestLayout()
        }
    }

    internal fun swipePage(viewPager: ViewPager, tabLayout: TabLayout) {
        // The target page is one past the selected tab, for example tab 1 moves the pager to item
        // 2.
        viewPager.currentItem = tabLayout.selectedTabPosition + 1
    }

    private class OnBoardAdapter(private val items: List<OnBoardSlideItem>) :
        PagerAdapter() {

        /**
         * Each page view is its own key object, because instantiateItem returns the view itself.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean =
            view == `object`

        override fun getCount(): Int = items.size

        override fun instantiateItem(container: ViewGroup, position: Int): SimpleDraweeView {
            // The container's context is wrapped with theme 0 before the image view is built.
            val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0)
            val view = SimpleDraweeView(context).apply {
                id = View.generateViewId()
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                // The image for the page comes from the slide item's link and is scaled to fit
                // inside the page.
                setImageUrl(items[position].link)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
            // The view must already be in the container when it is returned, since the pager only
            // tracks the returned key.
            AnkoInternals.addView(container, view)
            return view
        }

        /**
         * Pages are removed from the container.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
            container.removeView(item as View)
    }
}
