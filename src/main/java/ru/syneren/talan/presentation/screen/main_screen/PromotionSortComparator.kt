/*
 * Sorts promotions ascending by sortPosition: positions 3 and 1 compare positive, so the item at 1
 * goes first; elements that are not PromotionModel throw.
 */
package ru.syneren.talan.presentation.screen.main_screen

import java.util.Comparator

import ru.syneren.talan.entity.PromotionModel

class PromotionSortComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val a: PromotionModel = first as PromotionModel
        val b: PromotionModel = second as PromotionModel
        return compareValues(
            a.sortPosition, b.sortPosition
        )
    }

}
