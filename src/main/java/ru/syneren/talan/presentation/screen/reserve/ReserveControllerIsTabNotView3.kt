/*
 * Predicate object selecting reserves whose order's viewed flag is false, by negation.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.talan.entity.ReserveModel

internal object ReserveControllerIsTabNotView3:
        (ReserveModel) -> Boolean {
    override operator fun invoke(it: ReserveModel): Boolean = !it.order.viewed
}
