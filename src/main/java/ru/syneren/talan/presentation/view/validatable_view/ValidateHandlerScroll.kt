/*
 * Validates its views in list order. isFieldsStateRight only reports and stops at the first
 * failure, while handle updates every view's warning and scrolls to the first invalid one.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.view.View
import android.widget.ScrollView

class ValidateHandlerScroll(override val checkList: List<ValidatableView>,
                            private val scroll:ScrollView? = null) :
        ValidateHandler {

    override fun isFieldsStateRight(): Boolean {

        for (checkUnit in checkList) {
            if (!checkUnit.isValid())
                return false
        }

        return true
    }

    override fun handle() {

        var viewForHandle: ValidatableView? = null

        for(checkUnit in checkList){

            if(!checkUnit.isValid()){

                checkUnit.showWarning()
                // Only the first failing view in list order is kept as the scroll target.
                if(viewForHandle == null)
                    viewForHandle = checkUnit

            }else
                checkUnit.hideWarning()
        }

        scrollToView(viewForHandle)
    }

    fun scrollToView(viewForHandle: ValidatableView?){
       // Nothing happens when no view failed or the target is not a View; a null scroll view also
       // makes the call a no-op.
       val view = (viewForHandle as? View) ?: return
       // top is measured relative to the view's parent.
       val scrollTo = view.top
       scroll?.scrollTo(0,scrollTo)
    }

}
