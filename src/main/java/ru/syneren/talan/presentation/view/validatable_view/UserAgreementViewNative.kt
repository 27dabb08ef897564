/*
 * Lays out a row with a tinted checkbox on the left and an HTML agreement text with clickable
 * links to its right. The checkbox tint comes from a two-state color list, with grey for unchecked
 * and green for checked. setCheckBoxColor switches to a single flat color, except that
 * R.color.manatee restores the two-state list. The checked state is read through isChecked, and
 * changes are observed through onCheckedChange.
 */
package ru.syneren.talan.presentation.view.validatable_view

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
import ru.syneren.talan.presentation.common.extensions._buttonTintList
import ru.syneren.talan.presentation.common.extensions.asHtml

open class UserAgreementViewNative @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {


    val checkBox: CheckBox
    private val userAgreeText: TextView

    /**
     * Each row of states matches the color at the same index in colors, so index 0 (unchecked) is
     * cadet grey and index 1 (checked) is shamrock green.
     */
    var states = arrayOf(
        intArrayOf(-android.R.attr.state_checked), // unchecked
        intArrayOf(android.R.attr.state_checked) // checked
    )

    var colors = intArrayOf(
        ContextCompat.getColor(context, R.color.cadet_grey),
        ContextCompat.getColor(context, R.color.shamrock_green)
    )

    /**
     * This list is built once from states and colors at construction. Assigning new values to
     * those properties later does not rebuild it.
     */
    var tintCheckBox = ColorStateList(states, colors)

    init {
        verticalPadding = dip(10)
        horizontalPadding = context.dimen(R.dimen.padding_horizontal)
        isClickable = true
        // The checkbox gets a fixed id before the text is created, because the text's RIGHT_OF
        // rule points at that id.
        checkBox = tintedCheckBox {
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
            textColor = ContextCompat.getColor(context, R.color.manatee)
            textSizeDimen = R.dimen.text_normal
            // The raw license string is shown until setData is called. LinkMovementMethod makes
            // the links in the parsed HTML respond to taps.
            text = context.getString(R.string.license).asHtml()
            movementMethod = LinkMovementMethod.getInstance()
            layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                addRule(CENTER_VERTICAL)
                addRule(RIGHT_OF, R.id.user_agreement_check_box)
            }
        }
    }

    val isChecked: Boolean
        get() = checkBox.isChecked

    fun setData(agree: String, policy: String, licenseRes: Int = R.string.license) {
        // The license string is used as a format pattern, with agree and policy as its first and
        // second arguments, and the result is then parsed as HTML.
        userAgreeText.text = context.getString(licenseRes).format(agree, policy).asHtml()
    }

    fun setCheckBoxColor(@ColorRes colorResource: Int) {
        userAgreeText.textColorResource = colorResource
        // With manatee, the two-state list comes back, so the checkbox is grey when unchecked and
        // green when checked. Any other resource tints both states the same color.
        if (colorResource == R.color.manatee) {
            checkBox._buttonTintList = tintCheckBox
        } else {
            checkBox._buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
        }
    }

    inline fun onCheckedChange(
        crossinline onCheck: (buttonView: CompoundButton, isChecked: Boolean) -> Unit
    ) {
        // setOnCheckedChangeListener replaces any listener set before, so only the latest onCheck
        // callback receives changes.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheck.invoke(buttonView, isChecked)
        }
    }
}
