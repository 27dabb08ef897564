/*
 * Turns a bottom sheet item click into an onClick call that carries the list item at the clicked
 * position.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class FilterControllerBottomSheetItemClick<T>(
        private val onClick: (T, Boolean, () -> Unit) -> Unit,
        private val list: List<T>,
        private val expanded: BottomSheetDialogExpanded
): Function3<String, Boolean, Int, Unit> {
    /**
     * The label goes unused; the item is looked up in list by index, and the callback passed along
     * dismisses expanded.
     */
    override fun invoke(label: String, selected: Boolean, index: Int) {
        // The index must fall inside list, or list[index] throws.
        onClick(list[index], selected, FilterControllerDismissSheetRef(expanded))
    }
}
