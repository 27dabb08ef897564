/*
 * Shows a list of reason strings as rows, each with a name and a checkbox. The whole list is
 * replaced through refresh. Each row's checkbox state comes from the needShowCheckBox callback at
 * bind time, and a tap passes the row's string to onClickItem.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.databinding.ReasonSelectItemBinding

class SelectReasonAdapter(
    private val needShowCheckBox: (String) -> Boolean,
    private val onClickItem: (String) -> Unit
) : RecyclerView.Adapter<SelectReasonAdapter.ReasonHolder>() {

    private val items = mutableListOf<String>()

    fun refresh(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) = holder.refresh(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonHolder {
        return ReasonHolder(ReasonSelectItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    inner class ReasonHolder(
        private val itemBinding: ReasonSelectItemBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // A tap while the row has no adapter position, such as after removal, yields
            // NO_POSITION and is ignored rather than indexing the list.
            itemBinding.root.onClick { if (adapterPosition != RecyclerView.NO_POSITION) onClickItem(items[adapterPosition]) }
        }

        fun refresh(item: String) {
            itemBinding.reasonSelectItemName.text = item
            itemBinding.reasonSelectItemSelected.isChecked = needShowCheckBox(item)
        }
    }
}
