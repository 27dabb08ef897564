/*
 * Adapts a fixed list of promotions to RecyclerView rows. It creates one PromotionItemView per
 * holder and binds each position's model and click handler into it.
 */
package ru.syneren.talan.presentation.screen.promotions.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.entity.PromotionModel

class PromotionsItemAdapter(private val promotions: List<PromotionModel>, private val onItemPressed: (data: PromotionModel) -> Unit) : RecyclerView.Adapter<PromotionsItemAdapter.PromotionsItemViewHolder>() {

    override fun onBindViewHolder(holder: PromotionsItemViewHolder, position: Int) {
        val promotion = promotions[position]
        holder.view.setData(promotion)
        // The listener is set again on every bind, so a recycled row reports its current promotion
        // and not an earlier one.
        holder.view.onClick { onItemPressed(promotion) }
    }

    override fun getItemCount(): Int = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsItemViewHolder {
        // viewType is ignored, so every row uses the same view class.
        return PromotionsItemViewHolder(PromotionItemView(parent.context))
    }

    class PromotionsItemViewHolder(val view: PromotionItemView) : RecyclerView.ViewHolder(view)
}
