/*
 * Shows a list of offer tags, each row taking its title as text, its color as the label's
 * background tint and its icon from a URL. The adapter reads the public mutable items list
 * directly, so whoever changes that list must also notify the adapter.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferTag
import ru.syneren.talan.presentation.common.extensions.setImageUrl

class OfferTagsAdapter(
    val items: MutableList<OfferTag> = mutableListOf()
) : RecyclerView.Adapter<OfferTagsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.buyer_new_offer_tag_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder) {
        val offerTag = items[adapterPosition]

        val tagLabel = itemView.findViewById<TextView>(R.id.buyer_new_offer_tag_label)
        tagLabel.text = offerTag.title

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one not in #RRGGBB or #AARRGGBB form, so a malformed tag color fails this bind.
        val color = Color.parseColor(offerTag.color)
        // The tint is applied only on API 21 and above; older devices keep the label background
        // from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) tagLabel.backgroundTintList = ColorStateList.valueOf(color)

        val tagIconImage = itemView.findViewById<SimpleDraweeView>(R.id.buyer_new_offer_tag_image)
        tagIconImage.setImageUrl(offerTag.iconUrl)
    }
}
