/*
 * Shows each upcoming event only as its banner image in a banner list, and rows are matched by the
 * model's id.
 */
package ru.syneren.talan.presentation.screen.academy.adapter

import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademySoonEventItemBinding
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.screen.interactive_view.EqualsDiffCallback
import ru.syneren.talan.view.banner_recycler_view_native.DefaultBannerDataAdapter

/**
 * The nearest trainings of the bonus club: the banner of each event; a tap hands it to onItemClick.
 */
class BonusClubSoonEventAdapter(
    private val onItemClick: (PromotionModel) -> Unit
) : DefaultBannerDataAdapter<PromotionModel>(
    EqualsDiffCallback({ a, b -> a.id == b.id }),
    R.layout.academy_soon_event_item
) {
    override fun bindViewHolder(holder: ViewHolder, item: PromotionModel) {
        val binding = AcademySoonEventItemBinding.bind(holder.containerView)
        // Set before the banner URL on every bind because the row is reused for other events.
        binding.buyerMainPromotionItemImage.applyPlaceholder()
        binding.buyerMainPromotionItemImage.setImageURI(item.banner)
        // Replaced on each bind so a reused row passes its current event, not an earlier one.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
