/*
 * Turns a list of image URLs into full-size drawee pages, one per URL. Each URL is rewritten to
 * its MIDDLE size variant before loading. A tap on a page is reported to onSlidePressed with that
 * page's adapter position. An optional scaleType overrides image scaling for pages bound after it
 * is set.
 */
package ru.syneren.talan.view.card.slider

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.backgroundColor
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3

class CardSliderAdapter(private val pageUrls: List<String>,
                        private val onSlidePressed : (position: Int) -> Unit) : RecyclerView.Adapter<CardSliderAdapter.CardSliderHolder>() {

    /**
     * Null keeps the drawee's default scale type; changing it does not rebind pages already on
     * screen.
     */
    var scaleType: ScalingUtils.ScaleType? = null

    class CardSliderHolder(val view : SliderPageView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = pageUrls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSliderHolder {
        return CardSliderHolder(SliderPageView(parent.context)).apply {
            // The listener is attached once per holder and reads adapterPosition at click time, so
            // it reports the page's current position. NO_POSITION, which a holder has while being
            // removed, is ignored.
            view.setOnClickListener {
                with(adapterPosition) {
                    if (this != RecyclerView.NO_POSITION) {
                        onSlidePressed(this)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CardSliderHolder, position: Int) {
        with(holder.view) {
            // Scale type and image loading are posted to run later on the UI thread rather than
            // inside the bind call itself.
            post {
                this@CardSliderAdapter.scaleType?.let { hierarchy.actualImageScaleType = it }
                setImageUrl(pageUrls[position].setSizeUrlPictureFromS3(UrlSize.MIDDLE))
            }
        }

    }

    class SliderPageView(context: Context) : SimpleDraweeView(context) {

        init {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The white background shows behind the progress placeholder and around images that
            // the scale type does not stretch to fill the page.
            backgroundColor = ContextCompat.getColor(getContext(), R.color.white)
            applyProgressPlaceholder()
        }
    }
}
