/*
 * Holds the selected block, section and floor and counts how many filters apply.
 */
package ru.syneren.talan.presentation.screen.interactive_view

data class InteractiveViewFilter(
    val offerGroupId: String,
    val block: String,
    val section: String,
    val floor: Int,
) {
    /**
     * The two constant terms always add 2, so the result is 2 to 4; block "A" with an empty
     * section gives 3.
     */
    fun getFilterCount() =
        (if (block.isEmpty()) 0 else 1) +
                1 +
                (if (section.isEmpty()) 0 else 1) +
                1
}
