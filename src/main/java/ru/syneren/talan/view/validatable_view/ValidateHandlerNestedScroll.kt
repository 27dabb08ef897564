/*
 * Validates a fixed list of views; one method only reports overall validity, the other marks every
 * view.
 */
package ru.syneren.talan.view.validatable_view

import androidx.core.widget.NestedScrollView

class ValidateHandlerNestedScroll(
    override val checkList: List<ValidatableView>,
    private val scroll: NestedScrollView? = null
) : ValidateHandler {

    /**
     * Stops at the first invalid view and changes no warning.
     */
    override fun isFieldsStateRight(): Boolean = checkList.all { it.isValid() }

    override fun handle() {
        var first: ValidatableView? = null
        // Visits every view, so fields that became valid lose their warning in the same pass.
        checkList.forEach {
            if (!it.isValid()) {
                it.showWarning()
                if (first == null) {
                    first = it
                }
            } else {
                it.hideWarning()
            }
        }
    }
}
