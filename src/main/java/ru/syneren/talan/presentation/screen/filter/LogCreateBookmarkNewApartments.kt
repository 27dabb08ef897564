/*
 * Function object used by SaveNewApartmentsBookmarks; it logs complex names through
 * logCreateBookmark, exactly as the commercial variant does.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logCreateBookmark

internal object LogCreateBookmarkNewApartments: (Statistic, String) -> Unit {

    override fun invoke(statistic: Statistic, complexNames: String) {
        statistic.logCreateBookmark(complexNames)
    }

}
