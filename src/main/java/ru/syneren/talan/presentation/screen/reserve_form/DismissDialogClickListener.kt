/*
 * View click callback that dismisses the owner's current dialog, and does nothing when no dialog
 * is set.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View

internal class DismissDialogClickListener(
    private val owner: ReserveFormViewMethodsImpl
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.dialog?.dismiss()
    }
}
