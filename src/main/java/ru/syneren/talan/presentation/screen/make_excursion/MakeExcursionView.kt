/*
 * Builds the screen for requesting an excursion. It has a toolbar, a scrollable form with a
 * first-name field, a phone field and a user-agreement view, a loading indicator that starts
 * hidden, and a floating submit button. The activity and a snackbar UiResolver come through the
 * constructor, and the controller is injected afterwards through a method. createView must run
 * before any other member is used, because it assigns every lateinit widget field. On submit the
 * three fields are validated first, and the name and phone reach the controller only when all of
 * them pass.
 */
package ru.syneren.talan.presentation.screen.make_excursion

import android.graphics.Color
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.hintResource
import ru.syneren.anko.hintTextColor
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.lines
import ru.syneren.anko.margin
import ru.syneren.anko.matchParent
import ru.syneren.anko.scrollView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColor
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.support_v4.space
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.applySoftInputAdjustResize
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.view.LoadingIndicatorView
import ru.syneren.talan.view.validatable_view.validatableUserAgreement
import ru.syneren.talan.view.validatable_view.UserAgreementViewNative
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInput
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

class MakeExcursionView @Inject constructor(
        private val activity: AppCompatActivity,
        @Named("snackbar") private val uiResolver: UiResolver
) : MakeExcursionContract.View {

    /**
     * Loaded once per view instance and reused by applyEditStyle for both edits.
     */
    private val typefaceRegular = FontCache.getFont("roboto-regular")
    private lateinit var controller: MakeExcursionContract.Controller

    private lateinit var phoneEdit: ValidatablePhoneInput
    private lateinit var firstNameEdit: ValidatableEdit
    private lateinit var userAgreementView: ValidatableUserAgreement
    private lateinit var contentContainer: View
    private lateinit var loadingIndicator: LoadingIndicatorView
    private lateinit var actionButton: Button

    private lateinit var phoneMask: String

    /**
     * Method injection: the injector calls this after construction, so controller is set before
     * clicks or menu events can reach it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override fun setController(controller: MakeExcursionContract.Controller) {
        this.controller = controller
    }

    override fun createView(container: ViewGroup): LinearLayout = container.context.verticalLayout {
        backgroundResource = R.color.white_smoke
        activity.applySoftInputAdjustResize()

        phoneMask = context.getString(R.string.login_phone_mask)

        toolbar {
            id = R.id.toolbar
            navigationIconResource = R.drawable.ic_back_black_24dp
            titleResource = R.string.make_excursion_title
            applyDefaultStyle()
            applyDefaultElevation()
            // Making this toolbar the support action bar routes its up-arrow clicks to
            // onOptionsItemSelected as android.R.id.home.
            activity.setSupportActionBar(this)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height))

        scrollView {
            // Kept so the submit handler can find which form child currently holds focus when
            // hiding the keyboard.
            contentContainer = this

            verticalLayout {
                val extraPadding = dip(50)
                val dividerHeight = dip(1)
                val spaceHeight = dip(12)

                space().lparams(width = matchParent, height = spaceHeight)

                ankoView({ ValidatableEdit(it) }, 0) {
                    firstNameEdit = this
                    hintResource = R.string.make_excursion_first_name
                    applyEditStyle()

                    // A lambda is passed because phoneEdit is only assigned further down in this
                    // block; reading it directly here would throw, since the lateinit is still
                    // unset.
                    applyNextImeAction { phoneEdit }

                }.lparams(width = matchParent, height = matchParent)

                space().lparams(width = matchParent, height = spaceHeight)
                ankoView({ ValidatablePhoneInput(it) }, 0) {
                    phoneEdit = this
                    hintResource = R.string.make_excursion_phone
                    // The last field uses Done with no custom listener, so the action is left to
                    // default handling.
                    imeOptions = EditorInfo.IME_ACTION_DONE

                    applyEditStyle()

                }.lparams(width = matchParent, height = extraPadding)
                space().lparams(width = matchParent, height = spaceHeight)
                userAgreementView = validatableUserAgreement {
                }.lparams(width = matchParent, height = wrapContent)

            }.lparams(width = matchParent, height = wrapContent)

        }.lparams(width = matchParent, height = matchParent) {
            // Weight 1 gives the scroll view the height left over by the toolbar and the bottom
            // button.
            weight = 1f
        }

        val baseHeight = dimen(R.dimen.round_floating_bottom_button_height)
        val buttonMargin = dip(6)

        loadingIndicator = customView<LoadingIndicatorView> {
            // GONE takes no layout space, so the indicator shows only after showLoadingIndicator.
            visibility = View.GONE

            backgroundColor = Color.WHITE

        }.lparams(width = matchParent, height = matchParent)

        ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonWithoutPaddingStyle) }, 0) {
            setText(R.string.make_excursion_apply)
            actionButton = this
            horizontalPadding = dip(16)
            setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
            applyMediumFontFamily()

            onClick {
                // A new handler is built on every click from the three fields in top-to-bottom
                // form order.
                val handler = ValidateHandlerScroll(
                        mutableListOf<ValidatableView>(
                                firstNameEdit,
                                phoneEdit,
                                userAgreementView
                        ))

                // If any field fails, handle() is called and the controller is not invoked for
                // this click.
                if (!handler.isFieldsStateRight()) {
                    handler.handle()
                    return@onClick
                }

                controller.onMakeExcursion(
                        firstNameEdit.text.toString(),
                        phoneEdit.text.toString()
                )

                // findFocus returns null when nothing in the form is focused, so phoneEdit serves
                // as the fallback view for hiding the keyboard.
                activity.hideKeyboard(contentContainer.findFocus() ?: phoneEdit)
            }
        }.apply {
            setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
        }.lparams(width = matchParent, height = dimen(R.dimen.round_floating_bottom_button_height)) {
            // Inside the vertical layout, END aligns the button horizontally and the margin keeps
            // it 6dp off the edges.
            gravity = Gravity.END or Gravity.BOTTOM
            margin = dip(6)
        }

        activity.applySoftInputAdjustResize()
    }

    /**
     * A fresh UiResolution wrapping the snackbar resolver is created on every read of this
     * property.
     */
    override val resolution get() = UiResolution(uiResolver)

    /**
     * The cast requires that validatableUserAgreement built a UserAgreementViewNative; any other
     * type throws ClassCastException.
     */
    override fun setLicenseLinks(agree: String, policy: String) {
        (userAgreementView as UserAgreementViewNative).setData(agree, policy)
    }

    /**
     * Only the toolbar home item is consumed, returning true; every other item returns false so
     * other handlers can process it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Falls back to phoneEdit when the activity has no focused view, because
                // hideKeyboard needs a non-null view.
                activity.hideKeyboard(activity.currentFocus ?: phoneEdit)
                controller.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /**
     * Shared single-line styling for both edits. maxLines, lines and singleLine together keep text
     * on one row, so the IME action key is shown instead of a newline.
     */
    private fun EditText.applyEditStyle() {
        val ctx = context

        textColor = ContextCompat.getColor(ctx, R.color.text_black)
        hintTextColor = ContextCompat.getColor(ctx, R.color.text_grey)
        textSize = 17f
        typeface = typefaceRegular
        maxLines = 1
        lines = 1
        singleLine = true
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        backgroundResource = R.color.background
        horizontalPadding = ctx.dip(16)
        applyRegularFontFamily()
    }

    // On the "next" IME action moves focus to the edit returned by nextEditGetter
    private fun EditText.applyNextImeAction(nextEditGetter: () -> EditText) {
        imeOptions = EditorInfo.IME_ACTION_NEXT
        // True is returned only for the next action, which moves focus forward; any other actionId
        // returns false and falls through to default editor behaviour.
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    nextEditGetter().requestFocus()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

}
