/*
 * Shows a list of TransactionStatus entries in a RecyclerView, drawing each row with an
 * OnlineTransactionStatusView. Callers pass a full list to refresh, which replaces the stored rows
 * and redraws all of them. Button and tooltip clicks on a row go to the two constructor callbacks,
 * along with that row's status.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.entity.online_transaction.TransactionStatus
import ru.syneren.talan.view.online_transaction.OnlineTransactionStatusView

class OnlineTransactionStatusAdapter(
    private val onBtnClick: (TransactionStatus) -> Unit,
    private val onTooltipClick: (TransactionStatus, View) -> Unit
) : RecyclerView.Adapter<OnlineTransactionStatusAdapter.OnlineTransactionStatusHolder>() {


    private val items = mutableListOf<TransactionStatus>()

    /**
     * Copies the elements into items, so later changes to the caller's list do not show until
     * refresh is called again.
     */
    fun refresh(items: List<TransactionStatus>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, with no per-item change tracking.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OnlineTransactionStatusHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OnlineTransactionStatusHolder(OnlineTransactionStatusView(parent.context))

    inner class OnlineTransactionStatusHolder(
        private val view: OnlineTransactionStatusView
    ) : RecyclerView.ViewHolder(view) {

        // Listeners are set once when the holder is created, not on each bind; the view passes its
        // current item to them.
        init {
            view.onBtnClick { onBtnClick(it) }
            view.onInfoTooltipClick { item, v -> onTooltipClick(item, v) }
        }

        fun bind(transactionStatus: TransactionStatus) {
            view.setData(transactionStatus)
        }
    }
}
