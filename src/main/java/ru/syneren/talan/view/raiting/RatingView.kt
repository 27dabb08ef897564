package ru.syneren.talan.view.raiting

/**
 * Ratings are 1-based. rateCount is 0 when nothing is selected.
 */
interface RatingView {
    fun onRateCountChange(onChange: (Int) -> Unit)
    val rateCount: Int
}
