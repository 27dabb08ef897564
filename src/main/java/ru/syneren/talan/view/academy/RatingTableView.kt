/*
 * A LinearLayout card for a rating, holding a title, a RecyclerView list fed by one RatingAdapter,
 * the current user's row, a show-all link and a session status. setData switches between the list
 * and an empty card, then sets the status on its own. The status therefore appears even when the
 * list is empty.
 */
package ru.syneren.talan.view.academy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import ru.syneren.talan.R
import ru.syneren.talan.databinding.BonusClubRatingTableViewBinding
import ru.syneren.talan.entity.academy.Rating
import ru.syneren.talan.entity.academy.RatingData
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.academy.adapter.RatingAdapter

class RatingTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BonusClubRatingTableViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The adapter is created once for each view, and each setData call passes a new list to it.
     */
    private val ratingAdapter: RatingAdapter = RatingAdapter()

    init {
        with(binding.ratingList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // This tells RecyclerView that changes to the adapter's content do not change the
            // list's own size.
            setHasFixedSize(true)
            adapter = ratingAdapter
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitle(@StringRes id: Int) {
        setTitle(context.getString(id))
    }

    fun setData(
        list: List<Rating>,
        yourRating: Rating? = null,
        session: RatingData.Status? = null,
        toAll: (() -> Unit)? = null
    ) {

        // если список не пуст
        if (list.isNotEmpty()) {
            binding.ratingView.visible = true
            binding.emptyCard.visible = false

            // Rows are only filled when the list is non-empty. An empty list leaves the adapter
            // holding its previous rows, hidden under the empty card.
            ratingAdapter.setData(list)

            // если есть ваше место в рейтинге
            if (yourRating != null) {
                binding.yourRating.visible = true
                // The name shown is always the your_rating string, not the name stored in the
                // Rating.
                binding.yourRating.setYourRating(
                    position = yourRating.position,
                    name = context.getString(R.string.your_rating),
                    balance = yourRating.balance
                )
            } else binding.yourRating.visible = false

            // если есть возможность развернуть список
            toAll?.let {
                // When toAll is given, the link is shown and a tap runs it. A null toAll goes to
                // the run branch and hides the link.
                binding.showAllList.visible = true
                // The View parameter is named _ so that it still refers to the toAll lambda.
                binding.showAllList.setOnClickListener { _ -> it() }
            }
                ?: run { binding.showAllList.visible = false }
        } else {
            // скрываем рейтинг и показываем empty card
            binding.ratingView.visible = false
            // Only these two containers are switched here. yourRating and showAllList keep
            // whatever visibility they had before.
            binding.emptyCard.visible = true
        }

        // если доступно состоняние рейтинговой сессии
        binding.ratingState.visible = session != null
        session?.let { newSession ->
            val str = when(newSession) {
                RatingData.Status.IN_PROGRESS -> context.getString(R.string.academy_rating_status_in_progress)
                RatingData.Status.COMPLETED -> context.getString(R.string.academy_rating_status_completed)
            }
            binding.ratingState.text = str
        }
    }
}
