/*
 * Reports a save-filter click with the given complex names to statistics and changes no filter
 * state.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logClickSaveFilter

object SaveAsBookmarksAction: Function2<Statistic, String, Unit> {

    override operator fun invoke(statistic: Statistic, complexNames: String) {
        statistic.logClickSaveFilter(complexNames)
    }
}
