/*
 * Handles a rating pick: logs the value as text with a click event, forwards it to onEstimate,
 * then dismisses the dialog.
 */
package ru.syneren.talan.android.popup_shower

import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class EstimateRatingListener(
    private val onEstimate: (Int) -> Unit,
    private val dialog: BottomSheetDialogExpanded,
) : Function1<Int, Unit> {
    override fun invoke(rating: Int) {
        Statistic.logCustomEvent(
            "reviewOfficePopup",
            "clickEvaluation",
            rating.toString(),
        )

        // onEstimate runs before dismiss, while the dialog is still showing.
        onEstimate(rating)
        dialog.dismiss()
    }
}
