/*
 * Builds the support-request screen in code with the Anko DSL: a toolbar, a scrolling form (title,
 * explanation, comment field, add-photo button, photo preview slider, user-agreement check) and,
 * layered in a frame over it, a floating send button and a translucent loading overlay. User
 * actions go out to SupportController (send text, camera or gallery choice, image removal), and
 * the controller drives the screen back through the public show/hide and onPhotosSelected methods.
 * The number of attached photos is capped at maxPhotosCount, and the add-photo button is restyled
 * between enabled and disabled states as that cap is reached or left. onAttach reads the
 * field-injected preferences, so it must run only after injection has filled that lateinit field.
 */
package ru.syneren.talan.presentation.screen.profile.support

import android.animation.LayoutTransition
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar

import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.roundToInt

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.alert
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.margin
import ru.syneren.anko.matchParent
import ru.syneren.anko.padding
import ru.syneren.anko.scrollView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.space
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.view.Image_preview.ImagesPreviewAdapter
import ru.syneren.talan.view.Image_preview.ImagesPreviewSliderView
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.presentation.view.WhiteButton
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit

/**
 * The view is its own root: the constructor-injected activity hosts the toolbar and dialogs, and
 * every user action is forwarded to the injected controller.
 */
class SupportView @Inject constructor(private val activity: AppCompatActivity, private val controller: SupportController) : _LinearLayout(activity) {
    /**
     * Upper bound on attached photos, checked both when photos are added in onPhotosSelected and
     * when one is removed in onPhotoDeleted.
     */
    private val maxPhotosCount: Int = 5
    private val toolbar: Toolbar
    private lateinit var titleView: TextView
    private lateinit var explanationView: TextView
    private lateinit var textContainer: LinearLayout
    private lateinit var editComment: ValidatableEdit
    private lateinit var buttonAddPhoto: TextView
    private lateinit var imagesPreviewSliderView: ImagesPreviewSliderView
    private lateinit var checkValidatableUserAgreement: ValidatableUserAgreement
    private lateinit var scrollView: ScrollView
    private lateinit var actionButton: Button
    private lateinit var loadingIndicator: LoadingIndicatorView
    /**
     * Filled by field injection after construction, so it cannot be read in init; only onAttach
     * uses it.
     */
    @Inject @field:Named("public") lateinit var preferences: Preferences

