package ru.syneren.talan.presentation.screen.main_screen

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Ref

/**
 * Picking a city is handled through the shared ref, so the dismiss that follows does not refresh.
 */
private class SelectCityHandler(
    private val controller: MainScreenController,
    private val dismissListener: Ref.ObjectRef<() -> Unit>,
    private val dialog: BottomSheetDialog
) : (String, Int) -> Unit {
    /**
     * The presenter gets the position before the dialog closes.
     */
    override fun invoke(name: String, selectedCityPos: Int) {
        controller.presenter.onCitySelected(selectedCityPos)

        // Replace the dismiss listener with a no-op so dismissing after a selection doesn't refresh
        dismissListener.element = {}

        // Runs after the swap so the dismissal sees the no-op.
        dialog.dismiss()
    }
}
