/*
 * Builds and runs a trade-in request form as a programmatic vertical layout: a toolbar, a
 * scrolling form with client, address, property, photo, realtor and agreement sections, and a
 * bottom action button, with a loading overlay and a success screen stacked over the form in one
 * frame. The constructor's init block creates every view and assigns the lateinit fields, and only
 * then builds the validation handler from the lazy check list, so that list must not be read
 * earlier. Tapping the action button validates the fields and passes their text to the controller.
 * The controller then calls back into the view to switch among the form, loading and success
 * states, to add picked photos and to fill the realtor and policy data.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.syneren.anko.*
import ru.syneren.anko.appcompat_v7.*
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.applyNextImeAction
import ru.syneren.talan.presentation.common.extensions.fromHtml
import ru.syneren.talan.presentation.common.extensions.applyNumberType
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.view.HeaderView
import ru.syneren.talan.view.Image_preview.ImagesPreviewAdapter
import ru.syneren.talan.view.Image_preview.ImagesPreviewSliderView
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.view.SuccessView
import ru.syneren.talan.presentation.view.WhiteButton
import ru.syneren.talan.view.validatable_view.ValidatableDate
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEditBetweenLabels
import ru.syneren.talan.view.validatable_view.ValidatableFilterRoomView
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInput
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidatableWhiteButton
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import ru.syneren.talan.view.validatable_view.validatableEditBetweenLabels
import ru.syneren.talan.view.validatable_view.validatableFilterRoomView
import ru.syneren.talan.view.validatable_view.validatableUserAgreement
import ru.syneren.talan.view.validatable_view.validatableWhiteButton

class RequestForTradeInFormView @Inject constructor(
        private val activity: AppCompatActivity,
        internal val controller: RequestForTradeInFormContract.Controller) : _LinearLayout(activity), RequestForTradeInFormContract.View {

    private lateinit var areaEdit: EditText

    /**
     * Holds the key of the room tag now checked in roomsCountView, or null when none is checked;
     * onTagChecked keeps it in sync, and the room view's validity check and the send call both
     * read it.
     */
    internal var selectedRoom: String? = null

    /**
     * Keys and values are identical, so the chip label and the value stored in selectedRoom are
     * the same string, for example "2+" to "2+".
     */
    private val roomsHashMap = hashMapOf("1" to "1", "1+" to "1+", "2" to "2",
            "2+" to "2+", "3" to "3", "3+" to "3+", "4" to "4",
            "4+" to "4+", "5" to "5")

    /**
     * Lazy because the listed fields are lateinit and are assigned only inside init; it is first
     * read at the end of init, after every listed field exists. The year of construction, both
     * checkboxes and the three realtor fields are not in the list, so send-time validation never
     * checks them.
     */
    private val checkList: List<ValidatableView> by lazy {
        listOf(clientLastNameEdit, clientFirstNameEdit,
                clientMiddleNameEdit, phoneEdit,
                districtEdit, streetEdit,
                houseEdit, apartmentEdit,
                realEstateArea,
                roomsCountView,
                addPhotosButton, userAgreementView
        )
    }

    /**
     * Upper limit on attached photos, enforced by onPhotosSelected and used by onPhotoDelete to
     * decide when to re-enable the add button.
     */
    private val maxPhotosCount = 5

    // Bottom sheet offering to take a photo or pick one from the gallery
    internal val bottomSheetDialog by lazy {
        // Built on first access, which happens when addPhotosButton is tapped. The camera and
        // gallery choices report the source to the controller by a string key and then close the
        // sheet; cancel only closes it.
        BottomSheetDialog(activity).apply {
            val dialogView = context.verticalLayout {
                verticalPadding = dip(6)

                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(0, R.string.take_photo)
                    onClick {
                        controller.onButtonPressed("camera")
                        dismiss()
                    }
                }.lparams(width = matchParent, height = wrapContent)

                view {
                    backgroundColorResource = R.color.white_smoke
                }.lparams(width = matchParent, height = dip(1))

                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(0, R.string.select_from_gallery)
                    onClick {
                        controller.onButtonPressed("gallery")
                        dismiss()
                    }
                }.lparams(width = matchParent, height = wrapContent)

                view {
                    backgroundColorResource = R.color.white_smoke
                }.lparams(width = matchParent, height = dip(1))

                ankoView({ WhiteButton(it) }, theme = 0) {
                    setData(0, R.string.cancel)
                    onClick {
                        dismiss()
                    }
                }.lparams(width = matchParent, height = wrapContent)
            }
            // The content view gets explicit full-width, wrap-height params before it is handed to
            // the dialog.
            dialogView.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            setContentView(dialogView)
        }
    }

    /**
     * Assigned once in init and configured as the support action bar in onAttach.
     */
    private val toolbar: Toolbar
    private lateinit var clientLastNameEdit: ValidatableEdit
    private lateinit var clientFirstNameEdit: ValidatableEdit
    private lateinit var clientMiddleNameEdit: ValidatableEdit
    private lateinit var phoneEdit: ValidatablePhoneInput
    private lateinit var districtEdit: ValidatableEdit
    private lateinit var streetEdit: ValidatableEdit
    private lateinit var houseEdit: ValidatableEdit
    private lateinit var apartmentEdit: ValidatableEdit
    private lateinit var realEstateArea: ValidatableEditBetweenLabels
    internal lateinit var yearOfConstructionEdit: ValidatableDate
    private lateinit var roomsCountView: ValidatableFilterRoomView
    private lateinit var goodDesignCheckBox: CheckBox
    private lateinit var lastFloorCheckBox: CheckBox
    private lateinit var addPhotosButton: ValidatableWhiteButton
    private lateinit var imagesPreviewSliderContainer: LinearLayout
    private lateinit var imagesPreviewSliderView: ImagesPreviewSliderView
    private lateinit var realtorSurnameEdit: ValidatableEdit
    private lateinit var realtorNameEdit: ValidatableEdit
    private lateinit var realtorAgencyEdit: ValidatableEdit
    private lateinit var userAgreementView: ValidatableUserAgreement
    private lateinit var formContainer: ScrollView
    private lateinit var loadingIndicator: LoadingIndicatorView
    private lateinit var successView: SuccessView
    private lateinit var actionButton: Button
    private lateinit var validateHandler: ValidateHandlerScroll

    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.white_smoke

        // Shared sizes: edit rows are 50dp tall, section headers 45dp, gaps between rows 1dp and
        // gaps between sections 12dp.
        val toolbarHeight = dimen(R.dimen.toolbar_height)

        val roomEdgeHeight = dip(50)
        val headerEdgeHeight = dip(45)
        val spaceBetweenViews = dip(1)
        val spaceBetweenSections = dip(12)

        toolbar = themedToolbar {}.lparams(width = matchParent, height = toolbarHeight)

        // With adjust-resize the window shrinks when the keyboard opens, so the scroll view can
        // reach the focused field and the bottom button stays above the keyboard.
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        frameLayout {
            formContainer = scrollView {
                verticalLayout {

                    customView<HeaderView> {
                        textResource = R.string.reserve_form_client_data
                        textColorResource = R.color.manatee
                    }.lparams(width = matchParent, height = headerEdgeHeight)

                    // Each edit names the next field for the IME next action, which sets the
                    // keyboard order: last name, first name, middle name, phone, then the address
                    // fields.
                    clientLastNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.reserve_form_last_name
                        applyNextImeAction { clientFirstNameEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    clientFirstNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.reserve_form_first_name
                        applyNextImeAction { clientMiddleNameEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    clientMiddleNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.reserve_form_middle_name
                        applyNextImeAction { phoneEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenSections)

                    phoneEdit = ankoView({ ValidatablePhoneInput(it) }, theme = 0) {
                        applyNextImeAction { districtEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    customView<HeaderView> {
                        textResource = R.string.request_for_trade_in_address
                        textColorResource = R.color.manatee
                    }.lparams(width = matchParent, height = headerEdgeHeight)

                    districtEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.request_for_trade_in_district
                        applyNextImeAction { streetEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    streetEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.request_for_trade_in_street
                        applyNextImeAction { houseEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    houseEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.request_for_trade_in_house
                        applyNextImeAction { apartmentEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    apartmentEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        hintResource = R.string.request_for_trade_in_apartment
                        inputType = InputType.TYPE_CLASS_NUMBER
                        applyNextImeAction { areaEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenSections)

                    realEstateArea = validatableEditBetweenLabels {
                        // areaEdit is the inner EditText of realEstateArea, kept so its text can
                        // be read at send time and so the apartment field can move focus to it.
                        areaEdit = editText.apply {
                            applyNumberType()
                            // Existing filters are copied and one is appended, so any filters set
                            // by applyNumberType stay active and the length cap is added on top:
                            // at most 5 characters, for example "123.5".
                            filters = filters.toMutableList().apply {
                                add(InputFilter.LengthFilter(5))
                            }.toTypedArray()
                            maxLines = 1
                            applyNextImeAction { yearOfConstructionEdit }
                        }
                        setData(context.getString(R.string.request_for_trade_in_area), "м<sup>2</sup>".fromHtml().toString())
                        // The label text is reused as the start text, and warningText is the
                        // message for an empty area.
                        startText = title
                        allowableChars = "1234567890."
                        allowableOnesChars = "."
                        backgroundColorResource = R.color.background
                        warningText = "Введите площадь недвижимости"
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    // The year field takes four digits through the "____" mask. The yyyy format
                    // with Locale.ROOT reads and writes the year with ASCII digits whatever the
                    // device locale. IME done ends the keyboard chain here.
                    yearOfConstructionEdit = ankoView({ ValidatableDate(it) }, theme = 0) {
                        emptyHint = "гггг"
                        mask = "____"
                        dataFormat = SimpleDateFormat("yyyy", Locale.ROOT)
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        hintResource = R.string.request_for_trade_in_year_of_construction
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenSections)

                    // The first lambda is the validity test and passes only while a room tag is
                    // checked. Unchecking a tag sets selectedRoom back to null, so the form is
                    // then reported invalid again.
                    roomsCountView = validatableFilterRoomView(
                            {
                                selectedRoom != null
                            },
                            {
                                setData(context.getString(R.string.request_for_trade_in_rooms_number),
                                        roomsHashMap,
                                        emptyList(),
                                        true)
                                onTagChecked { room, isChecked ->
                                    selectedRoom = if (isChecked) room else null
                                }
                                startText = getTitle()
                                warningText = "Выберите количество комнат"
                            }
                    ).lparams(width = matchParent, height = wrapContent)

                    space().lparams(width = matchParent, height = spaceBetweenSections)

                    // The two checkboxes are optional flags that are sent as booleans; the block
                    // after lparams gives each checkbox child the form background.
                    verticalLayout {
                        goodDesignCheckBox = tintedCheckBox {
                            setText(R.string.request_for_trade_in_good_design)
                        }.lparams(width = matchParent, height = roomEdgeHeight)

                        space().lparams(width = matchParent, height = spaceBetweenViews)

                        lastFloorCheckBox = tintedCheckBox {
                            setText(R.string.request_for_trade_in_last_floor)
                        }.lparams(width = matchParent, height = roomEdgeHeight)

                    }.lparams(width = matchParent, height = wrapContent).applyRecursively { view ->
                        if (view is CheckBox) view.backgroundColorResource = R.color.background
                    }

                    space().lparams(width = matchParent, height = spaceBetweenSections)

                    // Valid once at least one photo is attached. Tapping the button opens the
                    // camera/gallery bottom sheet, which builds the dialog on first use.
                    addPhotosButton = validatableWhiteButton(
                            {
                                imagesPreviewSliderView.attachedImages.size > 0
                            },
                            R.drawable.btn_photo,
                            R.string.request_for_trade_in_add_photo,
                            {
                                onClick {
                                    bottomSheetDialog.show()
                                }
                            }
                    ).lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenSections)

                    // Container for the photo slider and its trailing gap. It starts hidden, and
                    // addPhotosUris shows it when the first photos are added.
                    verticalLayout {
                        imagesPreviewSliderContainer = this
                        customView<ImagesPreviewSliderView> {
                            imagesPreviewSliderView = this
                            // Tapping a preview does nothing; the delete callback passes the
                            // preview's index to onPhotoDelete.
                            adapter = ImagesPreviewAdapter({}) { index -> onPhotoDelete(index) }
                        }.lparams(width = matchParent, height = wrapContent)

                        space().lparams(width = matchParent, height = spaceBetweenSections)
                        visibility = View.GONE
                    }

                    customView<HeaderView> {
                        textResource = R.string.reserve_form_realtor_data
                        textColorResource = R.color.manatee
                    }.lparams(width = matchParent, height = headerEdgeHeight)

                    // The realtor fields are disabled, so the user cannot edit them; their text
                    // comes only from setRealtorFields and is sent back unchanged.
                    realtorSurnameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        isEnabled = false
                        hintResource = R.string.reserve_form_last_name
                        applyNextImeAction { realtorNameEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    realtorNameEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        isEnabled = false
                        hintResource = R.string.offer_subscribe_form_name_placeholder
                        applyNextImeAction { realtorAgencyEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    realtorAgencyEdit = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        isEnabled = false
                        hintResource = R.string.offer_subscribe_form_estate_agency
                        applyNextImeAction { clientFirstNameEdit }
                    }.lparams(width = matchParent, height = roomEdgeHeight)

                    space().lparams(width = matchParent, height = spaceBetweenViews)

                    userAgreementView = validatableUserAgreement {
                    }.lparams(width = matchParent, height = wrapContent)

                }.lparams(width = matchParent, height = matchParent).applyRecursively { view ->
                    if (view is EditText) view.textSize = 16f
                }
            }.lparams(matchParent, matchParent)

            // Added after the scroll view in the same frame, so it draws on top of the form. Its
            // white background at alpha (0.95 × 255) rounded = 242 lets the form show through
            // faintly.
            customView<LoadingIndicatorView> {
                loadingIndicator = this
                visibility = View.GONE
                setData(R.string.request_for_trade_in_await_text)
                backgroundColor = Color.WHITE.withAlpha((0.95f * 255).roundToInt())
            }.lparams(matchParent, matchParent)

            successView = customView<SuccessView> {
                visibility = View.GONE
                setData(
                        R.drawable.img_phone_illustration,
                        R.string.request_for_trade_in_success_title,
                        R.string.request_for_trade_in_success_description
                )
            }.lparams(matchParent, matchParent)
        }.lparams(matchParent, matchParent) {
            // A weight of 1 makes the frame take all the height left between the toolbar and the
            // action button.
            weight = 1f
        }

        // This first click listener sends the form. showSuccess later replaces it with a return
        // action, because setting a new listener discards the old one.
        actionButton = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonWithoutPaddingStyle) }, theme = 0) {
            setText(R.string.request_for_trade_in_send)
            setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
            onClick {
                // A local copy of the lateinit handler for use inside the lambda.
                val validateHandler = validateHandler
                // When any field in the check list fails, the handler reacts to the invalid fields
                // through handle and nothing is sent.
                if (!validateHandler.isFieldsStateRight()) {
                    validateHandler.handle()
                    return@onClick
                }
                // The keyboard is hidden before the controller gets control, using the year field
                // as the token source.
                activity.hideKeyboard(yearOfConstructionEdit)
                // Arguments are positional, so their order must match onSendPressed; first name
                // comes before last name. The year is sent as raw text, without mask characters,
                // and the rooms value comes from selectedRoom, which the room check requires to be
                // set.
                controller.onSendPressed(
                        clientFirstNameEdit.text.toString(),
                        clientLastNameEdit.text.toString(),
                        clientMiddleNameEdit.text.toString(),
                        phoneEdit.text.toString(),
                        districtEdit.text.toString(),
                        streetEdit.text.toString(),
                        houseEdit.text.toString(),
                        apartmentEdit.text.toString(),
                        areaEdit.text.toString(),
                        yearOfConstructionEdit.rawText.toString(),
                        if (selectedRoom != "Студия") selectedRoom.toString() else "Студия",
                        realtorSurnameEdit.text.toString(),
                        realtorNameEdit.text.toString(),
                        realtorAgencyEdit.text.toString(),
                        goodDesignCheckBox.isChecked,
                        lastFloorCheckBox.isChecked
                )
            }
        }.apply {
            setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
        }.lparams(width = matchParent, height = dimen(R.dimen.round_floating_bottom_button_height)) {
            // The button is full width at a fixed height from resources and is pinned to the
            // bottom end.
            gravity = Gravity.BOTTOM or Gravity.END
        }

        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

        // Builds the scroll-aware validation handler from the check list and the form's scroll
        // view; this must run after every field in the list has been assigned above.
        checkList.apply {
            validateHandler = ValidateHandlerScroll(this, formContainer)
        }
    }

    /**
     * Styles the toolbar, installs it as the activity's support action bar with an up arrow and
     * sets the screen title. The toolbar must already exist, which holds because it is assigned in
     * init.
     */
    override fun onAttach(view: View) {

        toolbar.apply {
            navigationIconResource = R.drawable.ic_back_black_24dp
            applyDefaultStyle()
            applyDefaultElevation()
        }

        activity.apply {
            setTitle(R.string.request_for_trade_in_title)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The keyboard is hidden while the view is still attached, before the superclass detaches it.
     */
    override fun onDetachedFromWindow() {
        activity.hideKeyboard(formContainer)
        super.onDetachedFromWindow()
    }

    /**
     * Clears focus from every view in the form tree, so no field keeps focus while the screen is
     * paused.
     */
    override fun onPause() {
        formContainer.applyRecursively { it.clearFocus() }
    }

    /**
     * Checks the combined count against the limit of 5. For example, 3 attached plus 3 new is 6,
     * so an alert is shown and nothing is added. 3 plus 2 is exactly 5, so the photos are added
     * and the add button is disabled. 1 plus 1 is 2, so they are added and the button stays
     * enabled. An empty list changes nothing.
     */
    override fun onPhotosSelected(uris: List<Uri>) {
        if (uris.isEmpty())
            return
        if ((imagesPreviewSliderView.attachedImages.size + uris.size) > maxPhotosCount) {
            showOutOfUpperBoundAlert()
        } else if ((imagesPreviewSliderView.attachedImages.size + uris.size) == maxPhotosCount) {
            addPhotosUris(uris)
            addPhotosButton.applyDisableMode()
        } else {
            addPhotosUris(uris)
            addPhotosButton.applyEnableMode()
        }
    }

    /**
     * The form stays visible under the semi-opaque overlay, and the action button is hidden, so it
     * cannot be tapped again while a request is running.
     */
    override fun showLoadingIndicator() {
        successView.visibility = View.GONE
        actionButton.visibility = View.GONE

        formContainer.visibility = View.VISIBLE
        loadingIndicator.visibility = View.VISIBLE
    }

    /**
     * Returns to the editable form with the send button visible.
     */
    override fun hideLoadingIndicator() {
        successView.visibility = View.GONE
        loadingIndicator.visibility = View.GONE

        actionButton.visibility = View.VISIBLE
        formContainer.visibility = View.VISIBLE
    }

    /**
     * Hides the form and the overlay, shows the success screen and turns the same bottom button
     * into a return action that calls controller.onReturn.
     */
    override fun showSuccess() {
        loadingIndicator.visibility = View.GONE
        formContainer.visibility = View.GONE

        actionButton.visibility = View.VISIBLE
        successView.visibility = View.VISIBLE

        actionButton.apply {
            visibility = View.VISIBLE
            textResource = R.string.request_for_trade_in_return_to_card
            onClick {
                controller.onReturn()
            }
        }
    }

    /**
     * Passes the agreement and policy texts to the agreement view, which decides how to show them.
     */
    override fun setPolicyUrl(agree: String, policy: String) {
        userAgreementView.setData(agree, policy)
    }

    /**
     * Fills the disabled realtor fields; their text is read back as is when the form is sent.
     */
    override fun setRealtorFields(realtorSurname: String, realtorName: String, realtorAgency: String) {
        realtorSurnameEdit.setText(realtorSurname)
        realtorNameEdit.setText(realtorName)
        realtorAgencyEdit.setText(realtorAgency)
    }

    /**
     * Shows the slider container before adding, so the first photos appear in a visible container.
     */
    private fun addPhotosUris(uris: List<Uri>) {
        imagesPreviewSliderContainer.visibility = View.VISIBLE
        imagesPreviewSliderView.add(uris)
    }

    /**
     * The add button is re-enabled when the slider holds fewer than the limit at the time of the
     * call. The controller is then told which index was removed.
     */
    private fun onPhotoDelete(index: Int) {
        with(imagesPreviewSliderView) {
            if (this.attachedImages.size < maxPhotosCount) {
                addPhotosButton.applyEnableMode()
            }
            controller.onImageRemoved(index)
        }
    }

    /**
     * Shows a dialog saying the photo limit is reached, with an OK button that only closes it.
     * onPhotosSelected ignores the returned dialog.
     */
    private fun showOutOfUpperBoundAlert(): DialogInterface =
            activity.alert(R.string.request_for_trade_in_alert_limit_photo) {
                okButton {
                    it.dismiss()
                }
            }.show()

    /**
     * The layout is itself the screen's view, so this returns the instance.
     */
    override fun onCreateView() = this
}
