package ru.syneren.talan.view.raiting

/**
 * Ratings are 1-based. getRateCount returns 0 when nothing is selected.
 */
interface RatingView {
    fun onRateCountChange(onChange: (Int) -> Unit)
    fun getRateCount(): Int
}