    init {
        orientation = LinearLayout.VERTICAL
        backgroundColorResource = R.color.white_smoke
        // Assigned inside init, which is why this one view can be a val while the rest are
        // lateinit.
        toolbar = toolbar {
            applyDefaultStyle()
            applyDefaultElevation()
        }.lparams(matchParent, dimen(R.dimen.toolbar_height))
        frameLayout {
            setBackgroundResource(R.color.white)
            scrollView = scrollView {
                verticalLayout {
                    // Animates layout changes in this column, such as the preview slider switching
                    // from GONE to VISIBLE when the first photos arrive.
                    layoutTransition = LayoutTransition()
                    textContainer = verticalLayout {
                        horizontalPadding = dip(17)
                        titleView = textView {
                            textResource = R.string.support_title
                            textColorResource = R.color.black
                            textSizeDimen = R.dimen.text_head
                            applyBoldFontFamily()
                        }.lparams(matchParent, wrapContent)
                        explanationView = textView {
                            textResource = R.string.support_explanation
                            textColorResource = R.color.dark_grayish_gray
                            textSizeDimen = R.dimen.text_normal
                            setBackgroundResource(R.drawable.academy_request_product_description_background)
                            padding = dip(14)
                            applyRegularFontFamily()
                        }.lparams(matchParent, wrapContent){ topMargin = dip(16)}
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(30)
                        bottomMargin = dip(18)
                    }
                    // Built with a constructor rather than a DSL call, so it has to be attached
                    // explicitly with addView after its layout params are set.
                    editComment = ValidatableEdit(context).apply {
                        id = View.generateViewId()
                        hint = context.getString(R.string.support_hint_comment)
                        horizontalPadding = dip(17)
                        verticalPadding = dip(19)
                        backgroundColorResource = R.color.white
                        field.apply {
                            textSize = 17f
                            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            textColorResource = R.color.text_black
                            gravity = Gravity.NO_GRAVITY
                            minLines = 4
                        }
                    }.lparams(matchParent, wrapContent)
                    addView(editComment)
                    space {
                    }.lparams(width = matchParent, height = dip(1))
                    buttonAddPhoto = textView {
                        text = context.getString(R.string.add_photo)
                        textSizeDimen = R.dimen.text_middle
                        verticalPadding = dip(15)
                        gravity = Gravity.CENTER
                        textColorResource = R.color.interactive_view_legend_free
                        setBackgroundResource(R.drawable.bg_support_button_add_photo)
                        // The first tap creates the lazy bottom sheet; later taps reuse the same
                        // dialog.
                        setOnClickListener { bottomSheetDialog.show() }
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(1)
                        horizontalMargin = dip(16)
                    }
                    imagesPreviewSliderView = customView<ImagesPreviewSliderView> {
                        // The adapter reports the removed item's position, which is forwarded to
                        // the controller through onPhotoDeleted.
                        adapter = ImagesPreviewAdapter(onItemRemoved = { this@SupportView.onPhotoDeleted(it) })
                        // Stays hidden until addPhotosUris first shows it.
                        visibility = View.GONE
                    }.lparams(matchParent, wrapContent) {
                        horizontalMargin = dip(16)
                        topMargin = dip(12)
                    }
                    checkValidatableUserAgreement = ValidatableUserAgreement(context).apply {
                        id = View.generateViewId()
                    }.lparams(matchParent, wrapContent){
                        // The large bottom margin lets the end of the form scroll clear of the
                        // send button, which is laid over the bottom of the same frame.
                        bottomMargin = dip(63)
                    }
                    addView(checkValidatableUserAgreement)
                }.lparams(matchParent, matchParent)
            }
            actionButton = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonWithoutPaddingStyle) }, theme = 0) {
                setText(R.string.send)
                onClick {
                    // A new handler is built on each tap from the comment field and the agreement
                    // check plus the scroll view; only when both fields pass is the text sent,
                    // otherwise handle() is run and the send is skipped.
                    val validateHandler = ValidateHandlerScroll(listOf<ValidatableView>(editComment, checkValidatableUserAgreement), scrollView)
                    if (!validateHandler.isFieldsStateRight()) {
                        validateHandler.handle()
                        return@onClick
                    }
                    // Only the comment text is passed here; photos reach the controller through
                    // other calls.
                    controller.onSendPressed(editComment.field.text.toString())
                }
            }.apply {
                setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
            }.lparams(matchParent, dimen(R.dimen.round_floating_bottom_button_height)) {
                gravity = Gravity.BOTTOM or Gravity.END
                margin = dip(6)
            }
            // Added last to the frame, so when visible it is drawn over the form and the send
            // button.
            loadingIndicator = customView<LoadingIndicatorView> {
                visibility = View.GONE
                // Alpha is 95% of 255: (100 - 5) / 100f * 255 = 242.25, rounded to 242, so the
                // overlay is nearly opaque white.
                backgroundColor = Color.WHITE.withAlpha(((100 - 5) / 100f * 255).roundToInt())
            }.lparams(matchParent, matchParent)
        }.lparams(matchParent, matchParent)
    }

    /**
     * Returns this same instance, already fully built in init.
     */
    fun createView(): View = this

    /**
     * Installs the toolbar as the activity's support action bar with a back arrow, and fills the
     * agreement text from preferences.
     */
    fun onAttach() {
        toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
        toolbar.applyDefaultStyle()
        activity.run {
            setTitle(R.string.support_toolbar_title)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
         // Missing preference keys fall back to empty strings.
         checkValidatableUserAgreement.setData(preferences.getString("agreement_url", ""),
                 preferences.getString("policy_url", ""),
                 R.string.license_I_am)
    }

    /**
     * The button is re-enabled whenever attachedImages holds fewer than maxPhotosCount at the
     * moment the callback runs; the controller is then told which position was removed.
     */
    private fun onPhotoDeleted(position: Int) {
        if (imagesPreviewSliderView.attachedImages.size < maxPhotosCount) {
            buttonAddPhoto.applyEnableMode()
        }
        controller.onImageRemoved(position)
    }

    /**
     * Three stacked buttons separated by 1dp spacers: camera and gallery pass a source key to the
     * controller and close the sheet, and cancel only closes it.
     */
    private val bottomSheetDialog by lazy {
        BottomSheetDialog(activity).apply {
            setContentView(context.verticalLayout {
                verticalPadding = dip(6)
                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(R.string.take_photo)
                    onClick {
                        controller.onButtonPressed("camera")
                        this@apply.dismiss()
                    }
                }.lparams(matchParent, wrapContent)
                space { backgroundColorResource = R.color.white_smoke }.lparams(width = matchParent, height = dip(1))
                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(R.string.select_from_gallery)
                    onClick {
                        controller.onButtonPressed("gallery")
                        this@apply.dismiss()
                    }
                }.lparams(matchParent, wrapContent)
                space { backgroundColorResource = R.color.white_smoke }.lparams(width = matchParent, height = dip(1))
                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(R.string.cancel)
                    onClick { this@apply.dismiss() }
                }.lparams(matchParent, wrapContent)
            }.lparams(matchParent, wrapContent))
        }
    }

    /**
     * Restores the same colour and background that the button gets when it is first built.
     */
    fun TextView.applyEnableMode() {
        run {
            alpha = 1f
            isClickable = true
            textColorResource = R.color.interactive_view_legend_free
            setBackgroundResource(R.drawable.bg_support_button_add_photo)
        }
    }

    /**
     * Half alpha plus isClickable = false; a non-clickable view does not deliver taps to its click
     * listener, so the bottom sheet cannot open.
     */
    fun TextView.applyDisableMode() {
        run {
            alpha = 0.5f
            isClickable = false
            textColorResource = R.color.color_669FA4B4
            setBackgroundResource(R.drawable.bg_support_button_add_photo_disable)
        }
    }

    /**
     * The whole batch is accepted or rejected: with 3 attached, 3 more gives 6 > 5, so an alert is
     * shown and nothing is added; 2 more gives exactly 5, so they are added and the button is
     * disabled; 1 more gives 4, so they are added and the button stays enabled.
     */
    fun onPhotosSelected(uris: List<Uri>) {
        val numberAfterAdding = imagesPreviewSliderView.attachedImages.size + uris.size
        // An empty selection changes nothing, not even the button state.
        if (uris.isEmpty()) return
        if (numberAfterAdding > maxPhotosCount) {
            showOutOfUpperBoundAlert()
        } else if (numberAfterAdding == maxPhotosCount) {
            addPhotosUris(uris)
            buttonAddPhoto.applyDisableMode()
        } else {
            addPhotosUris(uris)
            buttonAddPhoto.applyEnableMode()
        }
    }

    /**
     * The alert text is formatted with the cap, so the message shows the limit of 5.
     */
    private fun showOutOfUpperBoundAlert() =
            activity.alert(String.format(context.getString(R.string.photo_count_out_of_bounds), maxPhotosCount)) {
                        positiveButton(android.R.string.yes) { it.dismiss() }
            }.show()

    /**
     * The slider is made visible before the images are added, so the first batch also reveals it.
     */
    private fun addPhotosUris(uris: List<Uri>) {
        imagesPreviewSliderView.run {
            visibility = View.VISIBLE
            add(uris)
        }
    }


    fun hideKeyBoard() {
        activity.hideKeyboard(this)
    }

    /**
     * When hideText is true the indicator keeps whatever text it last had; the send button is
     * disabled while loading so it cannot be pressed again.
     */
    fun showLoadingIndicator(hideText: Boolean = false) {
        if (!hideText) loadingIndicator.setData(R.string.photo_send_await)
        actionButton.isEnabled = false
        loadingIndicator.visibility = View.VISIBLE

    }

    /**
     * Undoes showLoadingIndicator by re-enabling sending and removing the overlay.
     */
    fun hideLoadingIndicator() {
        actionButton.isEnabled = true
        loadingIndicator.visibility = View.GONE
    }

    /**
     * Confirming the success alert both closes it and navigates back through the controller's
     * router.
     */
    fun showSuccess() {
        context.alert {
            titleResource = R.string.support_success_alert_title
            messageResource = R.string.support_success_alert_message

            positiveButton(android.R.string.ok) {
                it.dismiss()
                controller.router.handleBack()
            }
        }.show()
    }

    /**
     * Simple informational alert whose only button just dismisses it.
     */
    fun showCancellationSendingDialog() {
        activity.alert(context.getString(R.string.cancellation_sending)) {
            positiveButton(android.R.string.yes) { it.dismiss() }
        }.show()
    }


    /**
     * Network error alert reusing the splash screen's network message.
     */
    fun showInternetAccessDialog() {
        activity.alert(context.getString(R.string.error_network_on_splash)) {
            positiveButton(android.R.string.yes) { it.dismiss() }
        }.show()
    }


    /**
     * A null title falls back to the generic internal error string.
     */
    fun showErrorDialog(title: String? = null) {
        activity.alert(title
                ?: context.getString(R.string.request_for_trade_in_error_internal)) {
            positiveButton(android.R.string.yes) { it.dismiss() }
        }.show()
    }

}
