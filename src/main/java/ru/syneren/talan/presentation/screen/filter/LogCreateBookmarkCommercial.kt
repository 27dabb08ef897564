/*
 * Stateless function object that SaveCommercialBookmarks passes to setLogCreateBookmarks; it
 * forwards the complex names to logCreateBookmark on the Statistic.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logCreateBookmark

internal object LogCreateBookmarkCommercial: (Statistic, String) -> Unit {

    override fun invoke(statistic: Statistic, complexNames: String) {
        statistic.logCreateBookmark(complexNames)
    }

}
