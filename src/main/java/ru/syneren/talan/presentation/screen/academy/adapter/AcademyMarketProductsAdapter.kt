/*
 * Shows market products as clickable cards with price, bold title and image. setData replaces all
 * items and redraws the list. Each holder is given margin layout params once when it is created,
 * and its click listener looks up the product by the holder's current adapter position, so a click
 * always reports the item now shown rather than the one captured at bind time.
 */
package ru.syneren.talan.presentation.screen.academy.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.dip
import ru.syneren.anko.margin
import ru.syneren.talan.R
import ru.syneren.talan.databinding.TalanMarketProductItemBinding
import ru.syneren.talan.entity.academy.TalanMarketProduct

class AcademyMarketProductsAdapter(
    private val onClickProduct: (TalanMarketProduct) -> Unit
): RecyclerView.Adapter<AcademyMarketProductsAdapter.ProductHolder>() {

    private val items = mutableListOf<TalanMarketProduct>()

    fun setData(list: List<TalanMarketProduct>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inflated without a parent, so layout params are set by hand: full width, wrap height, and an
     * 8 dp margin on every side converted to pixels for the device density.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ProductHolder(TalanMarketProductItemBinding.inflate(LayoutInflater.from(parent.context))).apply {
                itemView.run {
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        context.dip(8).let { margin = it }
                    }
                }
    }

    inner class ProductHolder(
        private val itemBinding: TalanMarketProductItemBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // The position is NO_POSITION while the item is being removed or the list is
                // updating; skipping it avoids reading items at index -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClickProduct(items[position])
            }
        }

        fun bind(talanMarketProduct: TalanMarketProduct) {
            with(itemBinding) {
                // The background is set again on every bind, so a recycled card always ends up
                // with the product background.
                itemBackground.setBackgroundResource(R.drawable.academy_market_product_background)
                // The price is inserted into the price_talan_product format string from resources.
                price.text = root.context.getString(R.string.price_talan_product).format(talanMarketProduct.price)
                description.text = talanMarketProduct.title
                description.typeface = Typeface.DEFAULT_BOLD
                image.setImageURI(talanMarketProduct.imageUrl)
            }
        }
    }
}
