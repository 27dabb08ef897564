/*
 * Adapts a lambda to a RatingBar change listener, forwarding the bar, the new rating and whether
 * the user made the change.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.RatingBar

class RatingBarChangeListenerAdapter(
        private val function: (RatingBar?, Float, Boolean) -> Unit
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        function.invoke(ratingBar, rating, fromUser)
    }
}
