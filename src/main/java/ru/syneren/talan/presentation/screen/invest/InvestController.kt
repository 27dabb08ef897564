/*
 * Screen that lists invest products and opens the one the user picks. It builds InvestPresenter
 * from the injected use cases and shows the presenter's state through the view state from
 * createViewState. On Success, that state loads the products into InvestAdapter. A tapped row goes
 * to presenter.toInvest. Navigation itself lives in investRouter, which pushes either a web page
 * viewer or an invest card screen. The @Inject fields must be set before createPresenter runs, and
 * binding must exist before toolbar is read.
 */
package ru.syneren.talan.presentation.screen.invest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.InvestScreenBinding
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.invest.InvestInfo
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.buyer.invest_card.GetInvestProductsUseCase
import ru.syneren.talan.presentation.buyer.invest_card.InvestCardController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.DeepLinkUtils
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController

class InvestController(bundle: Bundle) : ScreenController<InvestView.State, InvestView.Methods, InvestView.InitialState, InvestRouter, InvestStatistic, InvestPresenter, InvestController.Args>() {

    constructor(): this(Bundle())

    @Suppress("NO_REFLECTION_IN_CLASS_PATH")
    @Serializable
    class Args : ScreenArgs<InvestController>()

    /**
     * Reads binding, so it only works after onCreateView has run.
     */
    override val toolbar: Toolbar get() = binding.investToolbar

    @Inject
    lateinit var getDefaultUserCityUseCase: GetDefaultUserCityUseCase

    @Inject
    lateinit var getInvestProductsUseCase: GetInvestProductsUseCase

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    /**
     * The "public" qualifier selects which Preferences binding is injected. It is used only to
     * build the app link in the web share text.
     */
    @Inject
    @Named("public")
    lateinit var preferences: Preferences

    private val investRouter: InvestRouter = object : InvestRouter {
        override fun onBackClick() {
            conductorRouter.handleBack()
        }

        override fun toInvest(investProduct: InvestProduct, city: DefaultUserCityInfo) {
            // The product decides which screen opens. Products that fail IsWebView go to the
            // native invest card.
            if (investProduct.IsWebView()) {
                // Web products open in the in-app browser with a share text containing the app link
                val controller = WebPageViewerController::class.java.newInstance()
                controller.args =
                    WebPageViewerController.Args(
                        title = investProduct.title,
                        url = investProduct.url,
                        sharingText = String.format(
                            activity!!.getString(R.string.invest_card_presentation_share_text),
                            DeepLinkUtils.getAppLink(preferences)
                        ),
                        false
                    )
                pushController(RouterTransaction.with(controller))
            } else {
                val controller = InvestCardController::class.java.newInstance()
                controller.args =
                    InvestCardController.Args(
                        investId = investProduct.id,
                        investCityId = city.id
                    )
                pushController(RouterTransaction.with(controller))
            }
        }
    }

    override val screenRouter: InvestRouter get() = investRouter

    /**
     * Declares no methods, so the view exposes nothing beyond state.
     */
    private val investViewMethods: InvestView.Methods = object: InvestView.Methods {}

    override val viewMethods: InvestView.Methods get() = investViewMethods

    private val investStatistic: InvestStatistic = object : InvestStatistic {
        fun logClickInvestItem(cityName: String, investInfo: InvestInfo) {
        }
    }

    override val statistic: InvestStatistic get() = investStatistic

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override fun createViewState(view: View): InvestView.State {
        return object : InvestView.State {
            /**
             * Starts as Loading, and the setter reacts to each assignment. Only Success changes
             * the screen: its investInfo list replaces the adapter rows. Loading and Error leave
             * the current rows as they are.
             */
            override var investState: InvestView.InvestState = InvestView.InvestState.Loading
                set(value) {
                    field = value
                    when (value) {
                        InvestView.InvestState.Loading -> {

                        }
                        InvestView.InvestState.Error -> {

                        }
                        is InvestView.InvestState.Success -> {
                            investAdapter.setData(value.investInfo)
                        }
                    }
                }

        }
    }

    override fun createPresenter(): InvestPresenter {
        // Reads the lateinit injected fields, so injection must happen first or an
        // UninitializedPropertyAccessException is thrown.
        return InvestPresenter(presenterDependencies, getDefaultUserCityUseCase, getInvestProductsUseCase)
    }

    /**
     * Assigned in onCreateView, and read by toolbar and the view setup.
     */
    private lateinit var binding: InvestScreenBinding

    private lateinit var container: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = InvestScreenBinding.inflate(inflater)
        this.container = container

        // No layout manager is set here because InvestAdapter installs its own when attached.
        binding.investRecycler.adapter = investAdapter

        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Built when the controller is constructed. The lambda reads presenter only when a row is
     * tapped, so the presenter does not have to exist yet.
     */
    private val investAdapter = InvestAdapter {
        presenter.toInvest(it)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar's up button takes the same route as system back.
            android.R.id.home -> {
                screenRouter.onBackClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }
}
