/*
 * Turns a list of image URLs into slider pages, with one full-size drawee view per URL, and
 * reports taps by page position. Before each page's image is requested, the optional scaleType is
 * applied to that page's drawee hierarchy.
 */
package ru.syneren.talan.presentation.view.card.slider

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.matchParent

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3

class CardSliderAdapter(
        private val pageUrls: List<String>,
        private val onSlidePressed: (slidePosition: Int) -> Unit
) : RecyclerView.Adapter<CardSliderAdapter.CardSliderHolder>() {

    /**
     * This is read on every bind, so a change reaches only pages bound afterwards. Null leaves
     * each hierarchy's current scale type as it is.
     */
    var scaleType: ScalingUtils.ScaleType? = null

    override fun getItemCount() = pageUrls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSliderHolder {
        return CardSliderHolder(SliderPageView(parent.context)).also { holder ->
            holder.view.setOnClickListener {
                // The position is read at tap time because holders are recycled across positions.
                // NO_POSITION means the holder no longer maps to an item, so the tap is dropped.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    onSlidePressed(position)
            }
        }
    }

    override fun onBindViewHolder(holder: CardSliderHolder, position: Int) {
        // The work is posted to the view's queue, so it runs after the current layout pass. It
        // uses the position captured at bind time.
        holder.view.post {
            scaleType?.also { holder.view.hierarchy.actualImageScaleType = it }
            holder.view.setImageUrl(pageUrls[position].setSizeUrlPictureFromS3(UrlSize.MIDDLE))
        }
    }

    class CardSliderHolder(val view: SliderPageView) : RecyclerView.ViewHolder(view)

    @SuppressLint("ViewConstructor")
    class SliderPageView(context: Context) : SimpleDraweeView(context) {
        init {
            // Fills the page so that each image covers the whole slide, shown on white while the
            // progress placeholder is visible.
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            backgroundColor = ContextCompat.getColor(this.context, R.color.white)
            applyProgressPlaceholder()
        }
    }
}
