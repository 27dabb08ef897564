/*
 * Shared contract for rating widgets: read the current count and observe changes.
 */
package ru.syneren.talan.presentation.view.raiting

interface RatingView {

    fun onRateCountChange(onChange:(count: Int) -> Unit)
    fun getRateCount(): Int
}
