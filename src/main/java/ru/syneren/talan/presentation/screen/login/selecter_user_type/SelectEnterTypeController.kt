/*
 * Shows the entry screen where the user chooses between signing in and registering. The controller
 * inflates the layout, fills a welcome text with clickable links and wires the two buttons to the
 * presenter. The presenter logs a statistic event and then calls the router. The router,
 * implemented here, pushes the phone entry or registration controller. View state and view methods
 * are empty, so the screen holds no state of its own.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.SelectEnterTypeScreenBinding
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.asHtml
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController

class SelectEnterTypeController : ScreenController<SelectEnterTypeViewState,
        SelectEnterTypeViewMethods,
        SelectEnterTypeInitialState,
        SelectEnterTypeRouter,
        SelectEnterTypeStatistic,
        SelectEnterTypePresenter,
        SelectEnterTypeController.Args>() {

    /**
     * Set in onCreateView; initView reads it, so it relies on onCreateView having run first, or
     * the lateinit access throws.
     */
    private lateinit var binding: SelectEnterTypeScreenBinding

    override val argsSerializer: KSerializer<Args> get() = Args.serializer()

    /**
     * Injected before createPresenter runs; if injection has not happened, reading it throws
     * because it is lateinit.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    /**
     * Carries no fields; argsSerializer uses its generated serializer to save and restore it.
     */
    @Serializable
    class Args() : ScreenArgs<SelectEnterTypeController>()

    override val screenRouter: SelectEnterTypeRouter =
        object : SelectEnterTypeRouter {
            override fun toEnter() {
                pushController(RouterTransaction.with(EnterPhoneController()))
            }

            override fun toRegister() {
                val args = RegisterRequestController.Args()
                // Built through reflection with newInstance, so RegisterRequestController needs a
                // public no-arg constructor; args are assigned before the transaction is pushed.
                pushController(RouterTransaction.with(
                    RegisterRequestController::class.java.newInstance().apply {
                        this.args = args
                    }))
            }
        }

    override val statistic: SelectEnterTypeStatistic =
        object : SelectEnterTypeStatistic {
            override fun signUp() {
                // Both events share the name "request_register" and differ only in the second
                // argument.
                logStatisticsCustomEvent("request_register", "selected sign up")
            }

            override fun signIn() {
                logStatisticsCustomEvent("request_register", "selected sign in")
            }
        }

    override val viewMethods: SelectEnterTypeViewMethods =
        object : SelectEnterTypeViewMethods {
        }

    override fun createViewState(view: View): SelectEnterTypeViewState =
        object : SelectEnterTypeViewState {
        }

    override fun createPresenter(): SelectEnterTypePresenter {
        return SelectEnterTypePresenter(
            dependencies
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false because the framework attaches the returned root to the container
        // itself.
        binding = SelectEnterTypeScreenBinding.inflate(
            LayoutInflater.from(applicationContext),
            container,
            false
        )
        // Setting 0 leaves no system UI visibility flags on the decor view; if activity is null
        // the call is skipped.
        activity?.window?.decorView?.systemUiVisibility = 0

        return binding.root
    }

    override fun initView(view: View, initialViewState: SelectEnterTypeInitialState) {
        super.initView(view, initialViewState)
        // The string resource is turned into styled text with asHtml, and LinkMovementMethod makes
        // its link spans respond to taps.
        binding.selectEnterTypeLayoutText.text =
            view.context.getString(R.string.welcome_to_app_text).asHtml()
        binding.selectEnterTypeLayoutText.movementMethod = LinkMovementMethod.getInstance()

        binding.registeredSelectEnterTypeScreen.setOnClickListener {
            presenter.toRegister()
        }
        binding.realtorSelectEnterTypeScreen.setOnClickListener {
            presenter.toLogin()
        }
    }

    /**
     * Returning null means this screen provides no toolbar.
     */
    override val toolbar: Toolbar? get() = null
}
