/*
 * Runs the account deletion screen, with the presenter driving the UI through three objects: view
 * methods for loading, error and success, a router, and a view state whose setters write straight
 * into the bound views. Button taps go to the presenter, and deletion is requested only after the
 * reason field passes validation. A reason picked on SelectReasonController arrives through
 * selectReason, which only stores it; onAttach then shows it and passes it to the presenter.
 * Everything reads the lateinit binding, so nothing here may run before onCreateView has inflated
 * it.
 */
package ru.syneren.talan.presentation.screen.profile.delete

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.DeleteAccountControllerBinding
import ru.syneren.talan.interactor.profile.DeleteAccountUseCase
import ru.syneren.talan.interactor.profile.GetDeleteDaysUseCase
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController
import ru.syneren.talan.view.login.DialogWithAnyButtons
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import javax.inject.Inject

/**
 * Экран удаления аккаунта
 */
class DeleteAccountController :
    ScreenController<DeleteControllerViewState,
            DeleteControllerViewMethods,
            DeleteControllerInitialState,
            DeleteControllerRouter,
            DeleteControllerStatistics,
            DeleteControllerPresenter,
            DeleteAccountController.Args>() {


    /**
     * Статистика экрана
     */
    override val statistic: DeleteControllerStatistics = object: DeleteControllerStatistics{ }

    /**
     * Сериализатор для аргументов
     */
    override val argsSerializer = Args.serializer()

    /**
     * Carries no fields; it is serialized through argsSerializer.
     */
    @Serializable
    class Args: ScreenArgs<DeleteAccountController>()

    @Inject
    lateinit var deleteAccountUseCase: DeleteAccountUseCase

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    @Inject
    lateinit var getDeleteDaysUseCase: GetDeleteDaysUseCase

    /**
     * Assigned in onCreateView; every view method, view-state setter and toolbar access reads it,
     * so any of them throws if called before inflation.
     */
    lateinit var binding: DeleteAccountControllerBinding

    /**
     * Методы для отображения данных в экране
     */
    override val viewMethods: DeleteControllerViewMethods =
        object: DeleteControllerViewMethods{

            // Keeps the success dialog so the dialog's own cancel button can dismiss that same
            // instance.
            var dialog: AlertDialog? = null

            // Loading and content are mutually exclusive: show = true hides the content, false
            // shows it.
            override fun loading(show: Boolean) {
                binding.delteAccountControllerLoading.visible = show
                binding.deleteAccountControllerContent.visible = !show
            }

            override fun error() {
                // When the controller has no activity, no toast is shown and the error is dropped
                // silently.
                activity?.run {
                    val error = getString(R.string.partner_program_sending_error)
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                }
            }

            // Success resets the loading state itself, so the presenter does not need to call
            // loading(false) first.
            override fun success() {
                binding.delteAccountControllerLoading.visible = false
                binding.deleteAccountControllerContent.visible = true
                // The dialog is built only while the controller has a view; otherwise only the
                // visibility changes above take effect.
                if(view != null){
                    // The cancel lambda reads dialog only when tapped, by which time this
                    // assignment has completed.
                    dialog = dialogHolder.alert(
                        res = R.style.AcceptanceDialogBackground
                    ){
                        val dialogView = DialogWithAnyButtons(context)
                        dialogView.setData(
                            titleRes = dialogView.context.getString(R.string.delete_account_success),
                            descriptionRes = null,
                            needShowCancel = true,
                            cancelRes = R.string.good,
                            cancelListener = {
                                dialog?.dismiss()
                            },
                            emptyList()
                        )
                        setView(dialogView)
                    }
                    dialog?.show()
                }

            }
        }

    /**
     * Реализация роутинга на уровне контроллера
     */
    override val screenRouter: DeleteControllerRouter =
        object: DeleteControllerRouter{
            // Delegates to the host activity, which is cast to MainActivity.
            override fun toSelectScreen() {
                (activity as MainActivity).toSelectScreen()
            }

            override fun back() {
                conductorRouter.handleBack()
            }

            override fun toReasonScreen() {
                // Created by reflection, so SelectReasonController needs a public no-argument
                // constructor.
                val reasonController = SelectReasonController::class.java.newInstance()
                // Passes the currently stored reason, null if none was picked yet, so the reason
                // screen receives the previous choice.
                reasonController.args = SelectReasonController.Args(selectReason)
                val transaction = RouterTransaction.with(reasonController)
                // Экран выбора причины возвращает результат в этот контроллер
                transaction.controller().targetController = this@DeleteAccountController
                pushController(transaction)
            }

        }

    /**
     * Состояние экрана, отображаемое через биндинг
     */
    override fun createViewState(view: View): DeleteControllerViewState {
        return object : DeleteControllerViewState{
            /**
             * The description template receives the same value for both format arguments, e.g. 30
             * fills both placeholders with 30; setting null leaves the previous text in place.
             */
            override var daysOfDelete: Int? = null
                set(value) {
                    field = value
                    if(value != null){
                        val source = view.context.getString(R.string.delete_account_description)
                        binding.deleteAccountControllerDescription.text = source.format(value, value)
                    }
                }

            override var reason: String? = null
                set(value) {
                    field = value
                    // A null reason leaves the field's current text untouched rather than clearing
                    // it.
                    if(value != null)
                        binding.deleteAccountControllerReason.setString(value)
                }
        }
    }

    /**
     * Задание presenter для контроллера
     */
    override fun createPresenter(): DeleteControllerPresenter =
        DeleteControllerPresenter(
            dependency = dependencies,
            getDeleteDaysUseCase = getDeleteDaysUseCase,
            deleteAccountUseCase = deleteAccountUseCase
        )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DeleteAccountControllerBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Null until the reason screen calls selectReason; it persists across detach and attach, so
     * the last choice is reapplied each time.
     */
    private var selectReason: String? = null
    override val toolbar: Toolbar get() = binding.deleteAccountControllerToolbar

    override fun onAttach(view: View) {
        super.onAttach(view)

        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val selectReason = selectReason
        if(selectReason != null){
            binding.deleteAccountControllerReason.setString(selectReason)
            // Runs on every attach while a reason is stored, so the presenter receives the same
            // reason again after each re-attach.
            presenter.addReason(selectReason)
        }

    }


    override fun initView(view: View, initialViewState: DeleteControllerInitialState) {
        super.initView(view, initialViewState)
        binding.deleteAccountControllerToolbar.applyDefaultElevation()
        appCompatActivity?.let {
            it.supportActionBar?.let { bar ->
                bar.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
                // Enabled only when an action bar exists; it is needed for onOptionsItemSelected
                // to receive the home arrow.
                setHasOptionsMenu(true)
                bar.setDisplayHomeAsUpEnabled(true)
            }
        }

        binding.deleteAccountControllerAcceptButton.setOnClickListener {
            // A new handler is built on each tap, covering only the reason field and using the
            // nested scroll view as its container.
            val handler = ValidateHandlerScroll(
                mutableListOf<ValidatableView>(
                    binding.deleteAccountControllerReason
                ),
                binding.deleteAccountControllerNestedScroll
            )

            // When validation fails, the handler processes the invalid fields and no deletion is
            // requested.
            if(!handler.isFieldsStateRight())
                handler.handle()
            else{
                presenter.deleteAccount()
            }
        }
        binding.deleteAccountControllerCancel.setOnClickListener {
            presenter.cancel()
        }

        binding.deleteAccountControllerReason.setOnClickListener {
            presenter.toReason()
        }

        // Text shown in the reason field while no reason has been chosen.
        binding.deleteAccountControllerReason.setDefaultCondString(view.context.getString(R.string.not_selected))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow is handled like the system back button; any other item goes to
        // the default handling.
        if(item.itemId == android.R.id.home){
            conductorRouter.handleBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only stores the value; the view and the presenter are updated in onAttach once this
     * controller is attached again.
     */
    fun selectReason(reason: String){
        selectReason = reason
    }

}
