/*
 * Pairs each display mode with the string resource id used as its title.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc

import ru.syneren.talan.R

enum class Mode(val title: Int) {
    PLOT_MODE(R.string.average_price_list),
    LIST_MODE(R.string.average_price_plot)
}
