/*
 * Shows labelled tags as single-choice bubbles in a RecyclerView. setData replaces the whole list
 * and redraws it. Binding styles each TextView by its checked flag. A tap on an unchecked bubble
 * clears the other checked items, checks the tapped one, refreshes the changed rows and passes the
 * wrapped item to onSelectionChange. Checked state lives in the Item objects themselves, so the
 * objects given to setData are changed in place.
 */
package ru.syneren.talan.presentation.common.chess

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R

class BubbleAdapter<TEntity>(private val onSelectionChange: (TEntity) -> Unit) :
    RecyclerView.Adapter<BubbleAdapter<TEntity>.BubbleHolder>() {

    private var data: List<Item<TEntity>> = emptyList()

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<Item<TEntity>>) {
        this.data = data
        notifyDataSetChanged()
    }

    data class Item<T>(val item: T, val label: String, var checked: Boolean, val selectable: Boolean = true)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BubbleHolder {
        return BubbleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.buyer_filter_tag_item, parent, false) as TextView
        )
    }

    override fun onBindViewHolder(holder: BubbleHolder, position: Int) {
        holder.containerView.run {
            val item = data[position]
            // Destructuring follows component order: the second component is label and the third
            // is checked.
            val (_, label, checked) = item

            text = label
            if (checked) {
                backgroundResource = R.drawable.bg_tag_checked
                textColorResource = R.color.white
            } else {
                backgroundResource = R.drawable.bg_tag_default
                textColorResource = R.color.black
            }

            setOnClickListener {
                run {
                    val item = data[position]

                    // Tapping a bubble that is already checked does nothing, so the selection
                    // cannot be cleared and the callback is not repeated.
                    if (item.checked) return@run

                    // Unchecks the checked items and refreshes only those rows, so at most one
                    // item stays checked once the tapped one is set.
                    data.forEachIndexed { index: Int, itemForUpdate: Item<TEntity> ->
                        if (itemForUpdate.checked && it != item) {
                            itemForUpdate.checked = false
                            notifyItemChanged(index)
                        }
                    }

                    item.checked = true
                    notifyItemChanged(position)
                    // The callback runs after checked state and row refreshes are updated.
                    onSelectionChange(item.item)
                }
            }
        }
    }

    inner class BubbleHolder(val containerView: TextView) : RecyclerView.ViewHolder(containerView)
}
