/*
 * Stateless function object that forwards a complex-names string to the logClickSaveFilter
 * statistics extension on the given Statistic.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logClickSaveFilter

internal object LogClickSaveFilter: (Statistic, String) -> Unit {

    override fun invoke(statistic: Statistic, complexNames: String) {
        statistic.logClickSaveFilter(complexNames)
    }

}
