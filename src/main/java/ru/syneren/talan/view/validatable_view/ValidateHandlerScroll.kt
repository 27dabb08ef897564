/*
 * Runs a validation pass over a fixed list of views: invalid ones show a warning and valid ones
 * hide it. The optional ScrollView then scrolls to the top of the first invalid view, if that view
 * is an Android View.
 */
package ru.syneren.talan.view.validatable_view

import android.view.View
import android.widget.ScrollView

class ValidateHandlerScroll(
        override val checkList: List<ValidatableView>,
        private val scroll: ScrollView? = null
) : ValidateHandler {

    override fun isFieldsStateRight() = checkList.all { it.isValid() }

    override fun handle() {
        var viewForScroll: ValidatableView? = null
        checkList.forEach {
            if (!it.isValid()){
                it.showWarning()
                if (viewForScroll == null) viewForScroll = it
            } else
                it.hideWarning()
        }

        scrollToView(viewForScroll)
    }

    fun scrollToView(viewForHandle: ValidatableView?) {
        (viewForHandle as? View)?.let {
            scroll?.scrollTo(0, it.top)
        }
    }
}
