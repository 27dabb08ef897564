/*
 * Runs the subscription form for one real-estate offer. It shows the offer's picture, description,
 * complex name and unit label taken from the screen args, collects client and realtor details,
 * validates them and passes them to SubscribeFormPresenter to send. The presenter drives the
 * screen through the view-state setters: userModel fills and locks the realtor fields, isLoading
 * toggles the spinner, and isSuccess swaps the form for a success panel. The binding is lateinit,
 * so onCreateView must inflate it before initView, the toolbar getter or any view-state setter
 * touches it.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.bluelinelabs.conductor.RouterTransaction

import kotlinx.serialization.KSerializer

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko.dimen
import ru.syneren.anko.textResource
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.OfferSubscribeFormBinding
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.htmlBlock
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.screen.profile.DataProblemsView
import ru.syneren.talan.presentation.screen.profile.support.SupportController
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

/**
 * Wires the injected use cases into the presenter. It also implements the router, view-method and
 * view-state contracts that the presenter calls back into.
 */
class SubscribeFormController : ScreenController<ISubscribeFormViewState, ISubscribeFormViewMethods, SubscribeFormInitialState, ISubscribeFormRouter, ISubscribeFormStatistic, SubscribeFormPresenter, SubscribeFormArgs>() {

    private lateinit var binding: OfferSubscribeFormBinding

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var offerSubscribeSendUseCase: OfferSubscribeSendUseCase

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    /**
     * Public preferences, read in initView for the agreement and policy URLs shown beside the
     * rules checkbox.
     */
    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var userDataStorage: UserDataStorage

    override val screenRouter = object : ISubscribeFormRouter {
        override fun back() {
            conductorRouter.handleBack()
        }

        // Opens the dialer with the city's phone number. If the controller is detached and
        // activity is null, nothing happens.
        override fun call(cityModel: DefaultUserCityInfo) {
            activity?.startDial(cityModel.cityPhone)
        }
    }

    override val argsSerializer: KSerializer<SubscribeFormArgs> = SubscribeFormArgs.serializer()

    override val toolbar: Toolbar? get() = binding.offerSubscribeFormToolbar

    override val statistic = object : ISubscribeFormStatistic {}

