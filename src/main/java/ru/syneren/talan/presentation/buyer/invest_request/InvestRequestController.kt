/*
 * Drives a form screen that sends an investment request built from the screen's serialized Args
 * plus contact and realtor fields the user types in. onCreateView must run first, because it
 * assigns the lateinit binding that initView, the State setter and onSendClicked all read.
 * initView links the keyboard Next chain and the agreement links, and hooks the submit button to
 * onSendClicked. That handler logs an event, validates the fields and only then calls the
 * presenter. The presenter reports back through viewMethods' dialogs and the State's isLoading
 * flag.
 */
package ru.syneren.talan.presentation.buyer.invest_request

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.InvestRequestScreenBinding
import ru.syneren.talan.extensions.INVEST_CATEGORY
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyNextImeAction
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

class InvestRequestController : ScreenController<
        InvestRequestView.State, InvestRequestView.Methods, InvestRequestView.InitialState,
        InvestRequestRouter, InvestRequestStatistic, InvestRequestPresenter, InvestRequestController.Args
        >() {

    // Restored through argsSerializer; every field is forwarded unchanged to the presenter on
    // submit.
    @Serializable
    class Args(
            val investId: String,
            val investName: String,
            val investCityId: String,
            val investAmount: Int,
            val investDate: String,
            val investRate: Float,
            val investTotal: Int,
            val investNet: Int,
            val investTax: Int
    ) : ScreenArgs<InvestRequestController>()

    override val toolbar: Toolbar get() = binding.investRequestToolbar

    // Back navigation is handed to the conductor router; the toolbar home button takes the same
    // path.
    private val router = object : InvestRequestRouter {
        override fun back() {
            conductorRouter.handleBack()
        }
    }

    override val screenRouter: InvestRequestRouter get() = router

    private lateinit var binding: InvestRequestScreenBinding

    // The "public" qualifier picks which Preferences binding is injected; only the agreement and
    // policy URLs are read from it.
    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var sendInvestRequestUseCase: SendInvestRequestUseCase

    override val viewMethods = object : InvestRequestView.Methods {
        // Holds the dialog currently on screen, so a new result first dismisses the old one and at
        // most one dialog from this object is visible.
        private var dialog: DialogInterface? = null

        override fun showSuccess() {
            // With no attached activity, the result is dropped and no dialog is shown.
            activity?.let {
                dialog?.dismiss()
                dialog = AlertDialog.Builder(it)
                    .setTitle(R.string.send_support_request_success_title)
                    .setMessage(R.string.send_invest_request_success_message)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnCancelListener {
                        it.dismiss()
                    }
                    .show()
            }
        }

        override fun showError() {
            activity?.let {
                dialog?.dismiss()
                // Uses the same replace-then-show pattern as showSuccess, but with no title.
                dialog = AlertDialog.Builder(it)
                    .setMessage(R.string.send_support_request_error)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnCancelListener {
                        it.dismiss()
                    }
                    .show()
            }
        }
    }


    override val statistic = object : InvestRequestStatistic {
        override fun logSendForm() {
            // Runs on every tap of submit, before validation, so the count includes attempts that
            // fail validation.
            logStatisticsCustomEvent(INVEST_CATEGORY, "InvestSendForm")
        }

        override fun logRequestSent() {
            // Not called from this file.
            logStatisticsCustomEvent(INVEST_CATEGORY, "InvestSuccessfulSendForm")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = InvestRequestScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun createViewState(view: View): InvestRequestView.State =
            object : InvestRequestView.State {
                // Backing value for isLoading; the setter also updates the indicator, so the flag
                // and the visible spinner cannot drift apart.
                private var loading: Boolean = false

                override var isLoading: Boolean
                    get() = loading
                    set(value) {
                        loading = value
                        binding.investRequestLoading.visible = value
                    }
            }

    override fun createPresenter(): InvestRequestPresenter =
            InvestRequestPresenter(dependencies, sendInvestRequestUseCase)

    override fun initView(view: View, initialViewState: InvestRequestView.InitialState) {
        super.initView(view, initialViewState)

        // Needed for onOptionsItemSelected to receive the toolbar home item.
        setHasOptionsMenu(true)

        // Next order: last name, name, middle name, phone, realtor last name, realtor name,
        // agency. Agency gets no next target, so the chain ends there.
        binding.investRequestLastname.field.applyNextImeAction { binding.investRequestName.field }
        binding.investRequestName.field.applyNextImeAction { binding.investRequestMiddlename.field }
        binding.investRequestMiddlename.field.applyNextImeAction { binding.investRequestPhone.field }
        binding.investRequestPhone.field.applyNextImeAction { binding.investRequestRealtorLastname.field }
        binding.investRequestRealtorLastname.field.applyNextImeAction { binding.investRequestRealtorName.field }
        binding.investRequestRealtorName.field.applyNextImeAction { binding.investRequestRealtorAgency.field }

        // A missing key yields an empty string for that link.
        binding.investRequestUserAgreement.setData(
                preferences.getString("agreement_url", ""),
                preferences.getString("policy_url", ""))

        binding.sendSupportRequestSubmit.setOnClickListener { onSendClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // The Boolean from handleBack is returned as the consumed flag for the home item.
        item.itemId == android.R.id.home -> conductorRouter.handleBack()
        else -> super.onOptionsItemSelected(item)
    }

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    private fun onSendClicked() {
        statistic.logSendForm()

        // The middle name field is left out of this list, so it is optional; all other inputs and
        // the agreement must pass.
        val validator = ValidateHandlerScroll(
                listOf(
                        binding.investRequestLastname,
                        binding.investRequestName,
                        binding.investRequestPhone,
                        binding.investRequestRealtorLastname,
                        binding.investRequestRealtorName,
                        binding.investRequestRealtorAgency,
                        binding.investRequestUserAgreement
                ), binding.investRequestScrollview)

        // On failure, handle() reacts to the invalid fields and nothing is sent.
        if (!validator.isFieldsStateRight()) {
            validator.handle()
            return
        }

        // The arguments are positional: nine Args values, then seven trimmed-free field strings.
        // Middle name may be an empty string, e.g. "" when left blank.
        presenter.sendInvestRequest(
                args.investId,
                args.investName,
                args.investCityId,
                args.investAmount,
                args.investDate,
                args.investRate,
                args.investTotal,
                args.investNet,
                args.investTax,
                binding.investRequestLastname.field.text.toString(),
                binding.investRequestName.field.text.toString(),
                binding.investRequestMiddlename.field.text.toString(),
                binding.investRequestPhone.field.text.toString(),
                binding.investRequestRealtorLastname.field.text.toString(),
                binding.investRequestRealtorName.field.text.toString(),
                binding.investRequestRealtorAgency.field.text.toString()
        )
    }
}
