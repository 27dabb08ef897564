/*
 * Supplies the inner EditText of the binding's realtor last-name view, matching the getter shape
 * that ApplyNextImeAction takes.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.widget.EditText

internal class RealtorLastNameFieldGetter(
    private val controller: ReserveFormController
) : () -> EditText {

    /**
     * Looked up on each call.
     */
    override fun invoke(): EditText = controller.binding.reserveFormScreenRealtorLastName.field
}
