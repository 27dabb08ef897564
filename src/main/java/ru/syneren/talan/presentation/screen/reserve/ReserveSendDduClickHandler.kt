/*
 * Handles the submit click of the DDU bottom sheet by checking the last name, first name, middle
 * name, phone and agreement fields and marking each invalid one. If any fail, the scroll validator
 * handles them; otherwise the four text fields and the reserve model go to the controller.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.view.View

import ru.syneren.talan.databinding.ReserveSendDduBottomsheetBinding
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

internal class ReserveSendDduClickHandler(
    private val dialogBinding: ReserveSendDduBottomsheetBinding,
    private val reserveView: ReserveView,
    private val reserveModel: ReserveModel
) : Function1<View, Unit> {

  override operator fun invoke(view: View) {

    val validatableFields = listOf<ValidatableView>(
      dialogBinding.reserveBottomsheetLastname,
      dialogBinding.reserveBottomsheetFirstname,
      dialogBinding.reserveBottomsheetMiddlename,
      dialogBinding.reserveBottomsheetPhone,
      dialogBinding.reserveBottomsheetUserAgreement
    )
    val validator = ValidateHandlerScroll(validatableFields)
    // Warnings are cleared first, so fields corrected since the last click lose their old mark.
    validatableFields.forEach {
      it.hideWarning()
    }
    val invalidFields = validatableFields.filter { !it.isValid() }
    invalidFields.forEach { it.showWarning() }
    // Scroll to the first invalid field, otherwise send the request
    if (invalidFields.isNotEmpty()) validator.handle()
    else {
      // The agreement field is validated but not sent, and the texts are passed exactly as typed,
      // without trimming.
      reserveView.controller.onSendDduClicked(
        reserveModel,
        dialogBinding.reserveBottomsheetLastname.field.text.toString(),
        dialogBinding.reserveBottomsheetFirstname.field.text.toString(),
        dialogBinding.reserveBottomsheetMiddlename.field.text.toString(),
        dialogBinding.reserveBottomsheetPhone.field.text.toString()
      )
    }
  }
}
