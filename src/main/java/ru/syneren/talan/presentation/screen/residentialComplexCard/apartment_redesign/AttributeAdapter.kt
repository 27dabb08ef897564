/*
 * Shows attribute rows, each an icon and linkable text, in a RecyclerView, optionally cut to the
 * first trimTo rows with a button that reveals the rest. setData stores the list and limit and
 * turns trimming on. getItemCount and onBindViewHolder both read showMoreButton, which the button
 * clears before rebinding everything.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.visible
import kotlin.math.min

class AttributeAdapter : RecyclerView.Adapter<AttributeAdapter.ViewHolder>() {

    class Item(val icon: String?, val text: String, var opened: Boolean = false)

    private var data = listOf<Item>()
    /**
     * Before setData the list is untrimmed, and showMoreButton is false, so getItemCount uses the
     * full size.
     */
    private var trimTo = Int.MAX_VALUE
    private var showMoreButton = false

    fun setData(data: List<Item>, trimTo: Int) {
        showMoreButton = true
        this.trimTo = trimTo
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.attribute_item, parent, false))

    override fun getItemCount(): Int = if (showMoreButton) getTrimmedSize() else data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val imageView = holder.itemView.findViewById<SimpleDraweeView>(R.id.ownerResidentialComplexAttributeItemIcon)
        val textView = holder.itemView.findViewById<TextView>(R.id.ownerResidentialComplexAttributeItemText)
        val showMoreButtonView = holder.itemView.findViewById<TextView>(R.id.btnAnother)

        // load image
        imageView.setImageURI(item.icon)
        textView.run {
            // Makes links inside the attribute text clickable.
            movementMethod = LinkMovementMethod.getInstance()
            text = item.text
        }
        showMoreButtonView.run {
            // Shown only on the last visible row when rows are hidden: 10 items with trimTo 3 give
            // 3 rows with the button at position 2, while 3 items with trimTo 3 show no button.
            visible = position == trimTo - 1 && showMoreButton && data.size > trimTo
            setOnClickListener {
                showMoreButton = false
                notifyDataSetChanged()
            }
        }
    }

    private fun getTrimmedSize() = min(data.size, trimTo)
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
