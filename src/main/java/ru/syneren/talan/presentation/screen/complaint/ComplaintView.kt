/*
 * Builds a complaint form screen in code and connects it to `ComplaintController`. The top-level
 * helpers create validatable inputs and toolbars inside a layout DSL: each one runs its `init`
 * block and then attaches the view to the parent. `ComplaintView` builds a toolbar, a scrollable
 * form and a loading overlay in its `init` block. It sends photo-source choices, data-error
 * reports and the final send to the controller. The controller in turn feeds the view cities,
 * prefill data, licences and photos. `cities` and `currentCity` are shared by the city picker,
 * `setPrefill` and the send handler, so `setCities` must run before `setPrefill` for the filter
 * city to be found.
 */
package ru.syneren.talan.presentation.screen.complaint

import android.os.Build
import android.text.Editable
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import ru.syneren.anko.appcompat_v7._Toolbar
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.lines
import ru.syneren.anko.singleLine
import ru.syneren.talan.view.validatable_view.ValidatableEmail
import ru.syneren.talan.view.validatable_view.ValidatableField
import ru.syneren.talan.view.validatable_view.ValidatableSelectTextView
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit
import ru.syneren.talan.view.validatable_view.ext.ValidatableMaskedEdit
import ru.syneren.talan.view.validatable_view.ext.ValidatablePhoneInput
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.alert
import ru.syneren.anko.applyRecursively
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.scrollView
import ru.syneren.anko.space
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalMargin
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.screen.profile.DataProblemsView
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.WhiteBottomSheet
import ru.syneren.talan.view.Image_preview.ImagesPreviewAdapter
import ru.syneren.talan.view.Image_preview.ImagesPreviewSliderView
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.presentation.view.WhiteButton
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll
import ru.syneren.talan.view.validatable_view.validatableUserAgreement

inline fun ValidatableField.setText(resId: Int) = field.setText(resId)
inline fun ValidatableField.setText(text: String?, type: TextView.BufferType = TextView.BufferType.EDITABLE) = field.setText(text, type)
/**
 * The `!!` throws if the inner field's text is null, so callers always get a non-null `Editable`.
 */
val ValidatableField.text: Editable get() = field.text!!


/**
 * Creates the view, runs `init` on it and only then adds it to the parent, so the configuration is
 * in place before attachment. The other `validatable*` builders below follow the same order.
 */
