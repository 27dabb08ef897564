/*
 * Lays out a checkbox at the left edge with an HTML text beside it, both created in the init
 * block, and exposes the box's checked state. setData replaces the text with a formatted,
 * HTML-parsed string. setCheckBoxColor recolors the text and retints the box in one call.
 * onCheckedChange relays toggles to a caller lambda. The two-state tint built from states and
 * colors is applied only when the manatee color is requested.
 */
package ru.syneren.talan.view.validatable_view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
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

import ru.syneren.anko.appcompat_v7.tintedCheckBox
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.asHtml
import ru.syneren.talan.presentation.common.extensions._buttonTintList

@SuppressLint("ViewConstructor")
open class UserAgreementViewNative @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attr, defStyleAttr) {

    /**
     * Rows pair with colors by index, and the row matching the box's state picks the color: an
     * unchecked box gets cadet_grey and a checked one gets shamrock_green.
     */
    var states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),  // unchecked
            intArrayOf(android.R.attr.state_checked)   // checked
    )
    var colors = intArrayOf(
            ContextCompat.getColor(context, R.color.cadet_grey), // unchecked
            ContextCompat.getColor(context, R.color.shamrock_green)   // checked
    )
    /**
     * Built once from the arrays held at construction, so reassigning states or colors later
     * leaves this list unchanged.
     */
    var tintCheckBox = ColorStateList(states, colors)

    val checkBox: CheckBox
    private val userAgreeText: TextView

    fun isChecked() = checkBox.isChecked


    /**
     * The string behind licenseRes needs format specifiers for agree and policy, filled in that
     * order. The result is parsed as HTML so its links respond through the movement method set in
     * init.
     */
    fun setData(
        agree: String,
        policy: String,
        @StringRes licenseRes: Int = R.string.license
    ) {
        userAgreeText.text = context.getString(licenseRes)
            .format(agree, policy)
            .asHtml()
    }

    fun setCheckBoxColor(@ColorRes colorResource: Int) {
        userAgreeText.textColorResource = colorResource

        // Manatee is the text's starting color, so asking for it restores the two-state tint. Any
        // other color, such as a red, tints the box the same whether it is checked or not.
        if (colorResource == R.color.manatee) {
            checkBox._buttonTintList = tintCheckBox
        } else {
            checkBox._buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
        }
    }

    /**
     * Replaces any earlier listener, so only the latest lambda is called.
     */
    fun onCheckedChange(onCheck: (CompoundButton, Boolean) -> Unit) {
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheck(buttonView, isChecked)
        }
    }

    init {
        verticalPadding = dip(10)
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true

        checkBox = tintedCheckBox {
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

            this.setTextColor(ContextCompat.getColor(context, R.color.manatee))
            this.textSizeDimen = R.dimen.text_normal
            // Shows the license string without format arguments until setData supplies agree and
            // policy.
            text = context.getString(R.string.license).asHtml()
            movementMethod = LinkMovementMethod.getInstance()
            layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                // RIGHT_OF needs checkBox.id, which is why the box is created and given its id
                // first.
                addRule(RelativeLayout.RIGHT_OF, checkBox.id)
            }
        }

    }
}
