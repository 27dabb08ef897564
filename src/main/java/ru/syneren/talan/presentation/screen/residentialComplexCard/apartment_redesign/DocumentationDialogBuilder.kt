/*
 * Fills an AlertDialog.Builder with the buyer_residential_complex_no_documentation message and an
 * OK button handled by DocumentationDismiss, in the same way as BuildingProgressDialogBuilder.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import androidx.appcompat.app.AlertDialog
import ru.syneren.talan.presentation.screen.interactive_view.okButton

internal object DocumentationDialogBuilder : (AlertDialog.Builder) -> Unit by {
    it.setMessage(ru.syneren.talan.R.string.buyer_residential_complex_no_documentation)
    it.okButton(DocumentationDismiss)
}
