/*
 * Shows a popup from an inflated layout whose close and active buttons both finish the host
 * activity. The base controller receives a presenter built from the injected dependencies, plus
 * empty router, statistic, view-method and view-state objects, so the screen carries no data or
 * callbacks. initView reads the binding that onCreateView stores, so onCreateView must run first
 * or the lateinit read throws.
 */
package ru.syneren.talan.presentation.screen.up_version_popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.databinding.UpVersionPopupBinding
import ru.syneren.talan.presentation.base.ScreenController

class UpVersionPopupController :
    ScreenController<UpVersionViewState, UpVersionViewMethods, UpVersionInitialState, UpVersionRouter, UpVersionStatistic, UpVersionPresenter, UpVersionPopupController.Args>() {

    /**
     * Must be injected before createPresenter is called, or reading it throws.
     */
    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    private lateinit var binding: UpVersionPopupBinding

    override val toolbar: Toolbar? = null

    /**
     * Has no fields, so the screen takes no arguments.
     */
    @Serializable
    class Args : ScreenArgs<UpVersionPopupController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override fun createPresenter(): UpVersionPresenter {
        return UpVersionPresenter(presenterDependencies)
    }

    override val screenRouter: UpVersionRouter = object : UpVersionRouter {}

    override val statistic: UpVersionStatistic = object : UpVersionStatistic {}

    override val viewMethods: UpVersionViewMethods = object : UpVersionViewMethods {}

    override fun createViewState(view: View): UpVersionViewState = object : UpVersionViewState {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = UpVersionPopupBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: UpVersionInitialState) {
        super.initView(view, initialViewState)
        // Both buttons act the same way: each finishes the activity hosting the popup.
        binding.close.setOnClickListener {
            // If the controller has no activity, the safe call makes the click do nothing.
            activity?.finish()
        }
        binding.activeButton.setOnClickListener {
            activity?.finish()
        }
    }
}