inline fun ViewManager.validatablePhoneInput(init: ValidatablePhoneInput.() -> Unit): ValidatablePhoneInput {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatablePhoneInput(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.validatableEmail(init: ValidatableEmail.() -> Unit): ValidatableEmail {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatableEmail(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}


inline fun ViewManager.validatableEdit(init: ValidatableEdit.() -> Unit): ValidatableEdit {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatableEdit(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/**
 * `condition` is passed to the view's constructor and is not inlined, so the view can keep the
 * lambda and call it later; `ComplaintView` passes a check that a city is selected.
 */
inline fun ViewManager.validatableSelectTextView(noinline condition: () -> Boolean, init: ValidatableSelectTextView.() -> Unit): ValidatableSelectTextView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ValidatableSelectTextView(context, condition)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/**
 * Takes a `_Toolbar` from the factory object and returns it typed as the appcompat `Toolbar`, so
 * callers lose access to `_Toolbar`'s layout-param helpers once the builder returns.
 */
inline fun ViewManager.toolbar(init: _Toolbar.() -> Unit): Toolbar {
    val view = `$$Anko$Factories$AppcompatV7ViewGroup`.TOOLBAR(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

val ValidatableMaskedEdit.rawText: String get() = field.rawText

/**
 * Forces a vertically centred single-line input at 17sp. `inputType` is added to the existing
 * input type rather than replacing it.
 */
fun EditText.applyValidatableStandartStyle(inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) {
    // Example: an existing `TYPE_CLASS_TEXT` with the default argument becomes `TYPE_CLASS_TEXT or
    // TYPE_TEXT_FLAG_CAP_SENTENCES`, so the text class is kept.
    gravity = Gravity.CENTER_VERTICAL
    textSize = 17f
    maxLines = 1
    lines = 1
    singleLine = true

    // Adds the given flags to the input type already set on the field
    setInputType(inputType or getInputType())

}

/**
 * Same as the builder above but without a configuration block.
 */
inline fun ViewManager.toolbar(): Toolbar {
    val view = `$$Anko$Factories$AppcompatV7ViewGroup`.TOOLBAR(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    AnkoInternals.addView(this, view)
    return view
}


/**
 * Uses `Context.getColor` from API 23 (M) onward. Older devices fall back to the
 * `Resources.getColor` overload that has no theme parameter.
 */
fun View.getColor(resource: Int): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return context.getColor(resource)
    } else {
        //noinspection deprecation
        return resources.getColor(resource)
    }
}

/**
 * Root view of the complaint screen, a vertical linear layout. The whole view tree is built once
 * in the constructor.
 */
class ComplaintView @Inject constructor(
    private val activity: AppCompatActivity,
    private val controller: ComplaintController
) : _LinearLayout(activity) {
    /**
     * Upper bound on attached photos, checked in `onPhotosSelected` and `onPhotoDelete`.
     */
    private val maxPhotosCount = 5

    /**
     * Mutated in place by `setCities`, so the picker's click handler always reads the latest list
     * when it opens.
     */
    private val cities = mutableListOf<CityModel>()
    /**
     * Stays null until the user picks a city or `setPrefill` finds the filter city; sending needs
     * it to be non-null.
     */
    private var currentCity: CityModel? = null
    /**
     * Rebuilt on every send press from that press's list of fields to check.
     */
    private lateinit var validateHandler: ValidateHandlerScroll

    /**
     * Lazy, so the list is first built on a send press, after `init` has assigned the `lateinit`
     * fields it reads. The three name fields are not in this list, so they are never validated on
     * send.
     */
    private val checkList: List<ValidatableView> by lazy {
        listOf(
            buttonTextCity,
            editPhoneNumber,
            editComment,
            userAgreementView
        )
    }

    /**
     * Built on the first tap of the add-photo button. Each option passes its source key to the
     * controller and closes the sheet.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(activity)
            .also { dialog ->
                val content = dialog.context.verticalLayout {
                    verticalPadding = dip(6)
                    ankoView({ WhiteButton(it) }, theme = 0) {
                        setData(R.string.take_photo)
                        setOnClickListener {
                            controller.onButtonPressed("camera")
                            dialog.dismiss()
                        }
                    }.lparams(matchParent, wrapContent)

                    space { backgroundColorResource = R.color.white_smoke }
                        .lparams(matchParent, dip(1))

                    ankoView({ WhiteButton(it) }, theme = 0) {
                        setData(R.string.select_from_gallery)
                        setOnClickListener {
                            controller.onButtonPressed("gallery")
                            dialog.dismiss()
                        }
                    }.lparams(matchParent, wrapContent)
                }.lparams(matchParent, wrapContent)
                dialog.setContentView(content)
            }
    }

    /**
     * These stay lateinit with no initializer on purpose: init assigns them. They are declared
     * before the init block, since a property can't be assigned before its declaration. Reading
     * one before init assigns it throws.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var buttonTextCity: ValidatableSelectTextView
    private lateinit var editSecondName: ValidatableEdit
    private lateinit var editFirstName: ValidatableEdit
    private lateinit var editThirdName: ValidatableEdit
    private lateinit var editPhoneNumber: ValidatablePhoneInput
    private lateinit var editComment: ValidatableEdit
    private lateinit var buttonAddPhoto: WhiteButton
    private lateinit var imagesPreviewSliderView: ImagesPreviewSliderView
    private lateinit var imagesPreviewSliderContainer: LinearLayout
    private lateinit var userAgreementView: ValidatableUserAgreement
    private lateinit var actionButton: Button
    private lateinit var verticalMain: LinearLayout
    private lateinit var scrollMain: ScrollView
    private lateinit var loadingIndicator: LoadingIndicatorView

    /**
     * Child order matters: the toolbar comes first, then a frame that holds the scroll form. The
     * loading indicator is added to the frame last, so it draws over the form when visible.
     */
    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.white_smoke

        toolbar = toolbar {
        }.lparams(matchParent, dimen(R.dimen.toolbar_height))

        // Resize mode shrinks the window when the keyboard opens, so the scroll view can still
        // reach the lower fields.
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        frameLayout {

            scrollMain = scrollView {
                verticalMain = verticalLayout {

                    space().lparams(matchParent, dimen(R.dimen.divider_big_size))

                    // The lambda reads `currentCity` each time it is called, so validation
                    // reflects the latest selection rather than the value at build time.
                    buttonTextCity = validatableSelectTextView(
                        {currentCity != null}
                    ) {
                        setData(R.string.guarantee_note_city, R.string.guarantee_note_choose)
                        setOnClickListener {
                            // A new sheet is built on every tap from the current `cities` list.
                            WhiteBottomSheet(activity).apply {
                                val citiesNames = cities.map { it.name }
                                setData(citiesNames) { _, selected ->
                                    buttonTextCity.setData(selected)
                                    // `first` picks the earliest city with that name, so duplicate
                                    // names resolve to the first one in the list.
                                    currentCity = cities.first {
                                        it.name == selected
                                    }
                                }
                            }.show()
                        }
                    }.lparams(matchParent, wrapContent)

                    space().lparams(matchParent, dimen(R.dimen.divider_big_size))


                    textView {
                        textSizeDimen = R.dimen.text_big
                        textColor = ContextCompat.getColor(context, R.color.black)
                        text = "Ваши данные"
                        maxLines = 1
                        lines = 1
                        singleLine = true
                        setTypeface(typeface, Typeface.BOLD)

                        backgroundResource = R.color.white
                        leftPadding = dip(16)
                        topPadding = dip(24)
                        rightPadding = dip(16)
                        bottomPadding = dip(13)
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(10)
                    }


                    // `generateViewId` gives each input its own runtime id, distinct from the
                    // other generated ids.
                    editSecondName = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        id = View.generateViewId()
                        hint = context.getString(R.string.complaint_hint_secoond_name)
                    }.lparams(matchParent, wrapContent)

                    editFirstName = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        id = View.generateViewId()
                        hint = context.getString(R.string.complaint_hint_first_name)
                    }.lparams(matchParent, wrapContent)

                    editThirdName = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        id = View.generateViewId()
                        hint = context.getString(R.string.complaint_hint_third_name)
                    }.lparams(matchParent, wrapContent)

                    // Uses no hint, unlike the other inputs.
                    editPhoneNumber = ankoView({ ValidatablePhoneInput(it) }, theme = 0) {
                        id = View.generateViewId()
                    }.lparams(matchParent, wrapContent)

                    // Excluded from the single-line styling in `applyRecursively` below.
                    editComment = ankoView({ ValidatableEdit(it) }, theme = 0) {
                        id = View.generateViewId()
                        hint = context.getString(R.string.complaint_hint_comment)
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(10)
                    }

                    space().lparams(matchParent, dimen(R.dimen.divider_big_size))

                    // Its enabled state is switched by `onPhotosSelected` and `onPhotoDelete`
                    // according to the photo count.
                    buttonAddPhoto = ankoView({ WhiteButton(it) }, theme = 0) {
                        setData(R.string.complaint_add_photo)
                        setButtonColor(R.color.dark_cyan_lime_green)
                        setOnClickListener { bottomSheetDialog.show() }
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(1)
                    }

                    imagesPreviewSliderContainer = verticalLayout {
                        imagesPreviewSliderView = customView<ImagesPreviewSliderView> {
                            // The adapter reports the index of a deleted photo to `onPhotoDelete`.
                            adapter = ImagesPreviewAdapter { onPhotoDelete(it) }
                        }.lparams(matchParent, wrapContent)

                        space().lparams(matchParent, dimen(R.dimen.divider_big_size))
                        // Hidden until `addPhotosUris` first shows it; nothing in this class hides
                        // it again.
                        visibility = View.GONE
                    }

                    userAgreementView = validatableUserAgreement { }.lparams(matchParent, wrapContent){
                        topMargin = dip(24)
                    }

                    // The report callback is bound directly to the controller's method reference.
                    customView<DataProblemsView> {
                        onReportClick = controller::onDataErrorReportClick
                        backgroundResource = R.drawable.profile_data_error_background
                    }.lparams(matchParent, wrapContent) {
                        horizontalMargin = dip(16)
                        verticalMargin = dip(24)
                    }

                    // The button's style comes from the theme attribute; its height is the theme
                    // dimension minus 6dp.
                    actionButton = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
                        setText(R.string.send)
                        setOnClickListener {
                            // The copy allows the phone field to be dropped for this press only,
                            // without changing `checkList`.
                            var fieldsForCheck = checkList.toMutableList()
                            if (editPhoneNumber.field.rawText.isBlank()) {
                                // поле телефона может не заполнятся
                                fieldsForCheck.remove(editPhoneNumber)
                            }

                            // If any remaining field is invalid, `handle` is called on the handler
                            // built with the scroll view, and the press ends with nothing sent.
                            validateHandler = ValidateHandlerScroll(fieldsForCheck, scrollMain)
                            if (!validateHandler.isFieldsStateRight()) {
                                validateHandler.handle()
                                return@setOnClickListener
                            }
                            // After showing the error dialog, the throw ends the click handler
                            // with an exception instead of sending.
                            if (currentCity == null) {
                                showErrorDialog()
                                throw IllegalArgumentException("There isn't selected city in complaint view!")
                            }
                            // Name and comment texts are read as typed, with no trimming; the
                            // phone uses the input's `phoneNumber` value rather than its raw text.
                            val secondName = editSecondName.field.text!!.toString()
                            val firstName = editFirstName.field.text!!.toString()
                            val thirdName = editThirdName.field.text!!.toString()
                            val phoneNumber = editPhoneNumber.phoneNumber
                            val comment = editComment.field.text!!.toString()
                            controller.onSendPressed(
                                currentCity!!,
                                secondName,
                                firstName,
                                thirdName,
                                phoneNumber,
                                comment
                            )
                        }
                    }.lparams(matchParent, dimen(R.dimen.round_floating_bottom_button_height) - dip(6)) {
                        gravity = Gravity.BOTTOM or Gravity.END
                    }
                }
            }.applyRecursively { view ->
                // Если поле валидируемое
                // И его реальное поле для ввода не является полем комментария
                if (view is ValidatableField && view != editComment) {
                    val input = view.field
                    input.applyValidatableStandartStyle()
                }
            } as ScrollView

            loadingIndicator = customView<LoadingIndicatorView> {
                visibility = View.GONE
                // The alpha is 255 × 0.95 = 242.25, rounded to 242, so the overlay is almost
                // opaque white and the form shows only faintly through it.
                backgroundColor = Color.WHITE.withAlpha((255 * 0.95f).roundToInt())
            }.lparams(matchParent, matchParent)

        }.lparams(matchParent, matchParent)


    }

    /**
     * Must run after construction, since it reads `toolbar`; it makes that toolbar the activity's
     * support action bar with an up arrow.
     */
    fun onAttach(view: View) {
        toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
        toolbar.applyDefaultStyle()
        toolbar.applyDefaultElevation()
        activity.setTitle(R.string.complaint_toolbar_title)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * With `hideText = true`, the indicator keeps whatever text it showed before.
     */
    fun showLoadingIndicator(hideText: Boolean = false) {
        if (!hideText) {
            loadingIndicator.setData(R.string.complaint_await_text)
        }
        loadingIndicator.visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /**
     * Hides the overlay before showing the success alert, so the alert is not drawn behind it.
     */
    fun showSuccess() {
        loadingIndicator.visibility = View.GONE
        context.alert {
            titleResource = R.string.complaint_alert_title
            messageResource = R.string.complaint_alert_message
            positiveButton(android.R.string.ok) { title = "ОК" }
        }.show()
    }

    fun hideKeyBoard() {
        activity.hideKeyboard(this)
    }

    /**
     * Example with five allowed: three attached plus two new gives five, so the photos are added
     * and the button is disabled. Three plus three gives six, so only the alert shows and nothing
     * is added. Two plus one gives three, so the photos are added and the button stays enabled.
     */
    fun onPhotosSelected(uris: List<Uri>) {
        val prevSize = imagesPreviewSliderView.attachedImages
        val newSize = prevSize.size + uris.size

        // An empty selection changes nothing, not even the button state.
        if (uris.isEmpty()) {
            return
        }
        if (newSize > maxPhotosCount) {
            showOutOfUpperBoundAlert()
        } else if (newSize == maxPhotosCount) {
            addPhotosUris(uris)
            buttonAddPhoto.applyDisableMode()
        } else {
            addPhotosUris(uris)
            buttonAddPhoto.applyEnableMode()
        }
    }

    /**
     * Re-enables the add button when the count read here is below the limit, then passes the index
     * to the controller.
     */
    private fun onPhotoDelete(index: Int) {
        if (imagesPreviewSliderView.attachedImages.size < maxPhotosCount) {
            buttonAddPhoto.applyEnableMode()
        }
        controller.onImageRemoved(index)
    }

    /**
     * Makes the preview container visible on the first add, then appends the URIs.
     */
    private fun addPhotosUris(uris: List<Uri>) {
        imagesPreviewSliderContainer.visibility = View.VISIBLE
        imagesPreviewSliderView.add(uris)
    }

    private fun showOutOfUpperBoundAlert() = activity.alert(
        message = R.string.guarantee_note_error_overhead_photo
    ) {
        positiveButton(android.R.string.yes) { dialog -> dialog.dismiss() }
    }.show()

    fun showErrorDialog() {
        activity.alert(message = R.string.complaint_error_internal) {
            positiveButton(android.R.string.yes) { dialog -> dialog.dismiss() }
        }.show()
    }

    /**
     * Replaces the contents but keeps the same list instance, which the picker's click handler
     * reads.
     */
    fun setCities(cities: List<CityModel>) {
        this.cities.clear()
        this.cities += cities
    }

    /**
     * A city the user already picked wins: its name is shown again. `filterCityId` is applied only
     * when nothing is selected and a city with that id exists in `cities`.
     */
    fun setPrefill(userModel: UserServerModel?, filterCityId: String?) {
        var city = cities.find { it.id == filterCityId }
        if (currentCity != null) {
            buttonTextCity.setData(currentCity!!.name)
        }
        if (city != null && currentCity == null) {
            buttonTextCity.setData(city.name)
            currentCity = city
        }

        // With a user model, the name and phone inputs are filled and disabled. The comment and
        // city fields stay editable.
        if (userModel != null) {

            editSecondName.setText(userModel.lastName)
            editSecondName.isClickable = false
            editSecondName.isEnabled = false

            editFirstName.setText(userModel.firstName)
            editFirstName.isClickable = false
            editFirstName.isEnabled = false

            editThirdName.setText(userModel.middleName)
            editThirdName.isClickable = false
            editThirdName.isEnabled = false

            // The phone is passed through `trimToPhoneNumber` before it is set.
            editPhoneNumber.setText(userModel.phone.trimToPhoneNumber())
            editPhoneNumber.isClickable = false
            editPhoneNumber.isEnabled = false
        }

    }

    /**
     * Passes both strings unchanged to the agreement view.
     */
    fun setLicences(agree: String, policy: String) {
        userAgreementView.setData(agree, policy)
    }

}
