/*
 * A RecyclerView adapter over a shared list of MutablePair items, where left is the PaymentWay and
 * right is its checked flag. onBindViewHolder copies a pair into a row, and the row's checkbox
 * listener writes the new flag back into the same pair. Checked state therefore lives in the list
 * rather than in the recycled views. getSelectedItem and resetAllItemsCheck read or change that
 * list directly.
 */
package ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.apache.commons.lang3.tuple.MutablePair

import ru.syneren.talan.databinding.PaymentWayItemBinding
import ru.syneren.talan.entity.payment_way.PaymentWay

class PaymentWaysAdapter constructor(
    private val allPaymentWays: List<MutablePair<PaymentWay, Boolean>>,
    private val onItemCheckClick: (PaymentWay) -> Unit,
    private val onItemClick: (PaymentWay) -> Unit
) : RecyclerView.Adapter<PaymentWaysAdapter.ViewHolder>() {

    private var previousCheckedItemPosition: Int

    init {
        // Holds the index of the first checked pair, or -1 when none is checked or the list is
        // empty.
        previousCheckedItemPosition = allPaymentWays.indexOfFirst { it.right == true }
    }

    /**
     * Returns the first checked way when several are checked, and null when none is.
     */
    fun getSelectedItem(): PaymentWay? = allPaymentWays.find { it.right == true }?.left

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PaymentWayItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = allPaymentWays.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemBinding) {
            // Destructuring works because MutablePair implements Map.Entry, which gives it
            // Kotlin's component1 and component2.
            val (paymentWay, isWayChecked) = allPaymentWays[position]

            paymentWayItemTitle.text = paymentWay.name
            paymentWayItemIcon.setImageURI(paymentWay.image)
            // The listener must be detached first. Otherwise setting isChecked on a recycled row
            // would fire the previous binding's listener, which would overwrite another pair's
            // flag and call onItemCheckClick.
            paymentWayItemCheckbox.setOnCheckedChangeListener(null)
            paymentWayItemCheckbox.isChecked = isWayChecked

            paymentWayItemCheckbox
                .setOnCheckedChangeListener { _, isChecked ->
                    allPaymentWays[holder.adapterPosition].right = isChecked
                    onItemCheckClick(allPaymentWays[holder.adapterPosition].left)
                }

            root.setOnClickListener { onItemClick(allPaymentWays[holder.adapterPosition].left) }

        }

    }

    /**
     * Rebinding every row detaches the listeners before the reset state is applied, so no check
     * callbacks fire.
     */
    fun resetAllItemsCheck() {
        allPaymentWays.forEach { it.right = false }
        notifyDataSetChanged()
    }

    /**
     * Clears a single flag and redraws only that row.
     */
    private fun uncheckItem(position: Int) {
        allPaymentWays[position].right = false
        notifyItemChanged(position)
    }

    class ViewHolder(val itemBinding: PaymentWayItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

}
