package ru.syneren.talan.presentation.screen.online_transaction.main_screen

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.view.online_transaction.OnlineTransactionDealView

/**
 * One OnlineTransactionDealView card per deal: its button opens the deal's stages, the second
 * button its documents, "more" the offer, and the chat row the deal's chat (marked while unread).
 */
class OnlineTransactionMainAdapter(
    private val onTransactionClick: (TransactionItem) -> Unit,
    private val onDocumentsClick: (TransactionItem) -> Unit,
    private val onOfferClick: (TransactionItem) -> Unit,
    private val isUnread: (String) -> Boolean,
    private val onChatClick: (String) -> Unit
) : RecyclerView.Adapter<OnlineTransactionMainAdapter.DealHolder>() {

    private val items = mutableListOf<TransactionItem>()

    class DealHolder(val dealView: OnlineTransactionDealView) : RecyclerView.ViewHolder(dealView)

    /**
     * Replaces the whole list; also redraws the unread marks of the chats.
     */
    fun refresh(list: List<TransactionItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealHolder =
        DealHolder(OnlineTransactionDealView(parent.context))

    override fun onBindViewHolder(holder: DealHolder, position: Int) {
        val item = items[position]
        holder.dealView.setData(
            item,
            onChatClick,
            onTransactionClick,
            onDocumentsClick,
            onOfferClick,
            isUnread(item.orderModel.chatId)
        )
    }
}
