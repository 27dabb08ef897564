/*
 * Orders items ascending by sortPosition after casting each to IOfferGroupModel; any other element
 * type throws ClassCastException.
 */
package ru.syneren.talan.presentation.screen.main_screen

import java.util.Comparator

class OfferGroupSortComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val a: IOfferGroupModel = first as IOfferGroupModel
        val b: IOfferGroupModel = second as IOfferGroupModel
        return compareValues(
            a.sortPosition, b.sortPosition
        )
    }

}
