/*
 * Conductor screen that shows one investment product and lets the user estimate the return for a
 * chosen sum and period. The presenter sets the view state's investProduct, and that setter calls
 * updateCard, which fills the header, the profitability text and the HTML description, builds the
 * period list and sets up the sum slider and the period bottom sheet. Income, days and rate live
 * in the injected InvestCalculator; after invalidate, its listener pushes the total, net income
 * and tax into setTotalNetTax. initView must run before updateCard, because it creates the bottom
 * sheet and the calculator listener that updateCard and later recalculations rely on.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.appbar.AppBarLayout
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.model.InvestProduct
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.InvestCardScreenBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.extensions.INVEST_CATEGORY
import ru.syneren.talan.extensions.getDayCountTo
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.buyer.invest_request.InvestRequestController
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.invest_card.InvestCalculator
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.DeepLinkUtils
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.WhiteBottomSheet
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.sl.statistics.logCustomEvent

class InvestCardController :
    ScreenController<
        InvestcardView.State,
        InvestcardView.Methods,
        InvestcardView.InitialState,
        InvestCardRouter,
        InvestcardStatistic,
        InvestCardPresenter,
        InvestCardController.Args>() {

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override var toolbar: Toolbar? = null
    /**
     * Label of the selected investment period. It stays null until the first updateCard, so later
     * card updates keep the user's choice instead of resetting it.
     */
    var chosenDate: String? = null
    /**
     * Created in initView; updateCard fills it with the period labels and skips that step while it
     * is still null.
     */
    var whiteBottomSheet: WhiteBottomSheet? = null


    @Inject
    lateinit var getInvestProductByIdUseCase: GetInvestProductByIdUseCase

    @Inject
    lateinit var investcalculator: InvestCalculator

    @Inject
    @Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    lateinit var binding: InvestCardScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = InvestCardScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: InvestcardView.InitialState) {
        super.initView(view, initialViewState)

        binding.investCardBtnBack.setOnClickListener {
            presenter.back()
        }

        binding.investCardBtnCall.setOnClickListener {
            presenter.toCall()
        }

        binding.investCardCollapsingToolbar.apply {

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
                        R.color.text_black
                    )
                )
            )
        }

        binding.investCardAppBarLayout.apply {
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val maxOffset = appBarLayout.totalScrollRange
                // Switches to dark icons once more than 80 percent of the app bar has collapsed.
                // For example, totalScrollRange 500 and verticalOffset -450 give 90, so the black
                // back and phone icons are shown.
                if ((Math.abs(verticalOffset) * 100) / maxOffset > 80) {
                    binding.investCardBtnBack.setImageResource(R.drawable.ic_back_black_24dp)
                    binding.investCardBtnCall.setImageResource(R.drawable.owner_phone_black)
                } else {
                    binding.investCardBtnBack.setImageResource(R.drawable.ic_back_white_24dp)
                    binding.investCardBtnCall.setImageResource(R.drawable.owner_phone_white)
                }
            })
        }

        binding.investCardPresentation.setOnClickListener { presenter.onPresentationClicked() }

        // Requires an attached activity; the !! throws otherwise.
        whiteBottomSheet = WhiteBottomSheet(activity!!)


        binding.investCardPeriodOuter.setOnClickListener {
            // With a single period there is nothing to choose, so the sheet is not opened;
            // updateCard also colours the period text black in that case.
            if (dateList.size > 1)
                whiteBottomSheet?.show()
        }

        binding.investCardContactsButton.setOnClickListener {
            // investAmount is read from the calculator's income, so this throws if no income has
            // been set yet.
            presenter.toContacts(investAmount!!)
        }

        binding.investCardActionButton.setOnClickListener {
            presenter.toInvestRequest(investAmount!!)
        }

        // The calculator calls this with each result it computes, and the result is shown in the
        // totals block.
        investcalculator.listener =
            { result ->
                viewMethods.setTotalNetTax(
                    result.total,
                    result.netIncome,
                    result.tax
                )
            }

    }

    /**
     * Date and label for each investment period, in the product's order; filled by updateCard, so
     * it is empty until the product loads.
     */
    var dateList = listOf<Pair<Date, String>>()


    companion object {
        // Up to two fraction digits with grouping, using the default locale's symbols; 1234.567
        // becomes "1,234.57" under an English locale.
        val profitFormat: DecimalFormat = DecimalFormat(",###.##")
        // Whole numbers with thousands grouping in the default locale, so 1500000 becomes
        // "1,500,000" under an English locale.
        val decimalFormat: DecimalFormat = DecimalFormat("###,###")
    }

    fun Number.toDecimalString() = decimalFormat.format(this)


    override fun onDetach(view: View) {
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        // The dialog is tied to the activity window, so it is closed and dropped together with the
        // view.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView(view)
    }

    override fun handleBack(): Boolean {
        statistic.logBack()
        return super.handleBack()
    }

    /**
     * Reads always come from the calculator, and a non-null write is passed on to it, so the
     * calculator holds the value that counts.
     */
    private var investAmount: Int? = null
        get() = investcalculator.income
        set(value) {
            field = value
            value?.let {
                investcalculator.income = it
            }
        }

    /**
     * Same pattern as investAmount: reads return the calculator's days, and non-null writes update
     * them.
     */
    private var investDays: Int? = null
        get() = investcalculator.days
        set(value) {
            field = value
            value?.let { investcalculator.days = it }
        }

    /**
     * The error dialog on screen, if any; showError replaces it and onDestroyView closes it.
     */
    private var dialog: DialogInterface? = null


    // update all view
    private fun updateCard(invest: InvestProduct) {
        binding.investCardBanner.setImageUrl(invest.image)
        binding.investCardCollapsingToolbar.title = invest.name
        binding.investCardTitle.text = invest.name
        binding.investCardToolbar.title = invest.name
        // Rate for the calculator, taken from the product's profit value.
        investcalculator.rate = invest.productProfitValue.toDouble()
        val formatValue = invest.productProfitValue.let { profitFormat.format(it) }
        binding.investCardProfitability.setText(
            String.format(
                binding.investCardProfitability.context.getString(R.string.invest_card_profitability),
                formatValue
            )
        )
        binding.investCardWebview.loadDataWithBaseURL(
            null,
            invest.htmlText,
            "text/html; charset=UTF-8", "utf-8", null
        )


        // The day count runs from now to the first period's date; dateList.first() throws if the
        // product has no periods.
        val today = Calendar.getInstance().time
        dateList = invest.getDatesList().toMutableList()
        val investDaysValue = today.getDayCountTo(dateList.first().first).toInt()
        // An existing day count is kept, but the calculator is reset to the first period unless
        // the user has already picked one.
        investDays = investDays ?: investDaysValue
        if (chosenDate == null) {
            investcalculator.days = investDaysValue
        }
        // Each slider move stores the new sum and recalculates, which updates the totals through
        // the listener. The handler is set again on every updateCard.
        binding.investCardSumSlider.onValueChanged {
            investcalculator.income = it
            investcalculator.invalidate()
        }
        // Defaults to 1000000 when the calculator has no income yet; this value is also the
        // slider's starting position.
        investAmount = investAmount ?: 1000000
        binding.investCardSumSlider.setMinMaxValue(
            invest.minSumValue.toInt(), invest.maxSumValue.toInt(),
            investAmount!!
        )
        // Blue marks the period as selectable, matching the more-than-one check in the period
        // click handler.
        val colorForPeriod = if (dateList.size > 1) ContextCompat.getColor(
            activity!!,
            R.color.nice_blue
        ) else ContextCompat.getColor(
            activity!!,
            R.color.black
        )
        binding.investCardInvestmentPeriod.setTextColor(colorForPeriod)
        whiteBottomSheet?.apply {
            // A trailing entry with no date is added as the cancel option, so the sheet shows one
            // more row than dateList.
            val list = invest.getDatesList() + (null to "Отмена")
            if (chosenDate == null) {
                chosenDate = list[0].second
            }
            binding.investCardInvestmentPeriod.text = chosenDate
            setData(list.map { it.second },
                true,
                onItemClick = { index, text ->
                    if (index == list.size - 1) {
                        dismiss()
                    } else {
                        chosenDate = text
                        view!!.findViewById<TextView>(R.id.invest_card_investment_period).text = chosenDate
                        // The day count uses the "today" captured when the card was built, not the
                        // moment of the tap.
                        investcalculator.days = today.getDayCountTo(dateList[index].first).toInt()
                        investcalculator.invalidate()
                    }
                })
        }
        investcalculator.invalidate()
    }

    /**
     * Turns each period into a date and a label: "fixedDate" values are parsed as dd.MM.yyyy, and
     * "months" values are added as months to the current time. Any other type throws, and a
     * malformed value makes parse or toInt throw.
     */
    private fun InvestProduct.getDatesList(): List<Pair<Date, String>> {
        return investmentPeriodDate.map {
            val date = when (it.type) {
                "fixedDate" -> {
                    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
                    sdf.parse(it.value)
                }
                "months" -> {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, it.value.toInt())
                    calendar.time
                }
                else -> {
                    throw Exception("Wrong invest date ${it.type}")
                }
            }

            when (it.type) {
                "fixedDate" -> { // "01.02.2020"
                    // The label is the string resource formatted with the raw value.
                    date to activity!!.getString(R.string.invest_card_date_variant_fixed_date).format(
                        it.value
                    )
                }
                "months" -> { // "6"
                    date to activity!!.getString(R.string.invest_card_date_variant_months)
                        .format(it.value)
                }
                else -> null
            }
        }.filterNotNull()
    }

    /**
     * Every event is logged under INVEST_CATEGORY with its own name.
     */
    override val statistic = object : InvestcardStatistic {
        override fun logToRequest() {
            Statistic.logCustomEvent(INVEST_CATEGORY, "InvestClickToRequestForm")
        }

        override fun logBack() {
            Statistic.logCustomEvent(INVEST_CATEGORY, "InvestClickToBack")
        }

        override fun logToContacts() {
            Statistic.logCustomEvent(INVEST_CATEGORY, "InvestClickToOfficesContacts")
        }

        override fun logToCall() {
            Statistic.logCustomEvent(INVEST_CATEGORY, "InvestClickToCall")
        }

    }


    /**
     * Navigation actions that the presenter triggers through screenRouter.
     */
    private val router: InvestCardRouter = object : InvestCardRouter {

        override fun back() {
            conductorRouter.handleBack()
        }

        override fun toContacts(cityModel: CityModel, investProduct: InvestProduct) {
            pushController(RouterTransaction.with(ContactController(cityModel)))
        }

        override fun toInvestRequest(investProduct: InvestProduct) {
            // Requires a calculator result, a sum and a chosen period; each !! throws if one is
            // missing. The request form receives the product, the city, the sum, the period label,
            // the rate and the last computed total, net income and tax.
            val lastResult = investcalculator.lastResult!!
            val requestArgs = InvestRequestController.Args(
                investProduct.id,
                investProduct.name,
                args.investCityId,
                investAmount!!,
                chosenDate!!,
                investProduct.productProfitValue.toFloat(),
                lastResult.total,
                lastResult.netIncome,
                lastResult.tax
            )
            // Built through the no-argument constructor, and args must be assigned before the
            // transaction is pushed.
            val controller = InvestRequestController::class.java.newInstance()
            controller.args = requestArgs
            pushController(RouterTransaction.with(controller))
        }

        override fun toPresentation(investProduct: InvestProduct) {
            // The viewer gets the title, the product's presentation URL, and a share message
            // formatted with the app link from the public preferences.
            val title = activity?.getString(R.string.invest_card_presentation_about_invest)!!
            val url = investProduct.presentationURL
            val message = activity!!.getString(R.string.invest_card_presentation_share_text).format(
                DeepLinkUtils.getAppLink(
                    preferences
                )
            )
            val viewerArgs = WebPageViewerController.Args(title, url, message, true)
            val controller = WebPageViewerController::class.java.newInstance()
            controller.args = viewerArgs
            pushController(RouterTransaction.with(controller))

        }

        override fun call(clientPhone: String) {
            // Does nothing when the screen is detached from an activity.
            activity?.startDial(clientPhone)
        }
    }

    override val screenRouter: InvestCardRouter get() = router

    override val viewMethods = object : InvestcardView.Methods {
        override fun showError() {
            activity?.let { activity ->
                dialog?.dismiss()
                dialog = AlertDialog.Builder(activity)
                    .setMessage(R.string.error_data_loading)
                    .setPositiveButton(R.string.ok) { di, i -> di.dismiss() }
                    .setOnCancelListener { it.dismiss() }
                    .show()
            }
        }

        // Each amount is grouped with decimalFormat and followed by the ruble sign; a total of
        // 1050000 becomes "1,050,000" plus the sign under an English locale.
        override fun setTotalNetTax(total: Int, net: Int, tax: Int) {
            val sign = binding.investCardTotalSum.context.getString(R.string.ruble_sign)
            binding.investCardTotalSum.text = total.toDecimalString() + " " + sign
            binding.investCardTotalNetIncome.text = net.toDecimalString() + " " + sign
            binding.investCardTotalIncomeTax.text = tax.toDecimalString() + " " + sign
        }
    }


    @Serializable
    class Args(val investId: String, val investCityId: String) : ScreenArgs<InvestCardController>()


    override fun createViewState(view: View) = object : InvestcardView.State {
        override var investProduct: InvestProduct? = null
            set(value) {
                field = value
                // Assigning a non-null product redraws the whole card through updateCard;
                // assigning null leaves the views unchanged.
                value?.let { updateCard(it) }
            }
        override var city: CityModel? = null
        override var isLoading: Boolean = false
            set(value) {
                field = value
                // Loading state maps straight onto the visibility of the progress view.
                binding.investCardLoading.visible = value
            }
    }

    /**
     * The presenter loads the product and city using the ids from Args.
     */
    override fun createPresenter(): InvestCardPresenter = InvestCardPresenter(
        dependencies,
        getInvestProductByIdUseCase,
        args.investId, args.investCityId
    )

}
