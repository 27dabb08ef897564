/*
 * Builds a check box with a tappable agreement text to its right and uses it as a ValidatableView.
 * The field counts as valid only while the box is checked. showWarning and hideWarning switch the
 * agreement text between red and its normal grey. Init sets the default license text and starts in
 * the non-warning color. setData can replace that text with a formatted string built from two
 * arguments.
 */
package ru.syneren.talan.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.syneren.anko.appcompat_v7.tintedCheckBox
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftPadding
import ru.syneren.anko.rightOf
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.asHtml
import ru.syneren.talan.view.validatable_view.ValidatableView

open class UserAgreementNativeMy @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr:Int = 0)
    : RelativeLayout(context, attr, defStyleAttr), ValidatableView {

    /**
     * Bound in init to isChecked, so every validation call reads the box's current state rather
     * than a value saved at construction.
     */
    final override val condition: () -> Boolean
    /**
     * Indexes line up with colors below: index 0 is the unchecked state with cadet grey, and index
     * 1 is the checked state with shamrock green.
     */
    var states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),  // unchecked
        intArrayOf(android.R.attr.state_checked)   // checked
    )

    var colors = intArrayOf(
        ContextCompat.getColor(context, R.color.cadet_grey),
        ContextCompat.getColor(context, R.color.shamrock_green))

    val checkBox: CheckBox
    private val userAgreeText:TextView

    init {
        condition = this::isChecked

        verticalPadding = dip(10)
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true

        //Ивент клика обрабатывается в TextView, а не в View при нажатии ТОЛЬКО на TextView
        checkBox = tintedCheckBox {
            // rightOf at 212 resolves against this fixed resource id, so the id must stay stable.
            id = R.id.user_agreement_check_box
            // -2 is WRAP_CONTENT, so the box keeps its own size, aligned to the left and centered
            // vertically.
            val params = RelativeLayout.LayoutParams(-2, -2)
            params.addRule(ALIGN_PARENT_LEFT)
            params.addRule(CENTER_VERTICAL)
            layoutParams = params
        }

        userAgreeText = textView {
            id = R.id.user_agreement_text
            leftPadding = dip(8)
            textAlignment = RelativeLayout.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            isClickable = true
            textColor = ContextCompat.getColor(context, R.color.manatee)
            textSizeDimen = R.dimen.text_normal
            // This is the default text until setData is called. LinkMovementMethod on the next
            // line makes link spans in it respond to taps.
            text = context.getString(R.string.license_I_am).asHtml()
            movementMethod = LinkMovementMethod.getInstance()

            // -1 is MATCH_PARENT, so the text takes the whole remaining width to the right of the
            // box.
            layoutParams = RelativeLayout.LayoutParams(-1, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                centerVertically()
                rightOf(R.id.user_agreement_check_box)
            }
        }

        hideWarning()

    }

    fun isChecked(): Boolean = checkBox.isChecked

    fun setData(agree: String, policy:String, @StringRes licenseRes:Int = R.string.license_I_am) {
        // Exactly two arguments are spread into String.format, so licenseRes should use
        // placeholders for agree first and policy second. For example, "%1$s and %2$s" with
        // "Terms" and "Policy" gives "Terms and Policy" before the asHtml conversion.
        userAgreeText.text = String.format(context.getString(licenseRes), *arrayOf(agree, policy).copyOf(2)).asHtml()
    }

    /**
     * Only the agreement text color changes here. The check box tint is not touched.
     */
    fun setCheckBoxColor(colorResource: Int){
        userAgreeText.textColorResource = colorResource
    }
    fun onCheckedChange(onCheck: (CompoundButton, Boolean) -> Unit){
        // A new listener replaces the one set before.
        checkBox.setOnCheckedChangeListener (onCheck)
    }

    override fun hideWarning() {
        setCheckBoxColor(R.color.manatee)
    }

    override fun showWarning() {
        // hideWarning restores manatee, the same color the text gets at 205, so warning and normal
        // states differ only in this color.
        setCheckBoxColor(R.color.text_red)
    }
}
