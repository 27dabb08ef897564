/*
 * A LinearLayout that shows a bonus balance, the amounts that can be spent, a reserve and a link
 * to the operation history. The Int overload of setData turns the reserve into display form and
 * then passes strings to the String overload, which writes every field. onClickSpend is
 * independent of setData and can be called in either order.
 */
package ru.syneren.talan.view.academy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.syneren.talan.R
import ru.syneren.talan.databinding.BonusClubBalanceViewBinding
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.presentation.common.extensions.visible

class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BonusClubBalanceViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(
        balance: String,
        spendFrom: String? = null,
        reserve: String? = null,
        spendBelow: String? = null,
        showHistory: Boolean = false,
        onClickHistory: () -> Unit,
    ) {

        // баланс
        binding.balanceText.text = balance

        // сколько можно потратить
        binding.canSpendFrame.visible = spendBelow != null || spendFrom != null
        // A null argument leaves the previous text in place. The frame is shown if either value is
        // non-null, so passing only spendBelow keeps the old spendFrom text visible.
        spendFrom?.let { binding.spendFrom.text = it }
        spendBelow?.let { binding.spendBelow.text = it }

        // история операций
        binding.historyOperation.setOnClickListener { onClickHistory() }
        // The listener is attached whatever showHistory is. A false value only changes the text
        // colour, and nothing here sets the colour back when showHistory is true.
        if (!showHistory)
            binding.historyOperation.setTextColor(ContextCompat.getColor(context, R.color.color_9FA4B4))

        // в резерве
        binding.reserveFrame.visible = reserve.isNotNullOrEmpty()
        // The text is assigned even when it is null or empty, but in that case the frame above is
        // hidden.
        binding.reserveText.text = reserve
    }

    fun setData(
        balance: Int,
        spendFrom: String? = null,
        reserve: Int? = null,
        spendBelow: String? = null,
        showHistory: Boolean = false,
        onClickHistory: () -> Unit
    ) {
        var reserveDisplay = reserve

        // положительный резерв показываем со знаком минус, нулевой скрываем
        if (reserve != null && reserve > 0)
            // For example, a reserve of 150 becomes -150 and is shown as "-150". A negative
            // reserve passes through unchanged.
            reserveDisplay = reserve.times(-1)
        else if (reserve?.let { it == 0 } == true)
            // A zero reserve becomes null, so the String overload gets null and hides the reserve
            // frame.
            reserveDisplay = null

        setData(
            balance = balance.toString(),
            spendFrom = spendFrom,
            reserve = reserveDisplay?.toString(),
            spendBelow = spendBelow,
            showHistory = showHistory,
            onClickHistory = onClickHistory
        )
    }

    /**
     * Both titles share one callback, and calling this again replaces both listeners.
     */
    fun onClickSpend(spendClick: () -> Unit) {
        binding.spendFromTitle.setOnClickListener {
            spendClick()
        }
        binding.spendBelowTitle.setOnClickListener {
            spendClick()
        }
    }
}
