/*
 * Binds a fixed list of push history entries to a RecyclerView, wrapping a freshly built
 * PushHistoryItemView in each holder and handing that view its entry on bind.
 */
package ru.syneren.talan.presentation.screen.push_history.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.entity.PushHistoryItem

class PushHistoryItemAdapter(private val pushHistoryList: List<PushHistoryItem>,
                             private val onItemClick: (PushHistoryItem) -> Unit)
    : RecyclerView.Adapter<PushHistoryItemAdapter.PushHistoryItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushHistoryItemViewHolder {
        // Every row gets the same click callback at creation, so recycling a holder only changes
        // the entry set by setData.
        return PushHistoryItemViewHolder(PushHistoryItemView(parent.context, onItemClick))
    }

    override fun getItemCount() = pushHistoryList.size

    override fun onBindViewHolder(holder: PushHistoryItemViewHolder, position: Int) {
        val pushItem = pushHistoryList[position]
        holder.view.setData(pushItem)
    }

    class PushHistoryItemViewHolder(val view: PushHistoryItemView): RecyclerView.ViewHolder(view)
}
