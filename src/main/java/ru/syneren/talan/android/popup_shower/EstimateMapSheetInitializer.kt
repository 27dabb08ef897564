/*
 * Fills a bottom sheet dialog with the office rating layout and wires its controls. On each call
 * it logs a show event, sets content and background, and logs then dismisses on the close button.
 * Rating changes go to EstimateRatingListener, which passes the chosen value to onEstimate.
 */
package ru.syneren.talan.android.popup_shower

import android.view.LayoutInflater
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.talan.R
import ru.syneren.talan.databinding.BottomSheetEstimateOfficeBinding
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class EstimateMapSheetInitializer(
    private val onEstimate: (Int) -> Unit,
) : Function1<BottomSheetDialogExpanded, Unit> {
    override fun invoke(dialog: BottomSheetDialogExpanded) {
        val binding =
            BottomSheetEstimateOfficeBinding.inflate(LayoutInflater.from(dialog.context))

        Statistic.logCustomEvent(
            "reviewOfficePopup",
            "evaluationShow",
        )

        // The inflated view becomes the dialog's only content, so the listeners below attach to
        // views the user sees.
        dialog.setContentView(binding.root)
        dialog.setBackground(R.drawable.bottom_sheet_background)
        binding.bottomSheetEstimateOfficeClose.setOnClickListener {
            Statistic.logCustomEvent(
                "reviewOfficePopup",
                "closeByUser",
            )

            dialog.dismiss()
        }

        // Picking a rating also closes the dialog.
        binding.bottomSheetEstimateOfficeRating.onRateCountChange(EstimateRatingListener(onEstimate, dialog))
    }
}
