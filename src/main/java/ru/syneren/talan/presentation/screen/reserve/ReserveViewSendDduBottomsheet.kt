/*
 * Sets up a bottom-sheet dialog for sending a DDU request by inflating its layout, sizing and
 * styling the sheet, and prefilling the customer's name and phone from the reserve's order. The
 * apply handler gets this same binding, view and model, so it works from the fields filled here.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.view.LayoutInflater
import java.lang.ref.WeakReference
import ru.syneren.talan.databinding.ReserveSendDduBottomsheetBinding
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

/**
 * Implemented as a function of the dialog, so it can be passed where a sheet-configuring lambda is
 * expected; each invocation inflates a fresh binding.
 */
internal class ReserveViewSendDduBottomsheet(
    private val reserveModel: ReserveModel,
    private val reserveView: ReserveView
) : (BottomSheetDialogExpanded) -> Unit {

    override fun invoke(dialogExpanded: BottomSheetDialogExpanded) {
        val binding = ReserveSendDduBottomsheetBinding.inflate(LayoutInflater.from(dialogExpanded.context))

        dialogExpanded.setContentView(binding.root)
        // The half-expanded state takes 0.4 of the parent's height.
        dialogExpanded.behavior.setHalfExpandedRatio(0.4f)
        dialogExpanded.setDefaultWhiteBackground()

        binding.reserveBottomsheetClose.setOnClickListener(
            ReserveSendDduDismissAction(dialogExpanded)
        )

        binding.reserveBottomsheetLastname.field.setText(reserveModel.order.customerLastName)
        binding.reserveBottomsheetFirstname.field.setText(reserveModel.order.customerFirstName)
        binding.reserveBottomsheetMiddlename.field.setText(reserveModel.order.customerMiddleName)
        binding.reserveBottomsheetPhone.field.setText(reserveModel.order.customerPhone.trimToPhoneNumber())

        // Held weakly, so the view's reference to the loader does not keep this sheet's views in
        // memory after the dialog is gone.
        reserveView.dduLoader = WeakReference(binding.reserveBottomsheetLoader)
        binding.reserveBottomsheetApplyButton.setOnClickListener(
            ReserveSendDduClickHandler(binding, reserveView, reserveModel)
        )
    }

}
