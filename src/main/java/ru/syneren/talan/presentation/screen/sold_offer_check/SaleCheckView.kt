/*
 * Builds a sale receipt screen in code with the Anko DSL and fills it from an offer and an order.
 * The activity and a controller are injected. The constructor builds the whole view tree and the
 * bottom sheet once, so every view reference is set before any contract method is called. onAttach
 * makes the toolbar the action bar, and setData writes the property-type caption and the
 * multi-line details text. The floating button opens a sheet whose save and share buttons pass the
 * strings "save" and "share" to the controller, and a full-size loading overlay is switched on and
 * off by the show and hide calls.
 */
package ru.syneren.talan.presentation.screen.sold_offer_check

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.alignParentBottom
import ru.syneren.anko.alignParentTop
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.drawable.SaleCheckDrawable
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.presentation.view.WhiteButton

class SaleCheckView @Inject constructor(
    private val activity: AppCompatActivity,
    private val controller: SaleCheckContract.Controller
) : _FrameLayout(activity), SaleCheckContract.View {
    /**
     * Lazy, so the lateinit container is read only on first access, after construction; only the
     * receipt stack is captured, without the toolbar or the floating button.
     */
    override val viewForScreenShot: View by lazy { contentContainer }

    /**
     * The layout already exists from the constructor, so the container is ignored and this same
     * instance is returned.
     */
    override fun onCreateView(container: ViewGroup): SaleCheckView {
        return this
    }

    /**
     * Styles the toolbar before handing it to setSupportActionBar; home-as-up is enabled on the
     * support action bar that this call installs.
     */
    override fun onAttach(view: View) {
        with(activity) {
            with(toolbar) {
                navigationIconResource = R.drawable.ic_back_black_24dp
                applyDefaultStyle()
            }

            setTitle(R.string.sale_check_title)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * GONE takes the overlay out of layout entirely, so touches reach the receipt and the button
     * again.
     */
    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /**
     * The indicator is the last child of this FrameLayout, so when it is visible it draws over
     * everything below the toolbar.
     */
    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun setData(offer: OfferModel, order: OrderModel) {
        with(detailsView) {
            // The checks run in this order, so an offer flagged both second and apartment gets the
            // second-hand caption, and an offer with no matching flag falls through to the
            // commercial caption.
            checkDescriptionView.textResource =
                when {
                    offer.isSecondType ->
                        R.string.sale_check_second
                    offer.isApartmentType ->
                        R.string.sale_check_new
                    offer.isHouseType ->
                        R.string.sale_check_home
                    else -> R.string.sale_check_commercial
                }
            buildText {
                // A zero reserve_date drops both the date block and its line feed. Any other value
                // is multiplied by 1000 before dayMonthYear formats it, so 1,600,000,000 becomes
                // 1,600,000,000,000.
                if (order.reserve_date != 0L) {
                    block(
                        String.format(
                            context.getString(R.string.sale_check_reserve_date),
                            (order.reserve_date * 1000).dayMonthYear()
                        )
                    )
                    lineFeed(2)
                }
                block(String.format(context.getString(R.string.sale_check_real_estate_agency_pattern), order.realtorAgency))
                lineFeed(2)
                // Second name is passed before first name, so the pattern's placeholder order sets
                // how the realtor's name reads.
                block(
                    String.format(
                        context.getString(R.string.sale_check_realtor_name_pattern),
                        order.realtorSecondName,
                        order.realtorFirstName
                    )
                )
                lineFeed(2)
                // This choice checks isNewType first, then isHouseType, then isSecondType, which
                // is not the order or the flags used for the caption above; every other offer
                // takes the complex-plus-area branch.
                when {
                    offer.isNewType -> {

                        block(
                            String.format(
                                context.getString(R.string.sale_check_residential_complex_name_pattern),
                                order.shopName
                            )
                        )

                        // The line feed sits inside let, so a null apartment number leaves no
                        // empty gap before the price.
                        offer.number?.let {
                            lineFeed(2)
                            block(
                                String.format(
                                    context.getString(R.string.sale_check_apartment_number),
                                    it
                                )
                            )
                        }
                    }
                    offer.isHouseType -> {

                        block(
                            String.format(
                                context.getString(R.string.sale_check_housing_complex_name_pattern),
                                order.shopName
                            )
                        )
                        lineFeed(2)

                        // The plural quantity comes from the trimmed string, not the number. For
                        // example, "120" gives quantity 120, and "12.5" ends in '5' and gives 5.
                        val plotArea = offer.plotArea.toTrimmedZerosString()
                        // plural form is chosen by a whole area's value, else by its last digit
                        val quantities = plotArea.last().let {
                            context.resources.getQuantityString(
                                R.plurals.sale_check_plot_area_pattern,
                                plotArea.toIntOrNull() ?: Character.getNumericValue(it)
                            )
                        }
                        // The chosen plural string is itself a format pattern, and the trimmed
                        // area text is put into it; with "120" the string is picked for quantity
                        // 120 and then shows "120".
                        block(String.format(quantities, plotArea))
                    }
                    // Second-hand offers show the offer's address in place of a complex name.
                    offer.isSecondType -> {
                        block(
                            String.format(
                                context.getString(R.string.sale_check_address_pattern),
                                offer.address
                            )
                        )
                    }

                    else -> {
                        block(
                            String.format(
                                context.getString(R.string.sale_check_residential_complex_name_pattern),
                                order.shopName
                            )
                        )
                        lineFeed(2)

                        block(
                            String.format(
                                context.getString(R.string.sale_check_commercial_area_pattern),
                                offer.area.toTrimmedZerosString()
                            )
                        )
                    }
                }

                // Every branch ends without a trailing line feed, so this one separates the branch
                // text from the price block that all offer types share.
                lineFeed(2)
                block(
                    String.format(
                        context.getString(R.string.sale_check_price_pattern),
                        offer.price.toRoubleMoneyString()
                    )
                )
                lineFeed(2)

                // The client is written as last, first, then middle name, in the order the
                // pattern's placeholders expect.
                block(
                    String.format(
                        context.getString(R.string.sale_check_client_name_pattern),
                        order.customerLastName,
                        order.customerFirstName,
                        order.customerMiddleName
                    )
                )
            }
        }
    }

    /**
     * These references are assigned only in the init block; reading one earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var checkDescriptionView: TextView
    private lateinit var headerContainer: View
    private lateinit var detailsView: TextView
    private lateinit var contentContainer: View
    private lateinit var loadingIndicator: LoadingIndicatorView
    /**
     * Built while the object is constructed, before the init block runs, and reused for every
     * showBottomSheet call. Each button sends a fixed action string to the controller and then
     * closes the sheet.
     */
    private val bottomSheetDialog = BottomSheetDialog(activity).apply {
        setContentView(context.verticalLayout {
            verticalPadding = dip(6)
            ankoView({ WhiteButton(it) }, theme = 0) {
                setData(0, R.string.sale_check_save)
                setOnClickListener {
                    controller.onButtonPressed("save")
                    dismiss()
                }
            }.lparams(width = matchParent) {

            }

            // A 1dp line separates the two sheet buttons.
            view {
                backgroundColorResource = R.color.white_smoke
            }.lparams(width = matchParent, height = dip(1))

            ankoView({ WhiteButton(it) }, theme = 0) {
                setData(0, R.string.sale_check_share)
                setOnClickListener {
                    controller.onButtonPressed("share")
                    dismiss()
                }
            }.lparams(width = matchParent) {

            }
        }.apply {
            // Wrap-content height keeps the sheet as tall as its two buttons and the divider.
            layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
        })
    }

    override fun showBottomSheet() {
        bottomSheetDialog.show()
    }

    /**
     * A new dialog is built on each call from this view's context. The only button closes it, and
     * the controller gets no callback.
     */
    override fun showSavingAlert(isSuccess: Boolean) {
        val text = if (isSuccess) "Чек успешно сохранен" else {
            "Не удалось сохранить чек.\nПопробуйте еще раз."
        }
        AlertDialog.Builder(context).apply {
            setMessage(text)
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()

    }

    /**
     * Both are declared above init, and Kotlin runs initializers in source order, so they are set
     * when the init block reads them; moved below init they would still be 0 there.
     */
    private val toolbarHeight =  dimen(R.dimen.toolbar_height)
    private val dividerHeight = dip(12)

    init {
        layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        // The toolbar is the first FrameLayout child. The content and the indicator do not stack
        // under it, so each gets a topMargin of toolbarHeight to start below it.
        toolbar = toolbar {
            applyDefaultElevation()
        }.lparams(width = matchParent, height = toolbarHeight)

        relativeLayout {
            backgroundColorResource = R.color.white_smoke
            // Vertical stack: white header, 12dp gap, details text, then a 7dp strip drawn by
            // SaleCheckDrawable along the bottom edge of the receipt.
            contentContainer = verticalLayout {
                id = View.generateViewId()
                headerContainer = relativeLayout {
                    backgroundColor = Color.WHITE
                    // Generated ids let RelativeLayout rules such as below() refer to sibling
                    // views. The logo is 36x41dp, 28dp from the top and centred.
                    val logoView = imageView {
                        id = View.generateViewId()
                        imageResource = R.drawable.ic_check_logo
                    }.lparams(
                        width = dip(36),
                        height = dip(41)
                    ) {
                        topMargin = dip(28)
                        alignParentTop()
                        centerHorizontally()
                    }

                    val titleView = textView {
                        id = View.generateViewId()
                        textSize = 20f
                        textColorResource = R.color.black
                        applyBoldFontFamily()
                        textResource = R.string.sale_check_title
                    }.lparams {
                        topMargin = dip(21)
                        below(logoView)
                        centerHorizontally()
                    }

                    // Stays empty until setData picks its text. The 25dp bottom margin makes the
                    // header's bottom spacing.
                    checkDescriptionView = textView {
                        id = View.generateViewId()
                        textSize = 13f
                        textColorResource = R.color.cadet_grey
                        applyBoldFontFamily()
                        isAllCaps = true
                    }.lparams {
                        topMargin = dip(11)
                        bottomMargin = dip(25)
                        below(titleView)
                        centerHorizontally()
                    }
                }.lparams(width = matchParent)

                view {
                    backgroundColorResource = R.color.white_smoke
                }.lparams(width = matchParent, height = dividerHeight)

                // The vertical padding reuses dividerHeight, so the text has 12dp above and below,
                // the same as the gap over it.
                detailsView = textView {
                    backgroundColorResource = R.color.white
                    textColorResource = R.color.black
                    textSize = 13f
                    applyRegularFontFamily()
                    verticalPadding = dividerHeight
                    horizontalPadding = dip(18)
                }.lparams(width = matchParent)

                view {
                    background = SaleCheckDrawable(context)
                }.lparams(width = matchParent, height = dip(7))
            }.lparams(width = matchParent, height = wrapContent) {
                alignParentTop()
            }

            // Aligned to the bottom of the same RelativeLayout that holds the receipt, and styled
            // through a theme attribute. The click only opens the sheet, and the controller hears
            // nothing until a sheet button is pressed.
            ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
                setText(R.string.sale_check_save_or_send_check)
                applyMediumFontFamily()
                onClick {
                    showBottomSheet()
                }
            }.lparams {
                height = dimen(R.dimen.round_floating_bottom_button_height)
                alignParentBottom()
                width = matchParent
                topMargin = dividerHeight
            }
        }.lparams(width = matchParent, height = matchParent) {
            topMargin = toolbarHeight
        }
        // Added last so it draws above the content. It starts GONE and is shown only through
        // showLoadingIndicator.
        loadingIndicator = customView<LoadingIndicatorView> {
            visibility = View.GONE
        }.lparams(width = matchParent, height = matchParent) {
            topMargin = toolbarHeight
        }
    }
}
