/*
 * Fills an AlertDialog.Builder with the buyer_residential_complex_no_building_progress message and
 * an OK button whose handler is BuildingProgressDismiss.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import androidx.appcompat.app.AlertDialog
import ru.syneren.talan.presentation.screen.interactive_view.okButton

internal object BuildingProgressDialogBuilder : (AlertDialog.Builder) -> Unit by {
    it.setMessage(ru.syneren.talan.R.string.buyer_residential_complex_no_building_progress)
    it.okButton(BuildingProgressDismiss)
}
