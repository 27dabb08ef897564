package ru.syneren.talan.presentation.screen.main_screen.adapters

import ru.syneren.talan.R
import ru.syneren.talan.databinding.MainRcItemBinding
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.screen.interactive_view.EqualsDiffCallback
import ru.syneren.talan.presentation.screen.main_screen.IOfferGroupModel
import ru.syneren.talan.view.banner_recycler_view_native.DefaultBannerDataAdapter

/**
 * The residential complexes banner of the main screen: the client banner image of each complex; a
 * tap opens the complex.
 */
class BuyerMainRcAdapter(
    private val onItemClick: (OfferGroupModel) -> Unit
) : DefaultBannerDataAdapter<IOfferGroupModel>(
    EqualsDiffCallback({ a, b -> a.id == b.id }),
    R.layout.main_rc_item
) {
    override fun bindViewHolder(holder: ViewHolder, item: IOfferGroupModel) {
        val binding = MainRcItemBinding.bind(holder.containerView)
        binding.buyerMainRcItemImage.applyPlaceholder()
        binding.buyerMainRcItemImage.setImageURI(item.client_banner)
        // Only offer groups can be opened; OfferGroupModel is the one kind the main screen lists.
        binding.buyerMainRcItemCard.setOnClickListener {
            (item as? OfferGroupModel)?.let(onItemClick)
        }
    }
}
