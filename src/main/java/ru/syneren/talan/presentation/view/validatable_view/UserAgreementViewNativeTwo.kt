/*
 * Builds a validatable agreement row: a tinted checkbox pinned left and vertically centred, with
 * an HTML text view to its right whose links respond to taps. Validation passes only while the
 * checkbox is checked, and warnings are shown by switching the agreement text between its normal
 * and red colours.
 */
package ru.syneren.talan.presentation.view.validatable_view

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
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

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
import ru.syneren.anko.appcompat_v7.tintedCheckBox

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.asHtml

class UserAgreementViewNativeTwo @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
): RelativeLayout(context, attr, defStyleAttr), ValidatableView {

    /**
     * Evaluated on each call, so it reflects the checkbox state at that moment.
     */
    override val condition = { isChecked() }

    val checkBox: CheckBox
    private val userAgreeText: TextView

    /**
     * Paired by index with colors: index 0 matches the unchecked state, index 1 the checked state.
     */
    var states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )

    var colors = intArrayOf(
        ContextCompat.getColor(context, R.color.cadet_grey),
        ContextCompat.getColor(context, R.color.shamrock_green)
    )


    init {
        verticalPadding = dip(10)
        horizontalPadding = dimen(R.dimen.padding_horizontal)

        isClickable = true

        checkBox = tintedCheckBox {
            // The text view's RIGHT_OF rule refers to this id to sit beside the checkbox.
            id = R.id.user_agreement_check_box

            layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
        }

        userAgreeText = textView {
            id = R.id.user_agreement_text

            leftPadding = dip(8)

            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL

            isClickable = true

            textColor = ContextCompat.getColor(context, R.color.manatee)
            textSizeDimen = R.dimen.text_normal

            text = context.getString(R.string.license).asHtml()

            movementMethod = LinkMovementMethod.getInstance()

            layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.RIGHT_OF, R.id.user_agreement_check_box)
            }
        }

        hideWarning()
    }

    fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    /**
     * agree and policy become the first and second format arguments of the chosen string resource,
     * and the HTML result replaces the text set in init.
     */
    fun setData(agree: String, policy: String, @StringRes licenseRes: Int = R.string.license) {
        userAgreeText.text = context.getString(licenseRes).format(agree, policy).asHtml()
    }

    /**
     * Despite its name, this recolours the agreement text, not the checkbox.
     */
    fun setCheckBoxColor(@ColorRes colorResource: Int) {
        userAgreeText.textColorResource = colorResource
    }

    fun onCheckedChange(onCheck: (CompoundButton, Boolean) -> Unit) {
        // Replaces any earlier listener on each call and forwards the button and its new checked
        // state.
        checkBox.setOnCheckedChangeListener { compoundButton, b ->
            onCheck(compoundButton, b)
        }
    }

    /**
     * Also applied from init, so the view starts in this colour.
     */
    override fun hideWarning() {
        setCheckBoxColor(R.color.manatee)
    }

    override fun showWarning() {
        setCheckBoxColor(R.color.text_red)
    }

}
