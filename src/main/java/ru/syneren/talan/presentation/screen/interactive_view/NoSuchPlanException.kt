/*
 * A runtime error whose message lists the filter's offer group, block, section and floor, one per
 * line.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class NoSuchPlanException(filter: InteractiveViewFilter) : RuntimeException(
        """
        offerGropuId: ${filter.offerGroupId}
        block: ${filter.block}
        section: ${filter.section}
        floor: ${filter.floor}
        """.trimIndent() + "\n"
)
