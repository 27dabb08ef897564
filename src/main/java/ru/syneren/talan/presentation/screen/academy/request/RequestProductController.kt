/*
 * Runs the form for reserving one market product. The product arrives in serialized Args, and
 * createPresenter hands it to a RequestProductPresenter together with the injected use cases. The
 * presenter then drives the screen through viewMethods and the view-state object. The state
 * setters write the balance into the toolbar and fill empty form fields from the user profile. The
 * reserve button validates all four inputs first and passes the typed values to the presenter only
 * when every one is valid. A success dialog leaves the screen, while an error dialog keeps the
 * form as typed.
 */
package ru.syneren.talan.presentation.screen.academy.request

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
import ru.syneren.anko.alert
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.AcademyRequestProductScreenBinding
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.academy.BalanceData
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.extensions.ACADEMY_REQUEST_PRODUCT
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase
import ru.syneren.talan.interactor.academy.ReserveTalanProductUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.profile.support.SupportController
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

/**
 * The request for a market product paid with talans: the realtor's name, surname and phone
 * (prefilled from the profile) and the agreement. Opened from ProductController.
 */
class RequestProductController : ScreenController<RequestProductState,
        RequestProductViewMethods,
        RequestProductInitialState,
        RequestProductRouter,
        RequestProductStatistic,
        RequestProductPresenter,
        RequestProductController.Args>() {

    /**
     * Args is restored through argsSerializer, so TalanMarketProduct has to be serializable as
     * well.
     */
    @Serializable
    class Args(val talanMarketProduct: TalanMarketProduct) : ScreenArgs<RequestProductController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * These injected fields must be set before createPresenter runs, because it reads all of them.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var getWalletBalance: GetWalletBalanceUseCase

    @Inject
    lateinit var requestTalanProductUseCase: ReserveTalanProductUseCase

    /**
     * The "public" preferences supply the agreement and policy links for the checkbox.
     */
    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    /**
     * Assigned in onCreateView. A view method or state setter that runs before then throws,
     * because the property is lateinit.
     */
    private lateinit var binding: AcademyRequestProductScreenBinding

    override val screenRouter = object : RequestProductRouter {
        override fun toSupportScreen() {
            // Support is pushed on top of this screen, so going back returns to the filled form.
            pushController(RouterTransaction.with(SupportController()))
        }
    }

    override val statistic = object : RequestProductStatistic {
        override fun logClickSend(productName: String) {
            // Both events go under ACADEMY_REQUEST_PRODUCT, with the product name as the value.
            logStatisticsCustomEvent(ACADEMY_REQUEST_PRODUCT, "clickSend", productName)
        }

        override fun logSuccessReserve(productName: String) {
            logStatisticsCustomEvent(ACADEMY_REQUEST_PRODUCT, "successReserve", productName)
        }
    }

    override val viewMethods = object : RequestProductViewMethods {
        override fun showLoading() {
            // The loader stays visible until showSuccess or showError hides it.
            binding.academyRequestProductScreenLoader.visible = true
        }

        override fun showSuccess() {
            binding.academyRequestProductScreenLoader.visible = false
            // When the controller has no activity, no dialog is shown, but the loader is still
            // hidden.
            activity?.alert {
                titleResource = R.string.partner_program_complite
                // The product is reserved: the screen closes with the dialog.
                positiveButton(R.string.ok) { dialog ->
                    dialog.dismiss()
                    conductorRouter.handleBack()
                }
                // Cancelling the dialog leaves the screen just as OK does, so the form of a
                // reserved product is not left open.
                onCancelled { conductorRouter.handleBack() }
            }?.show()
        }

        override fun showError() {
            binding.academyRequestProductScreenLoader.visible = false
            activity?.alert {
                titleResource = R.string.partner_program_sending_error
                // Only the dialog closes, and the form keeps its input so it can be sent again.
                positiveButton(R.string.ok) { dialog -> dialog.dismiss() }
            }?.show()
        }
    }

    override fun createViewState(view: View): RequestProductState = object : RequestProductState {
        // The setter runs only on assignment. Assigning null shows 0, and a balance of 120 shows
        // "120".
        override var balance: BalanceData? = null
            set(value) {
                field = value
                binding.academyRequestProductScreenToolbarTalans.text = (value?.balance ?: 0).toString()
            }

        // The form is filled from the profile only while the fields are still empty.
        override var userServerModel: UserServerModel? = null
            set(value) {
                field = value
                // Setting null keeps whatever the fields already hold.
                value ?: return
                with(binding) {
                    if (academyRequestProductScreenName.field.text.isNullOrEmpty())
                        academyRequestProductScreenName.field.setText(value.firstName)
                    if (academyRequestProductScreenSurname.field.text.isNullOrEmpty())
                        academyRequestProductScreenSurname.field.setText(value.lastName)
                    if (academyRequestProductScreenPhone.field.rawText.isEmpty())
                        academyRequestProductScreenPhone.field.setText(value.phone.trimToPhoneNumber())
                }
            }
    }

    /**
     * Reads the injected lateinit fields, so injection has to happen before the presenter is
     * created. The product comes from args.
     */
    override fun createPresenter() = RequestProductPresenter(
        dependencies = dependencies,
        getUserUseCase = getUserUseCase,
        talanMarketProduct = args.talanMarketProduct,
        getWalletBalanceUseCase = getWalletBalance,
        requestTalanProductUseCase = requestTalanProductUseCase
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflated without a parent. Every new view gets a new binding, which replaces the old
        // one.
        binding = AcademyRequestProductScreenBinding.inflate(inflater)
        return binding.root
    }

    /**
     * This is a getter, so it always returns the toolbar of the current binding.
     */
    override val toolbar: Toolbar get() = binding.academyRequestProductScreenToolbar

    override fun initView(view: View, initialViewState: RequestProductInitialState) {
        super.initView(view, initialViewState)
        // Without an AppCompat activity or an action bar, the options menu is not enabled and the
        // home button is not shown.
        appCompatActivity?.supportActionBar?.also {
            setHasOptionsMenu(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        with(binding) {
            // The loader starts hidden for every new view.
            academyRequestProductScreenLoader.visible = false
            academyRequestProductScreenToolbarTitle.text = initialViewState.talanMarketProduct.title
            academyRequestProductScreenName.hint = view.context.getString(R.string.complaint_hint_first_name)
            academyRequestProductScreenSurname.hint = view.context.getString(R.string.complaint_hint_secoond_name)
            // The links come from the public preferences, and the given default is passed when a
            // key is absent.
            academyRequestProductScreenCheckBox.setData(
                preferences.getString("agreement_url", ""),
                preferences.getString("policy_url", ""),
                R.string.license_I_am
            )
            academyRequestProductScreenError.setOnClickListener { presenter.onErrorDataClick() }

            academyRequestProductScreenBtnReserve.setOnClickListener {
                // A new handler is built on each tap over the name, surname, phone and agreement
                // box, and it is given scrollView.
                val validateHandler = ValidateHandlerScroll(
                    listOf(
                        academyRequestProductScreenName,
                        academyRequestProductScreenSurname,
                        academyRequestProductScreenPhone,
                        academyRequestProductScreenCheckBox
                    ),
                    scrollView
                )
                // If any input is invalid, nothing is sent and handle() deals with the invalid
                // inputs.
                if (!validateHandler.isFieldsStateRight()) {
                    validateHandler.handle()
                } else {
                    // The name and surname are sent as typed text, and the phone as the field's
                    // phoneNumber rather than its text.
                    presenter.requestProduct(
                        realtorName = academyRequestProductScreenName.field.text.toString(),
                        realtorSurname = academyRequestProductScreenSurname.field.text.toString(),
                        realtorPhone = academyRequestProductScreenPhone.phoneNumber
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Home is treated as back, and the result of handleBack is returned as whether the item
        // was handled.
        android.R.id.home -> conductorRouter.handleBack()
        else -> super.onOptionsItemSelected(item)
    }
}
