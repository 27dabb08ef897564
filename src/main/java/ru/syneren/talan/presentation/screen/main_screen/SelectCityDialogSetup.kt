/*
 * Configures the city-selection bottom sheet: asks viewMethods for a city view built from the
 * current city state, the controller's activity and the dialog, points its arrow downward and
 * gives the sheet a white background. The returned view must be a SelectCityView, or the cast
 * throws.
 */
package ru.syneren.talan.presentation.screen.main_screen

import ru.syneren.anko.imageResource
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class SelectCityDialogSetup(
    private val viewMethods: MainScreenControllerViewMethods,
    private val cityState: MainScreenView.CityState,
    private val controller: MainScreenController
) : (BottomSheetDialogExpanded) -> Unit {
    override fun invoke(dialog: BottomSheetDialogExpanded) {
        (viewMethods.getSelectCityView(
            cityState,
            controller.dialogHolder.appCompatActivity,
            dialog
        ) as SelectCityView).apply {
            buyerSelectCityArrow.imageResource = R.drawable.ic_bottom_sheet_arrow_down
        }
        dialog.setDefaultWhiteBackground()
    }
}
