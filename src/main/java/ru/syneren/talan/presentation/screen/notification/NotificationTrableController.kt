/*
 * Shows a notification popup whose close button goes back and whose action button goes back and
 * then, through the presenter, asks the router to request the notification permission or open
 * notification settings. The controller builds its presenter from injected fields, inflates the
 * popup layout in onCreateView before initView wires the buttons, and every back also finishes the
 * hosting activity.
 */
package ru.syneren.talan.presentation.screen.notification

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.databinding.NotificationPopupBinding
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.checkPermission
import ru.syneren.talan.presentation.common.extensions.requestPerms
import ru.syneren.talan.presentation.common.extensions.toSettingNotification

class NotificationTrableController : ScreenController<
        NotificationTrableState,
        NotificationTrableViewMethods,
        NotificationTrableInitialState,
        NotificationTrableRouter,
        NotificationTrableStatistic,
        NotificationTrablePresenter,
        NotificationTrableController.Args>() {

    @Serializable
    class Args : ScreenArgs<NotificationTrableController>()

    override val argsSerializer: KSerializer<Args> = Args.serializer()
    /**
     * Set in onCreateView and read in initView, so onCreateView must run first.
     */
    private lateinit var binding: NotificationPopupBinding

    @Inject
    lateinit var popupShower: PopupShower



    /**
     * A getter rather than an initializer, so router, declared further down, is read only on
     * access and not while this object is still being constructed.
     */
    override val screenRouter: NotificationTrableRouter get() = router

    override val toolbar: Toolbar? get() = null

    /**
     * Reads both injected fields, so injection must be complete before the framework asks for the
     * presenter.
     */
    override fun createPresenter(): NotificationTrablePresenter {
        return NotificationTrablePresenter(
            presenterDependencies,
            popupShower
        )
    }

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    override val viewMethods = object : NotificationTrableViewMethods {}

    override val statistic = object : NotificationTrableStatistic {}

    private val router = object : NotificationTrableRouter {

        // Acts only on API 33 and newer; on older versions it does nothing. When checkPermission
        // returns true it requests POST_NOTIFICATIONS with request code 101, otherwise it opens
        // the system notification settings and then goes back.
        override fun toSettingNotification() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                    requestPerms(
                        listOf(Manifest.permission.POST_NOTIFICATIONS), 101
                    )
                } else {
                    activity?.toSettingNotification()
                    handleBack()
                }
            }
        }
    }


    /**
     * Finishes the hosting activity first, then returns whatever the base class back handling
     * returns.
     */
    override fun handleBack(): Boolean {
        finish()
        return super.handleBack()
    }

    private fun finish() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = NotificationPopupBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun initView(view: View, initialViewState: NotificationTrableInitialState) {
        super.initView(view, initialViewState)
        binding.close.setOnClickListener { conductorRouter.handleBack() }
        // Goes back first, then asks the presenter to route to notification settings.
        binding.activeButton.setOnClickListener {
            conductorRouter.handleBack()
            presenter.toSetting()
        }
    }

    override fun createViewState(view: View): NotificationTrableState {
        return object : NotificationTrableState {}
    }
}
