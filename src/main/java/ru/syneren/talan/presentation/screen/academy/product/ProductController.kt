/*
 * Shows one market product: the static details are set once in initView from the initial state.
 * Later balance and reservation data arrive through the productData setter, which decides whether
 * the reserve button is enabled and which price notice shows. The view state reads
 * presenter.viewInitialState, so the presenter must exist before productData is assigned. A
 * reserve tap calls presenter.toReserve, and screenRouter.toReserve pushes
 * RequestProductController with the same product. Collapsing the app bar swaps the back icon,
 * title and price colors through an offset listener that is replaced on every data update.
 */
package ru.syneren.talan.presentation.screen.academy.product

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademyProductScreenBinding
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.extensions.parseOrNull
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase
import ru.syneren.talan.interactor.academy.IsReservedUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.academy.request.RequestProductController

class ProductController :
    ScreenController<ProductState, ProductMethods, ProductInitialState, ProductRouter, ProductStatistic, ProductPresenter, ProductController.Args>() {

    /**
     * Assigned only in onCreateView, so createViewState and initView must run after it or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AcademyProductScreenBinding

    /**
     * createPresenter passes these lateinit fields straight through, so injection has to happen
     * before the presenter is created.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getWalletBalance: GetWalletBalanceUseCase

    @Inject
    lateinit var isReservedUseCase: IsReservedUseCase

    /**
     * Serializable so the product survives as screen args; argsSerializer below must be the
     * serializer of this exact class.
     */
    @Serializable
    class Args(val talanMarketProduct: TalanMarketProduct) : ScreenArgs<ProductController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override val screenRouter = object : ProductRouter {
        override fun toReserve(talanMarketProduct: TalanMarketProduct) {
            // The new screen gets its own Args wrapping the product passed in, not this screen's
            // args.
            pushController(
                RouterTransaction.with(
                    RequestProductController().apply {
                        args = RequestProductController.Args(talanMarketProduct)
                    }
                )
            )
        }
    }

    override val statistic = object : ProductStatistic {
        // Logs a fixed event and action; the product name is not part of the event.
        override fun logToReserve(name: String) {
            logStatisticsCustomEvent("academy_talan_product", "clickReserve")
        }
    }

    override val viewMethods = object : ProductMethods {}

    override fun createViewState(view: View): ProductState = object : ProductState {
        // Keeps the last listener registered by the setter so the next assignment can remove it;
        // otherwise each update would add another listener capturing an older balance.
        private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

        override var productData: ProductState.ProductData? = null
            set(value) {
                field = value
                // A missing balance object counts as zero for both the total and the reserved
                // amount.
                val balance = value?.balance?.balance ?: 0
                val reserve = value?.balance?.reserve ?: 0
                val currentDate = Date()
                // A null spendFrom leaves expirationData null, which makes hasEarlySales false
                // below.
                val expirationData = value?.balance?.spendFrom?.let {
                    OrderModel.expiresDateFormat.parseOrNull(it)
                }
                // True only when the parsed spendFrom date lies strictly after the current time.
                val hasEarlySales = expirationData?.let { it.after(currentDate) } ?: false
                val isReserved = value?.isReserved ?: false
                val viewInitialState = presenter.viewInitialState

                // Branch order matters: low free funds win over the early-sale check. Example:
                // balance 500, reserve 200, price 400 gives 300 < 400, so with no reservation the
                // button is disabled. Once isReserved is true this branch is skipped even with low
                // funds.
                if (balance - reserve < viewInitialState.talanMarketProduct.price && !isReserved) {
                    binding.academyProductScreenBtnReserve.apply {
                        isClickable = false
                        isEnabled = false
                    }
                    binding.academyProductScreenPrice.setData(
                        viewInitialState.talanMarketProduct.price,
                        true
                    )
                } else if (hasEarlySales and !isReserved) {
                    // Reached when funds suffice, spendFrom is in the future and nothing is
                    // reserved. spendFrom is non-null here because hasEarlySales can only be true
                    // after it parsed, and the raw string fills the can_not_early_sale message.
                    binding.academyProductScreenBtnReserve.apply {
                        isClickable = false
                        isEnabled = false
                    }
                    binding.academyProductScreenPrice.setData(
                        viewInitialState.talanMarketProduct.price,
                        true,
                        String.format(view.context.getString(R.string.can_not_early_sale), value?.balance?.spendFrom!!)
                    )
                } else if (isReserved) {
                    // Reached whenever the product is already reserved and neither earlier branch
                    // applied; the price shows the can_not_reserve notice.
                    binding.academyProductScreenBtnReserve.apply {
                        isClickable = false
                        isEnabled = false
                    }
                    binding.academyProductScreenPrice.setData(
                        viewInitialState.talanMarketProduct.price,
                        true,
                        R.string.can_not_reserve
                    )
                } else {
                    // The only case that enables reserving: enough free balance, no future
                    // spendFrom date and no existing reservation.
                    binding.academyProductScreenBtnReserve.apply {
                        isClickable = true
                        isEnabled = true
                    }
                    binding.academyProductScreenPrice.setData(viewInitialState.talanMarketProduct.price, false)
                }

                // Uses the total balance, not balance minus reserve, so a user with everything
                // reserved still gets the white active icon. With a balance of 0 the grey inactive
                // icon is shown.
                val iconColor = if (balance > 0) {
                    ContextCompat.getColor(view.context, R.color.white) to R.drawable.ic_talan
                } else {
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_9FA4B4
                    ) to R.drawable.ic_talan_inactive
                }

                binding.appBarAcademyProductPrice.apply {
                    setTextColor(iconColor.first)
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        iconColor.second,
                        0
                    )
                    text = balance.toString()
                }

                // Removing the previous listener before adding a new one keeps exactly one
                // listener active after each data update.
                offsetListener?.let { binding.academyProductScreenAppBarLayout.removeOnOffsetChangedListener(it) }
                binding.academyProductScreenAppBarLayout.addOnOffsetChangedListener(
                    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        val scrollRange = appBarLayout.totalScrollRange
                        // Collapse percentage of the app bar
                        val collapsePercent = abs(verticalOffset).times(100) / scrollRange

                        // Collapsed state: dark back icon, large title hidden, and the toolbar
                        // shows the product title instead.
                        if (collapsePercent > 50) {
                            binding.academyProductScreenBtnBack.setImageResource(R.drawable.ic_back_black_24dp)
                            binding.academyProductScreenTitle.visible = false
                            binding.academyProductScreenToolbar.title = args.talanMarketProduct.title
                            // Only the text color changes when collapsed; the compound icon stays
                            // as last set.
                            binding.appBarAcademyProductPrice.apply {
                                setTextColor(
                                    if (balance > 0) {
                                        ContextCompat.getColor(view.context, R.color.light_black)
                                    } else {
                                        ContextCompat.getColor(view.context, R.color.color_9FA4B4)
                                    }
                                )
                            }
                        } else {
                            // Expanded state restores the white back icon and clears the toolbar
                            // title so only the large title shows.
                            binding.academyProductScreenBtnBack.setImageResource(R.drawable.ic_back_white_24dp)
                            binding.academyProductScreenToolbar.title = ""
                            binding.academyProductScreenTitle.visible = true
                            // Repeats the setter's color and icon choice so expanding again undoes
                            // the darker collapsed color.
                            val iconColor = if (balance > 0) {
                                ContextCompat.getColor(view.context, R.color.white) to R.drawable.ic_talan
                            } else {
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.color_9FA4B4
                                ) to R.drawable.ic_talan_inactive
                            }

                            binding.appBarAcademyProductPrice.apply {
                                setTextColor(iconColor.first)
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    iconColor.second,
                                    0
                                )
                                text = balance.toString()
                            }
                        }
                    }.also { offsetListener = it }
                )
            }
    }

    /**
     * The presenter is built from the product in args, which is where viewInitialState gets the
     * price and title read in the setter.
     */
    override fun createPresenter() = ProductPresenter(
        dependencies,
        args.talanMarketProduct,
        getWalletBalance,
        isReservedUseCase
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflated without a parent; the root is returned as the controller's view.
        binding = AcademyProductScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: ProductInitialState) {
        super.initView(view, initialViewState)

        // The options menu is turned on only when the activity has a support action bar; the home
        // item is handled in onOptionsItemSelected.
        appCompatActivity?.supportActionBar?.let { supportActionBar ->
            setHasOptionsMenu(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        binding.academyProductScreenTitle.text = initialViewState.talanMarketProduct.title
        // The custom back button and the home menu item both go through
        // conductorRouter.handleBack.
        binding.academyProductScreenBtnBack.setOnClickListener { conductorRouter.handleBack() }

        // The collapsing toolbar's expanded title is near-transparent, so the large custom title
        // is what shows while expanded.
        with(binding.academyProductScreenCollapsingToolbar) {
            setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold))
            setExpandedTitleTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent_white
                    )
                )
            )
            setCollapsedTitleTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.shadows_of_white_smoke
                    )
                )
            )
        }

        // Shows a progress placeholder on the banner until the image set below loads.
        binding.academyProductScreenBanner.applyProgressPlaceholder()

        // The button stays clickable only while the setter's last branch leaves it enabled.
        binding.academyProductScreenBtnReserve.setOnClickListener {
            presenter.toReserve()
        }

        binding.academyProductScreenTitle.text = initialViewState.talanMarketProduct.title
        // The toolbar title set here is later overwritten by the offset listener as the bar
        // collapses or expands.
        binding.academyProductScreenCollapsingToolbar.title =
            initialViewState.talanMarketProduct.title
        binding.academyProductScreenToolbar.title = initialViewState.talanMarketProduct.title
        binding.academyProductScreenBanner.setImageURI(initialViewState.talanMarketProduct.imageBannerUrl)
        // The description and conditions blocks are hidden entirely when their text is empty.
        binding.academyProductScreenDescriptionFrame.visible = initialViewState.talanMarketProduct.description.isNotEmpty()
        binding.academyProductScreenConditionsFrame.visible = initialViewState.talanMarketProduct.conditions.isNotEmpty()
        binding.academyProductScreenDescriptionText.text =
            initialViewState.talanMarketProduct.description
        binding.academyProductScreenConditionsText.text =
            initialViewState.talanMarketProduct.conditions
    }

    /**
     * The home item is consumed by returning true after going back; every other item goes to the
     * base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                conductorRouter.handleBack()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Gives the base class no toolbar; this screen manages its own toolbar through the binding.
     */
    override val toolbar: Toolbar? get() = null
}
