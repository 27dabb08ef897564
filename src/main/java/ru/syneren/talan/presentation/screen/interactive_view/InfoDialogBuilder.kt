/*
 * Configures an alert builder to show the given info layout and to dismiss the dialog when it is
 * cancelled.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import androidx.appcompat.app.AlertDialog
import ru.syneren.talan.databinding.InteractiveViewInfoDialogBinding

class InfoDialogBuilder(private val binding: InteractiveViewInfoDialogBinding) : (AlertDialog.Builder) -> Unit {
    override fun invoke(alert: AlertDialog.Builder) {
        alert.apply {

            setOnCancelListener {
                it.dismiss()
            }

            setView(binding.root)
        }
    }

}
