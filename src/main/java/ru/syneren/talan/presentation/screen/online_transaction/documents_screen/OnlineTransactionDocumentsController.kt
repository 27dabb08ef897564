/*
 * Shows a screen for sending the documents of one online transaction. The description text names
 * the transaction passed in Args, and the send button forwards each click to the presenter. The
 * presenter is built from the injected dependencies, the send use case and that same transaction.
 * It calls back into viewMethods to lock the button while loading and to show a success or error
 * dialog. The router, statistics and view state are empty objects, and binding is assigned in
 * onCreateView, so toolbar, initView and showLoading depend on that having run first.
 */
package ru.syneren.talan.presentation.screen.online_transaction.documents_screen

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import javax.inject.Inject
import ru.syneren.anko.dip
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.OnlineTransactionDocumentsScreenBinding
import ru.syneren.talan.entity.online_transaction.TransactionMainItem
import ru.syneren.talan.interactor.online_transaction.SendOnlineTransactionDocumentsUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.owner.online_transaction.documents_screen.OnlineTransactionDocumentsInitialState
import ru.syneren.talan.presentation.owner.online_transaction.documents_screen.OnlineTransactionDocumentsPresenter
import ru.syneren.talan.presentation.owner.online_transaction.documents_screen.OnlineTransactionDocumentsRouter
import ru.syneren.talan.presentation.owner.online_transaction.documents_screen.OnlineTransactionDocumentsStatistics
import ru.syneren.talan.presentation.owner.online_transaction.documents_screen.OnlineTransactionDocumentsViewMethods
import ru.syneren.talan.presentation.owner.online_transaction.documents_screen.OnlineTransactionDocumentsViewState
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.view.DialogCheckList

class OnlineTransactionDocumentsController : ScreenController<
        OnlineTransactionDocumentsViewState,
        OnlineTransactionDocumentsViewMethods,
        OnlineTransactionDocumentsInitialState,
        OnlineTransactionDocumentsRouter,
        OnlineTransactionDocumentsStatistics,
        OnlineTransactionDocumentsPresenter,
        OnlineTransactionDocumentsController.Args
        >() {

    // Args is @Serializable and argsSerializer exposes its generated serializer. The transaction
    // it carries feeds both the description text and the presenter.
    @Serializable
    class Args(
        val transactionMainItem: TransactionMainItem
    ) : ScreenArgs<OnlineTransactionDocumentsController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    private lateinit var binding: OnlineTransactionDocumentsScreenBinding

    override val screenRouter: OnlineTransactionDocumentsRouter = object : OnlineTransactionDocumentsRouter {}

    override val statistic: OnlineTransactionDocumentsStatistics = object: OnlineTransactionDocumentsStatistics {}

    override val viewMethods: OnlineTransactionDocumentsViewMethods = object: OnlineTransactionDocumentsViewMethods {

        // Shared by showError and showSuccess, so only one result dialog is tracked at a time.
        // Each call dismisses the current one before replacing it, which keeps two result dialogs
        // from stacking.
        private var dialog: AlertDialog? = null
        override fun showError() {
            dialog?.dismiss()
            // The check-list button's callback closes whichever dialog this field holds when it is
            // pressed, which is the one created here.
            dialog = globalDialogHolder.alert(null, R.style.AcceptanceDialogBackground) {
                val list = DialogCheckList(context)
                list.setData(
                    list.context.getString(R.string.documents_send_error),
                    null,
                    true,
                    R.string.good,
                    { dialog?.dismiss() }
                )
                setOnCancelListener {  }
                setView(list)
            }
            // Sets the width to 270 dp, converted to pixels with the view's context, and lets the
            // height wrap the content. This step is skipped when the controller has no view.
            view?.also {
                dialog?.window?.setLayout(it.context.dip(270), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        override fun showSuccess() {
            dialog?.dismiss()
            dialog = globalDialogHolder.alert(null, R.style.AcceptanceDialogBackground) {
                val list = DialogCheckList(context)
                list.setData(
                    list.context.getString(R.string.documents_send_success),
                    null,
                    true,
                    R.string.good,
                    { dialog?.dismiss() }
                )
                setOnCancelListener {  }
                setView(list)
            }
            view?.also {
                dialog?.window?.setLayout(it.context.dip(270), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        override fun showLoading(loading: Boolean) {
            // Clearing both clickable and enabled while loading blocks repeated sends until
            // showLoading(false) re-enables the button.
            with(binding.onlineTransactionDocumentsScreenBtnSend) {
                isClickable = !loading
                isEnabled = !loading
            }
        }
    }

    @Inject lateinit var dependencies: LifecyclePresenter.Dependencies
    @Inject lateinit var globalDialogHolder: GlobalDialogHolder
    @Inject lateinit var sendDocumentsUseCase: SendOnlineTransactionDocumentsUseCase

    override val toolbar: Toolbar? get() = binding.onlineTransactionDocumentsToolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnlineTransactionDocumentsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createViewState(view: View): OnlineTransactionDocumentsViewState {
        return object : OnlineTransactionDocumentsViewState {}
    }

    // Gives the presenter the transaction from args along with the send use case and the shared
    // presenter dependencies.
    override fun createPresenter(): OnlineTransactionDocumentsPresenter {
        return OnlineTransactionDocumentsPresenter(
            dependencies,
            sendDocumentsUseCase,
            args.transactionMainItem
        )
    }

    override fun initView(
        view: View,
        initialViewState: OnlineTransactionDocumentsInitialState
    ) {
        super.initView(view, initialViewState)
        // The back icon and home-as-up are set only when the host activity has a support action
        // bar. setHasOptionsMenu lets onOptionsItemSelected receive the home item.
        appCompatActivity?.supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            setHasOptionsMenu(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // documents_description is used as a format pattern, and the transaction name fills its
        // placeholder.
        binding.onlineTransactionDocumentsScreenDescription.text = String.format(
            view.context.getString(R.string.documents_description),
            args.transactionMainItem.name
        )

        // The button only reports the click. Loading and result feedback come back from the
        // presenter through viewMethods.
        binding.onlineTransactionDocumentsScreenBtnSend.setOnClickListener {
            presenter.clickSend()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is treated as a back press through the conductor router and reported as
            // handled. Any other item goes to the superclass.
            android.R.id.home -> {
                conductorRouter.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
