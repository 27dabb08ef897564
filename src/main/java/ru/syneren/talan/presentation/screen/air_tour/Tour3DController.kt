/*
 * Shows a list of 3D tour items for the offer or offer group passed in Args, with Tour3DPresenter
 * driving it. The presenter sets the view state, and its setter switches between the loading,
 * error and list views and feeds the adapter. Item clicks go from the adapter to the presenter.
 * The router object here opens a tour's link and the statistic object logs the click. The binding
 * must be inflated in onCreateView before the toolbar, the view state or initView use it.
 */
package ru.syneren.talan.presentation.screen.air_tour

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import javax.inject.Inject
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.databinding.Tour3dListScreenBinding
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.interactor.offer.GetTour3DUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.sl.statistics.logCustomEvent

class Tour3DController : ScreenController<Tour3DViewState, Tour3DViewMethods, Tour3DInitialState, Tour3DRouter, Tour3DStatistic, Tour3DPresenter, Tour3DController.Args>() {

    /**
     * Both models are optional and default to null; they are stored as the screen's serialized
     * args and passed unchanged to the presenter.
     */
    @Serializable
    class Args(
        val offerModel: OfferModel? = null,
        val offerGroupModel: OfferGroupModel? = null
    ) : ScreenArgs<Tour3DController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getTour3DUseCase: GetTour3DUseCase

    /**
     * Assigned in onCreateView; reading it earlier, including through toolbar or the view state
     * setter, throws because it is lateinit.
     */
    lateinit var binding: Tour3dListScreenBinding

    /**
     * Built on first use, so presenter is read only when initView attaches the adapter or a
     * Success state refreshes it.
     */
    private val adapter: Tour3DAdapter by lazy {
        Tour3DAdapter(presenter::onClick3dTour)
    }

    override val toolbar: Toolbar?
        get() = binding.tour3DListScreenToolbar

    override val screenRouter: Tour3DRouter = object : Tour3DRouter {
        override fun to3DTour(tour3DItem: Tour3DItem) {
            // If the controller has no activity at that moment, no link is opened.
            activity?.openLink(tour3DItem.link)
        }
    }

    override val statistic: Tour3DStatistic = object : Tour3DStatistic {
        override fun clickOn3DTour() {
            Statistic.logCustomEvent("3d_tour", "click on 3d tour")
        }
    }

    override val viewMethods: Tour3DViewMethods = object : Tour3DViewMethods {}

    override fun createViewState(view: View): Tour3DViewState {
        return object : Tour3DViewState {
            /**
             * The initializer writes the backing field directly, so the setter does not run for
             * this first Loading value; views are toggled only on later assignments.
             */
            override var state: Tour3DViewState.State = Tour3DViewState.State.Loading
                set(value) {
                    field = value
                    // Each state shows exactly one of the three panes; Success also replaces the
                    // adapter's items with the delivered list.
                    when (value) {
                        Tour3DViewState.State.Error -> {
                            binding.tour3DListScreenLoading.visible = false
                            binding.tour3DListScreenInternetError.visible = true
                            binding.tour3DListScreenContent.visible = false
                        }
                        Tour3DViewState.State.Loading -> {
                            binding.tour3DListScreenLoading.visible = true
                            binding.tour3DListScreenInternetError.visible = false
                            binding.tour3DListScreenContent.visible = false
                        }
                        is Tour3DViewState.State.Success -> {
                            binding.tour3DListScreenLoading.visible = false
                            binding.tour3DListScreenInternetError.visible = false
                            binding.tour3DListScreenContent.visible = true
                            adapter.refresh(value.list)
                        }
                    }
                }
        }
    }

    override fun createPresenter(): Tour3DPresenter {
        // Either model may be null here, as Args allows.
        return Tour3DPresenter(dependencies, args.offerModel, args.offerGroupModel, getTour3DUseCase)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = Tour3dListScreenBinding.inflate(inflater)

        return binding.root
    }

    override fun initView(view: View, initialViewState: Tour3DInitialState) {
        super.initView(view, initialViewState)

        val toolbar = binding.tour3DListScreenToolbar
        toolbar.applyDefaultStyle()
        this@Tour3DController.appCompatActivity?.supportActionBar?.let { actionBar ->
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            // Lets the home button press reach onOptionsItemSelected; this and the back icon are
            // set only when the activity has a support action bar.
            setHasOptionsMenu(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        binding.tour3DListScreenInternetError.setBtnClick {
            // The retry button on the error view asks the presenter to load again.
            presenter.refresh()
        }

        with(binding.tour3DListScreenContent) {
            layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView the list's own size does not depend on adapter content, so item
            // changes need no full relayout.
            setHasFixedSize(true)
            adapter = this@Tour3DController.adapter
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled, by going back through the router; any other item
        // falls through to the base class.
        return if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            true
        } else super.onOptionsItemSelected(item)
    }
}
