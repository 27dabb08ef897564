/*
 * Runs a video consultation request form. In initView it builds the form: a chat picker, the
 * client fields, the agreement block and a link to support. The send button validates the required
 * fields, then the e-mail if it was typed, and only then hands the values to the presenter. The
 * view state fills in the realtor's own data and locks it, and it swaps the loading indicator with
 * the form. Only one alert dialog is tracked at a time, in the dialog field that both view methods
 * share.
 */
package ru.syneren.talan.presentation.screen.video_consultation

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.VideoConsultationScreenBinding
import ru.syneren.talan.entity.ChatModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.form.Reason
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.subscribes.VideoConsultationRequestUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.profile.DataProblemsView
import ru.syneren.talan.presentation.screen.profile.support.SupportController
import ru.syneren.talan.view.validatable_view.ValidateHandler
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.sl.statistics.logCustomEvent

/**
 * A Conductor screen typed by its state, view, router, statistics, presenter and Args classes;
 * Args is encoded with argsSerializer.
 */
class VideoConsultationController :
    ScreenController<
            VideoConsultationViewState,
            VideoConsultationViewMethods,
            VideoConsultationInitialState,
            VideoConsultationRouter,
            VideoConsultationStatistics,
            VideoConsultationPresenter,
            VideoConsultationController.Args>() {

    /**
     * Holds the last alert shown, so a new alert can dismiss the old one first; it is not cleared
     * after the user closes the alert.
     */
    private var dialog: DialogInterface? = null

    @Inject
    lateinit var userDataStorage: UserDataStorage

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var videoConsultationRequestUseCase: VideoConsultationRequestUseCase

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    /**
     * The public preferences store, read only for the agreement and policy links in initView.
     */
    @Inject
    @Named("public")
    lateinit var preferences: Preferences

    /**
     * Assigned in onCreateView; toolbar and the view state setters read it, so using them before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoConsultationScreenBinding

    override val toolbar: Toolbar get() = binding.offerSubscribeFormToolbar

    /**
     * Back goes through Conductor's back handling, the same path the toolbar home button takes in
     * onOptionsItemSelected.
     */
    private val router = object : VideoConsultationRouter {
        override fun back() {
            conductorRouter.handleBack()
        }
    }
    /**
     * All three events are logged under VIDEO_CONSULTATION_CATEGORY, each with its own fixed
     * label.
     */
    override val statistic = object : VideoConsultationStatistics {
        override fun logBack() {
            Statistic.logCustomEvent(VIDEO_CONSULTATION_CATEGORY, "on click back")
        }

        override fun logSend() {
            Statistic.logCustomEvent(VIDEO_CONSULTATION_CATEGORY, "on click send")
        }

        override fun logSuccess() {
            Statistic.logCustomEvent(VIDEO_CONSULTATION_CATEGORY, "success sending")
        }
    }

    /**
     * Both methods dismiss any earlier alert before showing a new one. When the controller has no
     * activity they show nothing and leave dialog unchanged.
     */
    override val viewMethods = object : VideoConsultationViewMethods {
        override fun showError() {
            activity?.let {
                dialog?.dismiss()
                dialog = AlertDialog.Builder(it)
                    .setMessage(R.string.send_support_request_error)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .setOnCancelListener { dialog ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        override fun showSuccess() {
            activity?.let {
                dialog?.dismiss()
                dialog = AlertDialog.Builder(it)
                    .setTitle(R.string.the_application_has_been_sent_title)
                    .setMessage(R.string.the_application_has_been_sent_text)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .setOnCancelListener { dialog ->
                        dialog.dismiss()
                    }
                    .show()
            }

        }
    }

    /**
     * Set in initView. It covers only the required fields and is checked on every tap of the send
     * button.
     */
    private lateinit var validateHandler: ValidateHandler

    override val screenRouter: VideoConsultationRouter get() = router



    override fun createViewState(view: View): VideoConsultationViewState =
        object : VideoConsultationViewState {
            // The indicator and the form are always opposite: true shows the indicator and hides
            // the scroll view, and false does the reverse.
            override var loading = false
                set(value) {
                    field = value
                    binding.loadingIndicator.visible = value
                    binding.scrollView.visible = value.not()
                }

            // A null value leaves the fields as they are. A profile fills the realtor's first,
            // last and middle name and the phone, then disables all four so they cannot be edited.
            override var userData: UserServerModel? = null
                set(value) {
                    field = value
                    value?.let {
                        binding.videoConsultationNameRealtor.field.setText(value.firstName)
                        binding.videoConsultationNameRealtor.isClickable = false
                        binding.videoConsultationNameRealtor.isEnabled = false

                        binding.videoConsultationSurnameRealtor.field.setText(value.lastName)
                        binding.videoConsultationSurnameRealtor.isClickable = false
                        binding.videoConsultationSurnameRealtor.isEnabled = false

                        binding.videoConsultationLastnameRealtor.field.setText(value.middleName)
                        binding.videoConsultationLastnameRealtor.isClickable = false
                        binding.videoConsultationLastnameRealtor.isEnabled = false

                        // The stored phone goes through trimToPhoneNumber before it is shown.
                        binding.videoConsultationPhoneRealtor.field.setText(value.phone.trimToPhoneNumber())
                        binding.videoConsultationPhoneRealtor.isClickable = false
                        binding.videoConsultationPhoneRealtor.isEnabled = false
                    }
                }
        }

    /**
     * Uses the injected fields, so injection must finish before the presenter is created.
     */
    override fun createPresenter(): VideoConsultationPresenter = VideoConsultationPresenter(
        presenterDependencies,
        userDataStorage,
        videoConsultationRequestUseCase,
        getUserUseCase
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = VideoConsultationScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: VideoConsultationInitialState) {
        super.initView(view, initialViewState)

        // RETAIN_DETACH keeps this view while the controller is detached, for example while
        // SupportController is pushed on top, so typed values are not lost.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

        appCompatActivity?.supportActionBar?.let { actionBar ->
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)

            // The options menu is only turned on when an action bar exists, so home clicks reach
            // onOptionsItemSelected only in that case.
            setHasOptionsMenu(true)
        }
        // The data problems view's report action opens the support screen through
        // onDataErrorReportClick.
        binding.dataProblemViewContainer.addView(
            DataProblemsView(view.context).apply {
                onReportClick = { onDataErrorReportClick() }
            }
        )

        // These are the required fields: chat choice, name, surname, phone and the user agreement.
        // The e-mail and message fields are left out on purpose and handled at send time.
        validateHandler =
            ValidateHandlerScroll(
                listOf(
                    binding.videoConsultationChatsListView,
                    binding.videoConsultationNameClient,
                    binding.videoConsultationSurnameClient,
                    binding.videoConsultationPhoneClient,
                    binding.videoConsultationRequestUserAgreement
                ),
                binding.scrollView)
        // Both links default to an empty string when the preference is missing.
        binding.videoConsultationRequestUserAgreement.setData(
            preferences.getString("agreement_url", ""),
            preferences.getString("policy_url", "")
        )
        // The picker offers four fixed chat options, each with a name, a label string and an icon.
        binding.videoConsultationChatsListView.setData(
            listOf(
                ChatModel("Telegram", R.string.telegram, R.drawable.ic_telegram),
                ChatModel("Skype", R.string.skype, R.drawable.ic_skype),
                ChatModel("Viber", R.string.viber, R.drawable.ic_viber),
                ChatModel("Zoom", R.string.zoom, R.drawable.ic_zoom)
            )
        )

        binding.btnSend.setOnClickListener {
            if (validateHandler.isFieldsStateRight()) {
                // A separate validator used only for the e-mail field, created fresh on each tap.
                val scrollHandler = ValidateHandlerScroll(
                    listOf(
                        binding.videoConsultationEmailClient
                    ),
                    binding.scrollView
                )

                // The !! on the selected chat throws if nothing is selected. This block runs only
                // after the chat list view has passed the required-field check. A blank message is
                // sent as null, not as an empty string.
                val sendToAgent = {
                    val message = binding.videoConsultationMessage.field.text.toString()

                    presenter.send(
                        binding.videoConsultationChatsListView.selectedChatItem!!,
                        binding.videoConsultationNameClient.field.text.toString(),
                        binding.videoConsultationSurnameClient.field.text.toString(),
                        binding.videoConsultationEmailClient.field.text.toString(),
                        binding.videoConsultationPhoneClient.field.text.toString(),
                        message.ifBlank { null }
                    )
                }

                val email = binding.videoConsultationEmailClient.field.text.toString()

                // The e-mail field is optional and is validated only when filled in
                if (email.isBlank()) {
                    sendToAgent()
                } else {
                    // A filled-in e-mail must pass its own check. If it fails, the request is not
                    // sent and the e-mail validator's handle() runs.
                    if (scrollHandler.isFieldsStateRight()) {
                        sendToAgent()
                    } else {
                        scrollHandler.handle()
                    }
                }
            } else {
                // A required field failed, so nothing is sent and the main validator's handle()
                // runs.
                validateHandler.handle()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is handled and consumed here. Any other item falls through to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Pushes the support screen on top of this one. RETAIN_DETACH keeps this form's view in the
     * meantime.
     */
    fun onDataErrorReportClick() {
        conductorRouter.pushController(RouterTransaction.with(SupportController()))
    }

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    @Serializable
    class Args(val reason: Reason) : ScreenArgs<VideoConsultationController>()

    companion object {
        private const val PHONE = "video.consultation.phone"
        private const val EMAIL = "video.consultation.email"
        private const val NAME = "video.consultation.name"
        private const val MESSAGE = "video.consultation.message"
        // The category shared by every event logged in statistic.
        private const val VIDEO_CONSULTATION_CATEGORY = "videoConsultation"
    }
}
