/*
 * Dismisses whatever dialog it receives; DocumentationDialogBuilder passes it to okButton.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.DialogInterface

internal object DocumentationDismiss : (DialogInterface) -> Unit by {
    it.dismiss()
}
