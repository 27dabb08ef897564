/*
 * Screen that shows reasons in a RecyclerView and lets the user pick one. The presenter is built
 * from the injected use case and the optional reason in Args. Writing a non-null list to the view
 * state's reasons property hides the loader and refreshes the adapter. The adapter asks the
 * presenter whether each reason is checked and reports taps back to it. The router's addReason
 * hands the chosen reason to a DeleteAccountController target, if that is the target, and then
 * pops this screen.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.SelectReasonScreenBinding
import ru.syneren.talan.interactor.profile.GetDeleteReasonsUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController

class SelectReasonController :
    ScreenController<SelectReasonViewState, SelectReasonViewMethods, SelectReasonInitialState, SelectReasonRouter, SelectReasonStatistics, SelectReasonPresenter, SelectReasonController.Args>() {

    private lateinit var binding: SelectReasonScreenBinding

    /**
     * The adapter holds lambdas rather than the presenter itself, so presenter is read only when a
     * row binds or is tapped.
     */
    private val adapter = SelectReasonAdapter({ presenter.checkStringOfReason(it) }, { presenter.onClickReason(it)})

    @Inject
    lateinit var getDeleteReasonsUseCase: GetDeleteReasonsUseCase

    override val toolbar get() = binding.selectReasonScreenToolbar

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override val screenRouter: SelectReasonRouter = object : SelectReasonRouter {
        override fun addReason(reason: String) {
            // Only a DeleteAccountController target receives the reason; with any other target or
            // none, the screen still closes.
            if(targetController is DeleteAccountController){
                (targetController as DeleteAccountController).selectReason(reason)
            }
            conductorRouter.popCurrentController()
        }

        override fun back() {
            conductorRouter.handleBack()
        }
    }

    override val statistic = object : SelectReasonStatistics {}

    override val viewMethods = object : SelectReasonViewMethods {
        override fun addReason(reason: String) {
            // Redraws every row so checkboxes, which are computed from the presenter at bind time,
            // show the new selection; the reason argument is not used here.
            adapter.notifyDataSetChanged()
        }
    }

    override fun createViewState(view: View) = object : SelectReasonViewState {
        override var reasons: List<String>? = null
            set(value) {
                field = value
                // A null list leaves the loader visible and the current rows unchanged.
                if (value != null) {
                    binding.selectReasonScreenLoader.visible = false
                    adapter.refresh(value)
                }
            }
    }

    override fun createPresenter(): SelectReasonPresenter {
        return SelectReasonPresenter(
            dependencies,
            getDeleteReasonsUseCase,
            args.reason
        )
    }

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Serializable
    class Args(val reason: String? = null) : ScreenArgs<SelectReasonController>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectReasonScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: SelectReasonInitialState) {
        super.initView(view, initialViewState)

        toolbar?.applyDefaultElevation()

        appCompatActivity?.supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            // Enabling the options menu is what routes the up arrow to onOptionsItemSelected.
            setHasOptionsMenu(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        binding.selectReasonScreenEnterText.onClick { presenter.onClickReady() }

        binding.selectReasonRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectReasonController.adapter
            this.setHasFixedSize(true)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

}
