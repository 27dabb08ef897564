/*
 * Runs a product market screen on Conductor. onCreateView inflates the binding, and initView then
 * sets up the back-arrow toolbar and a vertical product list. createPresenter builds the presenter
 * from the two injected fields. The presenter's states are written to the view state object, whose
 * setter switches between loader, list and error and, on success, fills the adapter and the
 * balance label. The adapter gets presenter::showProduct as its callback, and the router's
 * toProduct pushes a product screen with that product.
 */
package ru.syneren.talan.presentation.screen.academy.market

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.dip
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademyMarketScreenBinding
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.academy.GetAcademyMarketDataUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.academy.adapter.AcademyMarketProductsAdapter
import ru.syneren.talan.presentation.screen.academy.product.ProductController

class MarketController : ScreenController<MarketState, MarketMethods, MarketInitialState, MarketRouter,
        MarketStatistic, MarketPresenter, MarketController.Args>() {
    /**
     * Set only in onCreateView, so toolbar, the view state setter and initView must not run
     * earlier, or the lateinit read throws.
     */
    private lateinit var binding: AcademyMarketScreenBinding

    /**
     * Both injected fields must be filled before createPresenter runs, because it passes them
     * straight to the presenter.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getAcademyMarketDataUseCase: GetAcademyMarketDataUseCase

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Lazy, so the bound reference presenter::showProduct captures the presenter on first use in
     * initView, not when the controller is built.
     */
    private val adapterAcademyMarketProducts by lazy {
        AcademyMarketProductsAdapter(presenter::showProduct)
    }

    override val toolbar: Toolbar
        get() = binding.academyMarketScreenToolbar

    override val screenRouter: MarketRouter = object : MarketRouter {
        override fun toProduct(talanMarketProduct: TalanMarketProduct) {
            // newInstance needs a no-argument constructor, and args are set inside also so the
            // product screen has its product before the transaction is pushed.
            pushController(RouterTransaction.with(ProductController::class.java.newInstance().also {
                it.args = ProductController.Args(talanMarketProduct)
            }))
        }
    }

    override val viewMethods: MarketMethods = object : MarketMethods {

    }

    override fun createViewState(view: View): MarketState {
        return object : MarketState {
            /**
             * A property initializer writes the backing field without running the setter, so the
             * views keep their layout visibility until the first assignment.
             */
            override var state: MarketState.State = MarketState.State.Loading
                set(value) {
                    field = value
                    // Each branch leaves exactly one of loader, list and error visible.
                    when (value) {
                        is MarketState.State.Loading -> {
                            binding.academyMarketScreenLoader.visible = true
                            binding.academyMarketRecyclerView.visible = false
                            binding.academyMarketScreenError.visible = false
                        }
                        is MarketState.State.Error -> {
                            binding.academyMarketScreenLoader.visible = false
                            binding.academyMarketRecyclerView.visible = false
                            binding.academyMarketScreenError.visible = true
                        }
                        is MarketState.State.Success -> {
                            binding.academyMarketScreenLoader.visible = false
                            binding.academyMarketRecyclerView.visible = true
                            binding.academyMarketScreenError.visible = false

                            val academyMarketData = value.academyMarketData
                            adapterAcademyMarketProducts.setData(academyMarketData.products)

                            // Only a balance above zero gets the dark text and active icon:
                            // balance 5 shows "5" with light_black and ic_talan, while 0 or below
                            // shows grey color_9FA4B4 and ic_talan_inactive.
                            binding.academyMarketScreenToolbarTalans.setTextColor(ContextCompat.getColor(
                                    view.context, if (academyMarketData.balance > 0) R.color.light_black
                                else R.color.color_9FA4B4))

                            // Arguments are left, top, right, bottom resource ids, where 0 means
                            // no drawable, so the icon sits only on the right.
                            binding.academyMarketScreenToolbarTalans.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    if (academyMarketData.balance > 0)
                                        R.drawable.ic_talan
                                    else
                                        R.drawable.ic_talan_inactive, 0)

                            binding.academyMarketScreenToolbarTalans.text = "${academyMarketData.balance}"

                        }
                    }
                }
        }
    }

    override val statistic: MarketStatistic = object : MarketStatistic {
        override fun logShowMarketProduct(cityName: String, productName: String) {
            // Both names go into one label string, for example "cityName:A, product:B".
            logStatisticsCustomEvent("academy_talan_market", "showProduct", "cityName:${cityName}, product:${productName}")
        }

    }

    override fun createPresenter(): MarketPresenter {
        return MarketPresenter(dependencies, getAcademyMarketDataUseCase)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflates without the container, so the root is not attached here.
        return AcademyMarketScreenBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun initView(view: View, initialViewState: MarketInitialState) {
        super.initView(view, initialViewState)

        val academyMarketScreenToolbar = binding.academyMarketScreenToolbar
        academyMarketScreenToolbar.applyDefaultElevation()
        // supportActionBar can be null, and then the whole block is skipped. Inside run,
        // setHasOptionsMenu resolves to the controller, which lets onOptionsItemSelected receive
        // the home item.
        with(appCompatActivity?.supportActionBar) {
            this?.run {
                setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
                setHasOptionsMenu(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        val academyMarketRecyclerView = binding.academyMarketRecyclerView
        academyMarketRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Promises that adapter content changes do not change the list's own size.
            setHasFixedSize(true)
            adapter = adapterAcademyMarketProducts
            // Adds 16dp white gaps between items and also before the first and after the last
            // item.
            addItemDecoration(HorizontalDividerDecoration.Builder(context)
                    .color(ContextCompat.getColor(context, R.color.white))
                    .size(context.dip(16))
                    .showFirstDivider()
                    .showLastDivider()
                    .build())
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes to Conductor back handling and consumes the event; any other item goes
        // to super.
        return if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Carries no data; argsSerializer is its generated serializer.
     */
    @Serializable
    class Args : ScreenArgs<MarketController>()

}
