/*
 * Binds each talan market product into a row of a banner list, and EqualsDiffCallback matches rows
 * by product id. Row views are reused, so every bind resets the image, the texts and the click
 * listener from the current item.
 */
package ru.syneren.talan.presentation.screen.academy.adapter

import ru.syneren.talan.R
import ru.syneren.talan.databinding.BonusClubProductItemBinding
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.screen.interactive_view.EqualsDiffCallback
import ru.syneren.talan.view.banner_recycler_view_native.DefaultBannerDataAdapter

/**
 * The talan market products of the bonus club: image, title and price in talans; a tap opens the
 * product.
 */
class BonusClubProductAdapter(
    private val onItemClick: (TalanMarketProduct) -> Unit
) : DefaultBannerDataAdapter<TalanMarketProduct>(
    EqualsDiffCallback({ a, b -> a.id == b.id }),
    R.layout.bonus_club_product_item
) {
    override fun bindViewHolder(holder: ViewHolder, item: TalanMarketProduct) {
        // A binding is made from the reused container view on every bind, so the holder keeps no
        // binding of its own.
        val binding = BonusClubProductItemBinding.bind(holder.containerView)
        with(binding) {
            // Applied on every bind, before the new URL, because the view may still hold another
            // product's image.
            bonusClubImage.applyPlaceholder()
            bonusClubImage.setImageURI(item.imageUrl)
            bonusClubDescription.text = item.title
            // The price goes into a string resource as text; for example, a price of 150 is passed
            // as "150" into the resource's template.
            bonusClubPrice.text = root.context.getString(R.string.price_talan_product, item.price.toString())
            // The listener is replaced on each bind, so a reused row always reports its current
            // item.
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
