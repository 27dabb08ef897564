/*
 * Runs a Conductor screen where the user fills in an online transaction form, which is checked
 * field by field and handed to the presenter to send. The controller gives the presenter three
 * objects to call back into: a router that swaps this screen for the status screen, a statistics
 * logger, and view methods that switch between the form, a loading view and an error view. A back
 * press during loading is held once and passed to the presenter; the dialog from showBack then
 * lets it through when dismissed. The binding is created in onCreateView, and initView, the view
 * methods, send and the toolbar getter all read it, so none of them may run before it.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.dip
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.OnlineTransactionFormScreenBinding
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.online_transaction.SendFormForTransactionUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyNumberType
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController
import ru.syneren.talan.view.DialogCheckList
import ru.syneren.talan.view.online_transaction.PropertyVariantFormView
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerNestedScroll

class OnlineTransactionFormController :
        ScreenController<OnlineTransactionFormViewState, OnlineTransactionFormViewMethods, OnlineTransactionFormInitialState,
                OnlineTransactionFormRouter, OnlineTransactionFormStatistics,
                OnlineTransactionFormPresenter, OnlineTransactionFormController.Args>() {

    /**
     * Serializable, so argsSerializer can encode the transaction item the screen was opened with.
     */
    @Serializable
    class Args(val transactionItem: TransactionItem) : ScreenArgs<OnlineTransactionFormController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Reads the injected fields, so injection must be done before this is called; a lateinit field
     * read earlier throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): OnlineTransactionFormPresenter = OnlineTransactionFormPresenter(
        dependencies, sendFormForTransactionUseCase, args.transactionItem
    )

    @Inject
    lateinit var sendFormForTransactionUseCase: SendFormForTransactionUseCase

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var globalDialogHolder: GlobalDialogHolder

    private lateinit var binding: OnlineTransactionFormScreenBinding


    override val screenRouter: OnlineTransactionFormRouter = object : OnlineTransactionFormRouter {

        override fun toDeal(transactionItem: TransactionItem) {
            // Popping before pushing replaces the form with the status screen, so back from the
            // status screen does not return to this form.
            conductorRouter.popCurrentController()

            val args = OnlineTransactionStatusController.Args(transactionItem)
            // newInstance needs a public no-argument constructor on
            // OnlineTransactionStatusController; args are set before the push so the new screen
            // has them.
            val controller = OnlineTransactionStatusController::class.java.newInstance().also {
                it.args = args
            }
            conductorRouter.pushController(RouterTransaction.with(controller))
        }
    }

    /**
     * Both events are logged under the "online_deal" category; only the event name tells back and
     * send apart.
     */
    override val statistic = object : OnlineTransactionFormStatistics {
        override fun logClickBack() {
            logStatisticsCustomEvent("online_deal", "ClickBackFromSendParams")
        }

        override fun logClickApply() {
            logStatisticsCustomEvent("online_deal", "ClickSendParams")
        }

    }



    override val viewMethods = object : OnlineTransactionFormViewMethods {

        // Holds the last dialog from showBack, so hideAlerts and the next showBack can dismiss it.
        private var alert: AlertDialog? = null
        override fun loading(showLoading: Boolean) {
            binding.onlineTransactionFormScreenBtnSend.visible = !showLoading
            binding.onlineTransactionFormScreenScroll.visible = !showLoading
            binding.onlineTransactionFormLoading.visible = showLoading
            // The presenter ends every send with loading(false), after showError too, so only a
            // new send hides the error.
            if (showLoading) binding.onlineTransactionFormInternetError.visible = false
        }

        override fun showError() {
            binding.onlineTransactionFormScreenBtnSend.visible = false
            binding.onlineTransactionFormScreenScroll.visible = false
            binding.onlineTransactionFormLoading.visible = false
            binding.onlineTransactionFormInternetError.visible = true
        }

        override fun hideAlerts() {
            // Dismissing runs the dismiss listener set in showBack, so this also sends a back
            // press through the router and lowers counter.
            alert?.dismiss()
        }

        override fun showBack() {
            // Dismissing the previous dialog first runs its own dismiss listener, so it too makes
            // a back call and lowers counter.
            alert?.dismiss()
            alert =
                globalDialogHolder.alert(res = R.style.AcceptanceDialogBackground) {
                    val builder = this
                    with(DialogCheckList(context)) {
                        setData(
                            context.getString(R.string.request_in_progress),
                            context.getString(R.string.request_in_progress_text),
                            true,
                            R.string.understandably,
                            { alert?.dismiss() })
                        // Order matters: conductorRouter.handleBack reaches this controller's
                        // handleBack while counter is still 1, so the check there fails and
                        // super.handleBack closes the screen; only then does counter return to 0.
                        builder.setOnDismissListener {
                            conductorRouter.handleBack()
                            counter--
                        }
                        builder.setView(this)
                    }
                }
            // The width is set only while the controller has a view; 270 dp is turned into pixels
            // with that view's context, and the height wraps the content.
            view?.let {
                alert?.window?.setLayout(it.context.dip(270), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }


    /**
     * Trace: loading shown, counter 0, so the first back press raises counter to 1, goes to the
     * presenter and is consumed. A later press, or the one from the dialog's dismiss listener,
     * sees counter 1 and goes to super.handleBack. With no loading shown, every press goes
     * straight to super.
     */
    override fun handleBack(): Boolean {
        if (binding.onlineTransactionFormLoading.visible && counter == 0) {
            counter++
            presenter.back()
            return true
        }
        return super.handleBack()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = OnlineTransactionFormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(
        view: View,
        initialViewState: OnlineTransactionFormInitialState
    ) {
        super.initView(view, initialViewState)

        binding.onlineTransactionFormToolbar.applyDefaultElevation()

        appCompatActivity?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            setHasOptionsMenu(true)
            setDisplayHomeAsUpEnabled(true)
        }


        // The mother field accepts numeric input only.
        binding.onlineTransactionFormScreenMotherText.field.applyNumberType()

        // No tooltip is shown without an anchor. The when is an argument expression, so it must
        // cover every PropertyVariant; adding a variant will not compile until it gets a text
        // here.
        binding.onlineTransactionFormScreenPropertyForm.setOnInfoListener { propertyVariant: PropertyVariantFormView.PropertyVariant, anchor: View? ->
            anchor?.let {
                TooltipHelper.customTooltipWhite(
                    it,
                    binding.root, when (propertyVariant) {
                        PropertyVariantFormView.PropertyVariant.PERSONAL -> view.context.getString(R.string.personality_form_tooltip)
                        PropertyVariantFormView.PropertyVariant.SHARE -> view.context.getString(R.string.share_form_tooltip)
                        PropertyVariantFormView.PropertyVariant.COOPERATIVE -> view.context.getString(R.string.cooperative_form_tooltip)
                    }
                )
            }
        }

        // Runs once now so the field matches the checkbox's current state, then again on each
        // click. Unchecking clears the warning, since send skips this field when the box is
        // unchecked.
        val morherClickFun = {
            binding.onlineTransactionFormScreenMotherCheckBox.isChecked.let {
                binding.onlineTransactionFormScreenMotherText.isEnabled =
                    it
                binding.onlineTransactionFormScreenMotherText.field.isEnabled = it
                if (!it) {
                    binding.onlineTransactionFormScreenMotherText.hideWarning()
                }
            }
        }
        morherClickFun()
        binding.onlineTransactionFormScreenMotherCheckBox.setOnClickListener {
            morherClickFun()
        }

        binding.onlineTransactionFormLoading.text = view.context.getString(R.string.online_form_loading_text)

        // Retry from the error view and the send button take the same path, with validation each
        // time.
        binding.onlineTransactionFormInternetError.setBtnClick {
            send()
        }
        binding.onlineTransactionFormScreenBtnSend.setOnClickListener {
            send()
        }
    }


    private fun send() {
        view?.hideKeyboard()

        // The mortgage field is not in this list, so it is sent without any check.
        val toValidation = mutableListOf<ValidatableView>(
            binding.onlineTransactionFormScreenPayVariant,
            binding.onlineTransactionFormScreenMotherXRow,
            binding.onlineTransactionFormScreenPropertyForm,
            binding.onlineTransactionFormScreenCountOfDeal
        )
        if (binding.onlineTransactionFormScreenMotherCheckBox.isChecked)
            toValidation.add(binding.onlineTransactionFormScreenMotherText)
        val handler = ValidateHandlerNestedScroll(toValidation, binding.onlineTransactionFormScreenScroll)
        // Every warning is cleared first, and only the invalid views get it back. notValid holds
        // one showWarning result per invalid view, so it is empty only when all views passed.
        val notValid = toValidation.apply {
            map {
                it.hideWarning()
            }
        }.filter {
            it.isValid().not()
        }.map { it.showWarning() }
        if (notValid.isNotEmpty()) {
            // On failure the handler gets the same list and the scroll view, and nothing is sent.
            handler.handle()
            return
        }


        // The !! throws if getPayVariant returns null; it is reached only after the pay-variant
        // view passed isValid. The mother text is read even when the checkbox is unchecked.
        presenter.sendForm(
            binding.onlineTransactionFormScreenPayVariant.getPayVariant()!!,
            binding.onlineTransactionFormScreenMotherText.field.text.toString(),
            binding.onlineTransactionFormScreenMortgage.field.text.toString(),
            binding.onlineTransactionFormScreenMotherXRow.field.text.toString(),
            binding.onlineTransactionFormScreenPropertyForm.getPropertyVariants(),
            binding.onlineTransactionFormScreenCountOfDeal.countOfParty,
            binding.onlineTransactionFormScreenCountOfDeal.partyVariants
        )
    }

    override val toolbar: Toolbar get() = binding.onlineTransactionFormToolbar


    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's up arrow goes through the router's back handling, so it meets the same
            // loading check in handleBack as the system back button.
            conductorRouter.handleBack()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The view state has no members, so the presenter only drives the screen through viewMethods.
     */
    override fun createViewState(view: View): OnlineTransactionFormViewState =
        object : OnlineTransactionFormViewState {
        }

    // Lets only one back press through while the form is being sent.
    private var counter = 0
}
