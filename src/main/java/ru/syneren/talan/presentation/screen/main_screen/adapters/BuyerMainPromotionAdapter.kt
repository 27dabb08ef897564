package ru.syneren.talan.presentation.screen.main_screen.adapters

import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademySoonEventItemBinding
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.screen.interactive_view.EqualsDiffCallback
import ru.syneren.talan.view.banner_recycler_view_native.DefaultBannerDataAdapter

/**
 * The promotions and events banner of the main and academy screens: one card with the banner image
 * per promotion; a tap hands the promotion to onItemClick.
 */
class BuyerMainPromotionAdapter(
    private val onItemClick: (PromotionModel) -> Unit
) : DefaultBannerDataAdapter<PromotionModel>(
    EqualsDiffCallback({ a, b -> a.id == b.id }),
    R.layout.academy_soon_event_item
) {
    override fun bindViewHolder(holder: ViewHolder, item: PromotionModel) {
        val binding = AcademySoonEventItemBinding.bind(holder.containerView)
        binding.buyerMainPromotionItemImage.applyPlaceholder()
        binding.buyerMainPromotionItemImage.setImageURI(item.banner)
        // Replaced on every bind, so a recycled card reports the promotion it shows now.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
