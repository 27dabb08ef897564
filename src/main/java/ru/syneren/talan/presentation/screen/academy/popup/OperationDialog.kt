package ru.syneren.talan.presentation.screen.academy.popup

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademyOperationPopupBinding
import ru.syneren.talan.entity.academy.OperationData
import ru.syneren.talan.presentation.screen.academy.helper.BtnTitleDialog
import ru.syneren.talan.presentation.screen.academy.helper.DescriptionDialog
import ru.syneren.talan.presentation.screen.academy.helper.TitleDialog

/**
 * The popup about the realtor's last talan operation on the academy screen. The button hands the
 * operation to onClick (the presenter opens the market for an accrual) and closes the popup; the
 * cross only closes it.
 */
class OperationDialog(
    context: Context,
    parent: ViewGroup,
    private val operationData: OperationData,
    private val onClick: (OperationData) -> Unit
) : Dialog(context) {

    private val binding = AcademyOperationPopupBinding.inflate(LayoutInflater.from(context), parent, false)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        with(binding) {
            title.text = operationData.TitleDialog(root)
            text.text = operationData.DescriptionDialog(root)
            btnTransition.text = operationData.BtnTitleDialog(root)
            image.setImageResource(R.drawable.ic_academy_talan)
            close.setImageResource(R.drawable.ic_close_popup)

            btnTransition.setOnClickListener {
                onClick(operationData)
                dismiss()
            }
            close.setOnClickListener { dismiss() }
        }
    }
}
