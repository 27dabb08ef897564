/*
 * A checkbox followed by HTML-formatted agreement text with clickable links, used as a validatable
 * form field whose condition holds only while the box is checked. The warning state is shown only
 * by recoloring the text, red for a warning and manatee grey otherwise. In init the checkbox is
 * given a fixed id so the text can be placed to its right, and then hideWarning sets the neutral
 * color. setData rebuilds the text from a format resource, and onCheckedChange passes a listener
 * straight to the checkbox.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.syneren.anko.appcompat_v7.tintedCheckBox
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.asHtml
import ru.syneren.talan.presentation.view.validatable_view.ValidatableView

open class UserAgreementNativeMy
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    ValidatableView {

    // The lambda reads the checkbox each time validation calls it, so it reflects the current
    // state and not the state at construction.
    override val condition: () -> Boolean = { isChecked() }

    override fun hideWarning() {
        setCheckBoxColor(R.color.manatee)
    }

    override fun showWarning() {
        setCheckBoxColor(R.color.text_red)
    }

    // This pairs with colors index by index: entry 0 (state_checked negated, that is unchecked)
    // goes with cadet grey, and entry 1 (checked) goes with shamrock green.
    var states = arrayOf(
        intArrayOf(-android.R.attr.state_checked), // unchecked
        intArrayOf(android.R.attr.state_checked)  // checked
    )

    // These are resolved to color ints once, from the context at construction, so their order must
    // stay in step with states.
    var colors = intArrayOf(
        ContextCompat.getColor(context, R.color.cadet_grey),
        ContextCompat.getColor(context, R.color.shamrock_green)
    )

    val checkBox: CheckBox
    private val userAgreeText: TextView

    init {

        verticalPadding = dip(10)
        horizontalPadding = dimen(R.dimen.padding_horizontal)

        // A clickable container consumes taps that land on its padding instead of passing them up
        // to its parent.
        isClickable = true

        checkBox = tintedCheckBox {
            // The text's RIGHT_OF rule looks the checkbox up by this id.
            id = R.id.user_agreement_check_box
            layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                addRule(ALIGN_PARENT_LEFT)
                addRule(CENTER_VERTICAL)
            }
        }

        userAgreeText = textView {
            id = R.id.user_agreement_text
            leftPadding = dip(8)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            isClickable = true
            textColor = ContextCompat.getColor(this.context, R.color.manatee)
            textSizeDimen = R.dimen.text_normal
            // Unlike setData, no String.format is applied here, so any format specifiers in the
            // string show as they stand until setData runs.
            val license_i_am = context.getString(R.string.license_I_am)
            text = license_i_am.asHtml()
            // LinkMovementMethod makes the links inside the HTML text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                addRule(CENTER_VERTICAL)
                addRule(RIGHT_OF, R.id.user_agreement_check_box)
            }
        }

        // This starts the view in the neutral, non-warning color.
        hideWarning()
    }

    fun setData(agree: String, policy: String, licenseRes: Int = R.string.license_I_am) {
        val stringFormat = context.getString(licenseRes)
        val finalString = String.format(stringFormat, agree, policy)
        userAgreeText.text = finalString.asHtml()
    }

    // Only the agreement text changes color; the checkbox tint is left as it is.
    fun setCheckBoxColor(@ColorRes colorResource: Int) {
        userAgreeText.textColorResource = colorResource
    }

    fun isChecked(): Boolean = checkBox.isChecked

    // A CompoundButton holds a single change listener, so each call replaces the one set before.
    fun onCheckedChange(onCheck: (buttonView: CompoundButton, isChecked: Boolean) -> Unit) {
        checkBox.setOnCheckedChangeListener(onCheck)
    }
}