    /**
     * Keeps at most one error dialog alive, because each showError dismisses the previous dialog
     * before storing the new one.
     */
    override val viewMethods = object : ISubscribeFormViewMethods {
        private var dialog: DialogInterface? = null

        override fun showError() {
            activity?.let { act ->
                dialog?.dismiss()
                // Both the OK button and cancelling the dialog dismiss it.
                dialog = AlertDialog.Builder(act)
                        .setMessage(R.string.send_support_request_error)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }.setOnCancelListener { it.dismiss() }.show()
            }
        }
    }

    override fun createViewState(view: View) = object : ISubscribeFormViewState {
        // A non-null user fills the three realtor fields from the profile and disables them, so
        // the values sent come from the profile. A null user leaves the fields as they are.
        override var userModel: UserServerModel? = null
            set(value) {
                field = value
                if (value == null) {
                    return
                }
                with(binding) {
                    offerSubscribeFormRealtorName.apply {
                        this.field.setText(value.firstName)
                        isClickable = false
                        isEnabled = false
                    }
                    offerSubscribeFormRealtorSurname.apply {
                        this.field.setText(value.lastName)
                        isClickable = false
                        isEnabled = false
                    }
                    offerSubscribeFormRealtorEstateAgency.apply {
                        this.field.setText(value.agency)
                        isClickable = false
                        isEnabled = false
                    }
                }
            }
        override var isLoading: Boolean = false
            set(value) {
                field = value
                // Only the loading overlay changes; the form stays in place underneath it.
                binding.offerSubscribeFormLoading.visible = value
            }
        override var isSuccess: Boolean = false
            set(value) {
                field = value
                // Success hides the scrolling form and shows the success panel. It relabels the
                // submit button, and false restores the original label.
                binding.offerSubscribeFormScroll.visible = !value
                binding.offerSubscribeFormSuccess.visible = value
                binding.offerSubscribeFormSubmit.textResource = if (!value) R.string.card_subscribe else R.string.offer_subscribe_success_button
            }
    }

    /**
     * args.cityModel goes to the presenter, which supplies it back to screenRouter.call when the
     * toolbar call button is tapped.
     */
    override fun createPresenter() = SubscribeFormPresenter(dependencies, offerSubscribeSendUseCase, getUserUseCase, args.cityModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OfferSubscribeFormBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: SubscribeFormInitialState) {
        super.initView(view, initialViewState)
        // Needed so the home (up) item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        with(binding) {
            offerSubscribeToolbarBtnCall.setOnClickListener {
                presenter.call()
            }
            // The report link in the data-problems view opens the support screen through
            // onDataErrorReportClick.
            dataProblemViewContainer.addView(DataProblemsView(view.context).apply {
                onReportClick = ::onDataErrorReportClick
            })
            offerSubscribeFormImage.setImageUrl(args.offerModel.picture(args.offerGroupModel))
            buildTextDescription(offerSubscribeFormDesc, args.offerModel)
            offerSubscribeFormComplex.text = args.offerGroupModel.name
            // The unit label depends on the offer type. A commercial unit with number null gets no
            // number prefix and only the block and section text. With a number, the formatted
            // number plus a space comes first. Pantry, garage and every other type put an empty
            // string where the number is null.
            offerSubscribeFormApartment.text = when (args.offerModel.realEstateType) {
                RealEstateType.COMMERCIAL -> "${args.offerModel.number?.let { number -> String.format(offerSubscribeFormApartment.context.getString(R.string.commerce_real_estate_number), number) + " " } ?: ""}Дом ${args.offerModel.block} Подъезд ${args.offerModel.section}"
                RealEstateType.PANTRY -> String.format(offerSubscribeFormApartment.context.getString(R.string.pantry_number), args.offerModel.number
                        ?: "")
                RealEstateType.GARAGE -> String.format(offerSubscribeFormApartment.context.getString(R.string.garage_number), args.offerModel.number
                        ?: "")
                else -> "Квартира №${args.offerModel.number ?: ""}"
            }
        }
        // Both URLs fall back to empty strings when the keys are missing.
        val agreement = preferences.getString("agreement_url", "")
        val policy = preferences.getString("policy_url", "")
        binding.offerSubscribeFormRulesCheckbox.setData(agreement, policy)
        // All seven text fields plus the rules checkbox are checked together. The realtor fields
        // are included even when they were filled and disabled from the user profile.
        val listFields = listOf<ValidatableView>(
                binding.offerSubscribeFormClientName,
                binding.offerSubscribeFormClientSurname,
                binding.offerSubscribeFormClientEmailName,
                binding.offerSubscribeFormClientPhone,
                binding.offerSubscribeFormRealtorName,
                binding.offerSubscribeFormRealtorSurname,
                binding.offerSubscribeFormRealtorEstateAgency,
                binding.offerSubscribeFormRulesCheckbox
        )
        // The handler gets the scroll view alongside the fields so it can act on the form when
        // validation fails.
        val validateHandler = ValidateHandlerScroll(listFields, binding.offerSubscribeFormScroll)
        binding.offerSubscribeFormSubmit.onClick {
            with(validateHandler) {
                // When any field is invalid, handle() reports it and the click returns early.
                // Nothing is sent and the keyboard stays open for editing.
                if (!isFieldsStateRight()) {
                    handle()
                    return@onClick
                } else {
                    // Text is read straight from each field at click time and passed in the order
                    // the presenter's parameters expect.
                    presenter.send(
                            args.offerModel,
                            args.offerGroupModel,
                            binding.offerSubscribeFormClientName.field.text.toString(),
                            binding.offerSubscribeFormClientSurname.field.text.toString(),
                            binding.offerSubscribeFormClientEmailName.field.text.toString(),
                            binding.offerSubscribeFormClientPhone.field.text.toString(),
                            binding.offerSubscribeFormRealtorName.field.text.toString(),
                            binding.offerSubscribeFormRealtorSurname.field.text.toString(),
                            binding.offerSubscribeFormRealtorEstateAgency.field.text.toString()
                    )
                }
                // Qualified so the call resolves to the controller's private method rather than to
                // any hideKeyboard reachable through the validateHandler receiver or the imported
                // extension.
                this@SubscribeFormController.hideKeyboard()
            }
        }
    }

    /**
     * Скрывает клавиатуру
     */
    private fun hideKeyboard() {
        with(binding) {
            // Covers each of the seven text inputs; the checkbox has no keyboard.
            offerSubscribeFormClientPhone.hideKeyboard()
            offerSubscribeFormClientName.hideKeyboard()
            offerSubscribeFormClientSurname.hideKeyboard()
            offerSubscribeFormClientEmailName.hideKeyboard()
            offerSubscribeFormRealtorName.hideKeyboard()
            offerSubscribeFormRealtorSurname.hideKeyboard()
            offerSubscribeFormRealtorEstateAgency.hideKeyboard()
        }
    }

    /**
     * Builds the styled description in one of two layouts. House-type offers show the area and
     * then the plot area. Other offers show the rooms, the area and then the floor. Spaces are
     * replaced with non-breaking spaces so that each piece wraps as one unit.
     */
    private fun buildTextDescription(descriptionView: TextView, offer: OfferModel) {
        descriptionView.buildText {
            val size = descriptionView.context.dimen(R.dimen.text_normal)
            val color = ContextCompat.getColor(descriptionView.context, R.color.text_black)
            if (offer.isHouseType) {
                descriptionView.context.getString(R.string.card_area_pattern)
                        .format(offer.area.toTrimmedZerosString())
                        .let { text ->
                            block(text.replace(" ", "\u00A0")) {
                                applySizeSpan(size)
                                applyColorSpan(color)
                                // Shrinks the last character of the formatted area to 75% and
                                // raises it as superscript.
                                applyRelativeSizeSpan(0.75f, length - 1, length)
                                applySuperscriptSpan(length - 1, length)
                            }
                            // Separates the area from the next block.
                            space(3)

                        }
                // For example, "120" parses to 120 and picks the plural for 120, while "12.5"
                // fails toIntOrNull and picks the plural for its last digit, 5.
                offer.plotArea.toTrimmedZerosString().let { area ->
                    // the plural form is chosen by a whole area's value, else by its last digit
                    descriptionView.context.resources
                            .getQuantityString(R.plurals.card_plot_area, area.toIntOrNull() ?: Character.getNumericValue(area.last()))
                            .format(area)
                            .let { text ->
                                htmlBlock(text.replace(" ", "\u00A0")) {
                                    applySizeSpan(size)
                                    applyColorSpan(color)
                                }
                            }
                }
            } else {
                // When roomsDisplay is null, both the rooms block and its trailing non-breaking
                // space are skipped, so the area starts the line.
                offer.roomsDisplay?.let { rooms ->
                    block(rooms) {
                        applySizeSpan(size)
                        applyColorSpan(color)
                    }
                    block("\u00A0")
                }
                descriptionView.context.getString(R.string.card_area_pattern)
                        .format(offer.area.toTrimmedZerosString())
                        .let { text ->
                            block(text.replace(" ", "\u00A0")) {
                                applySizeSpan(size)
                                applyColorSpan(color)
                                applyRelativeSizeSpan(0.75f, length - 1, length)
                                applySuperscriptSpan(length - 1, length)
                            }
                            space(3)
                        }
                // Fills the pattern with the offer's floor and its total floor count.
                descriptionView.context.getString(R.string.card_floor_pattern)
                        .format(offer.floor, offer.floorCount)
                        .let { text ->
                            block(text.replace(" ", "\u00A0")) {
                                applySizeSpan(size)
                                applyColorSpan(color)
                            }
                        }

            }
        }
    }

    fun onDataErrorReportClick() {
        // Pushes the support screen onto this controller's router, so back returns to the form.
        conductorRouter.pushController(RouterTransaction.with(SupportController()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back through the screen router and is consumed by returning true. Every other
        // item is left to the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                screenRouter.back()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true

    }
}
