/*
 * Wraps an expanded bottom sheet so that calling this no-argument function dismisses it, for use
 * as a callback by item handlers.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class FilterControllerDismissSheetRef(private val expanded : BottomSheetDialogExpanded) : Function0<Unit> {
    override fun invoke() { expanded.dismiss() }
}
