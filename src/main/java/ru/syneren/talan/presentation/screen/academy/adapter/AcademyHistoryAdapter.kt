/*
 * Shows history entries as rows with title, signed value, status text and date. setData replaces
 * the whole list and redraws every row, so callers pass the full list each time.
 */
package ru.syneren.talan.presentation.screen.academy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.databinding.HistoryOperationItemBinding
import ru.syneren.talan.entity.academy.HistoryData
import ru.syneren.talan.presentation.screen.academy.helper.historyOperationString

class AcademyHistoryAdapter: RecyclerView.Adapter<AcademyHistoryAdapter.HistoryHolder>() {

    private val items = mutableListOf<HistoryData>()

    fun setData(list: List<HistoryData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = HistoryHolder(HistoryOperationItemBinding.inflate(LayoutInflater.from(parent.context)))

    inner class HistoryHolder(
        val itemBinding: HistoryOperationItemBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(historyData: HistoryData) {
            with(itemBinding) {

                // The binding is inflated without a parent, so the row has no layout params from
                // XML; setting them here makes each row fill the list width.
                root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                title.text = historyData.title
                // Positive values get an explicit plus sign: 5 becomes "+5", while 0 stays "0" and
                // -3 stays "-3".
                value.text = if (historyData.value > 0) "+${historyData.value}" else historyData.value.toString()
                state.text = this@AcademyHistoryAdapter.historyOperationString(itemView, historyData)
                date.text = historyData.date
            }
        }
    }
}
