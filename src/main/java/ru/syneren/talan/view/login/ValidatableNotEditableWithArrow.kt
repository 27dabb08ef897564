/*
 * Shows a read-only validatable text field with a down-arrow icon placed at its end, inside a
 * RelativeLayout that sits in this LinearLayout. The inner ValidatableEdit does the real work, and
 * warnings, clicks and text all pass straight through to it. Validity adds one rule to the inner
 * check: the text must differ from the default set through setDefaultCondString, so leaving that
 * default in place fails.
 */
package ru.syneren.talan.view.login

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit

class ValidatableNotEditableWithArrow @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = R.attr.textInputLayoutStyle
) : LinearLayout(context, attributeSet, defStyleAttr), ValidatableView {

    /**
     * Evaluated only when called, so validateView is assigned by then. With no default set, the
     * text is compared against null, which is always unequal, so only the inner check counts.
     */
    override val condition: () -> Boolean = {
        validateView.condition.invoke() && validateView.field.text.toString() != defaultConditionString
    }

    override fun hideWarning() {
        validateView.hideWarning()
    }

    override fun showWarning() {
        validateView.showWarning()
    }

    fun getString() = validateView.field.text.toString()

    fun setString(title: String) = validateView.field.setText(title)

    /**
     * The listener goes on the inner field rather than on this layout, so taps on the field reach
     * it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        validateView.field.setOnClickListener(l)
    }

    private var defaultConditionString: String? = null

    /**
     * Also shows the string, so the view fails validation until its text is changed.
     */
    fun setDefaultCondString(string: String) {
        defaultConditionString = string
        setString(string)
    }

    private lateinit var validateView: ValidatableEdit

    init {
        relativeLayout {
            validateView = customView<ValidatableEdit> {
                field.isFocusable = false
                // Reads the hint from the first attribute of the styleable and recycles the
                // TypedArray right after.
                hint = context.obtainStyledAttributes(attributeSet, R.styleable.ValidatableNotEditableWithArrow, defStyleAttr, 0).let {
                    it.getString(0).also { _ -> it.recycle() }
                }
            }.lparams(matchParent, wrapContent)

            imageView {
                imageResource = R.drawable.ic_arrow_down_gray
            }.lparams(dip(16), dip(16)) {
                marginEnd = dip(16)
                gravity = Gravity.END
                topMargin = dip(40)
                bottomMargin = dip(8)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
    }

}
