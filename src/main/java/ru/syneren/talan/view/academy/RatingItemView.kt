/*
 * One row of a rating table, showing a position, a name and a balance. setYourRating styles the
 * row as the current user's, with a grey background and cool_gray digits. setData gives positions
 * 1 to 3 badge drawables on a white row. Both methods set the same badge background, digit colour
 * and row background, so a reused row fully switches between the two styles. The Int overloads
 * only convert the balance to a string.
 */
package ru.syneren.talan.view.academy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.RatingTableItemBinding

class RatingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RatingTableItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setYourRating(position: Int, name: String, balance: String) {
        with(binding) {
            this.position.setTextColor(resources.getColor(R.color.cool_gray))
            // The badge and the whole row share the F4F5F7 colour, so the highlighted row shows no
            // separate badge.
            positionFixFrame.setBackgroundResource(R.color.F4F5F7)
            itemView.setBackgroundResource(R.color.F4F5F7)
            this.position.text = position.toString()
            this.name.text = name
            talanBalance.text = balance
        }
    }

    fun setYourRating(position: Int, name: String, balance: Int) {
        setYourRating(position = position, name = name, balance = balance.toString())
    }

    fun setData(position: Int, name: String, balance: String) {
        with(binding) {
            // For example, position 2 gets ic_second_position with white digits. Position 4, 0 or
            // a negative value falls to the else branch, which gives a white badge with
            // light_black digits.
            when (position) {
                1 -> {
                    positionFixFrame.setBackgroundResource(R.drawable.ic_first_position)
                    this.position.setTextColor(resources.getColor(R.color.white))
                }
                2 -> {
                    positionFixFrame.setBackgroundResource(R.drawable.ic_second_position)
                    this.position.setTextColor(resources.getColor(R.color.white))
                }
                3 -> {
                    positionFixFrame.setBackgroundResource(R.drawable.ic_third_position)
                    this.position.setTextColor(resources.getColor(R.color.white))
                }
                else -> {
                    positionFixFrame.setBackgroundResource(R.color.white)
                    this.position.setTextColor(resources.getColor(R.color.light_black))
                }
            }
            // Setting white here overwrites the grey row left by an earlier setYourRating call.
            itemView.setBackgroundResource(R.color.white)
            this.position.text = position.toString()
            this.name.text = name
            talanBalance.text = balance
        }
    }

    fun setData(position: Int, name: String, balance: Int) {
        setData(position, name, balance.toString())
    }
}
