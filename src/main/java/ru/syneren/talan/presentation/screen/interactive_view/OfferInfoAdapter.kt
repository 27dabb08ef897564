/*
 * Shows offer properties as a list of label/value rows: each OfferPropertyItem gives a string
 * resource for the label and plain text for the value.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.widget.TextView
import ru.syneren.anko.textResource
import ru.syneren.talan.R

/**
 * The diff callback compares items by their property resource id.
 */
class OfferInfoAdapter : DiffAdapter<OfferPropertyItem>(
        EqualsDiffCallback({ a, b -> a.property == b.property}),
        R.layout.offer_info_item_view
) {
    // Items are informational only, clicks are ignored
    override val onItemClick: (OfferPropertyItem) -> Unit
        get() = {}

    // Both text views are looked up again on every bind, because the holder does not cache them.
    override fun bindViewHolder(holder: ViewHolder, item: OfferPropertyItem) {
        val itemValue = holder.containerView.findViewById<TextView>(R.id.offerInfoItemValue)
        val itemProperty = holder.containerView.findViewById<TextView>(R.id.offerInfoItemProperty)
        itemValue.text = item.value
        itemProperty.textResource = item.property
    }
}
