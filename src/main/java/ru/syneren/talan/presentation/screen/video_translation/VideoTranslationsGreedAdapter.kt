/*
 * Lays out video translations as cards in a RecyclerView. setData copies the list and redraws
 * every row, each holder wraps one item view built in code, and binding fills that view and
 * attaches the click callback given to the adapter. Each item is a square preview image in a
 * rounded card, with the name and a two-line description stacked under the card's left edge. Only
 * the image reacts to taps.
 */
package ru.syneren.talan.presentation.screen.video_translation

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import ru.syneren.anko.cardview_v7.cardView
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.VideoTranslation
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3

class VideoTranslationsGreedAdapter(
    private val onItemClick: (VideoTranslation) -> Unit
) : RecyclerView.Adapter<VideoTranslationsGreedAdapter.VideoTranslationViewHolder>() {

    /**
     * An owned copy: setData clears and refills it, so later changes to the caller's list do not
     * reach the grid until setData is called again.
     */
    private val translations = ArrayList<VideoTranslation>()

    fun setData(translations: List<VideoTranslation>) {
        this.translations.clear()
        this.translations.addAll(translations)
        // A full refresh with no per-item diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = translations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoTranslationViewHolder(VideoTranslationItemView(parent.context))

    override fun onBindViewHolder(holder: VideoTranslationViewHolder, position: Int) {
        val translation = translations[position]
        // Rebinding also replaces the click listener, so a recycled view reports the translation
        // it now shows.
        holder.view.setData(translation, onItemClick)
    }

    class VideoTranslationViewHolder(val view: VideoTranslationItemView) : RecyclerView.ViewHolder(view)

    class VideoTranslationItemView(context: Context) : _ConstraintLayout(context) {

        /**
         * lateinit because it is assigned inside the cardView builder lambda, where a val could
         * not be initialised.
         */
        private lateinit var imageView: SimpleDraweeView
        private val nameView: TextView
        private val descriptionView: TextView

        fun setData(translation: VideoTranslation, onItemClick: (VideoTranslation) -> Unit) {
            // The preview URL is turned into its MIDDLE size variant before loading.
            imageView.setImageUrl(translation.preview.setSizeUrlPictureFromS3(UrlSize.MIDDLE))
            imageView.setOnClickListener {
                onItemClick(translation)
            }
            nameView.text = translation.name
            descriptionView.text = translation.description
        }

        init {
            val card = cardView {
                // A generated id lets the text views below be constrained to the card.
                id = View.generateViewId()
                radius = 10f
                imageView = customView<SimpleDraweeView> {
                    applyPlaceholder()
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            }.lparams(dip(150), dip(150)) {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }
            nameView = textView {
                // The description is constrained below this id, so it needs one; the description
                // itself has none because nothing refers to it.
                id = View.generateViewId()
                textSizeDimen = R.dimen.text_normal
                textColor = Color.BLACK
                applyRegularFontFamily()
                gravity = Gravity.START
            }.lparams(width = wrapContent, height = wrapContent) {
                topMargin = dip(11)
                topToBottom = card.id
                // Aligned with the card's left edge, not the parent's, so the text starts where
                // the image does.
                leftToLeft = card.id
            }
            descriptionView = textView {
                textSizeDimen = R.dimen.text_normal
                textColorResource = R.color.manatee
                applyRegularFontFamily()
                // Setting both minLines and maxLines to 2 gives every item the same height,
                // whether its description is short or long.
                minLines = 2
                maxLines = 2
                gravity = Gravity.START
            }.lparams(width = wrapContent, height = wrapContent) {
                topMargin = dip(7)
                topToBottom = nameView.id
                leftToLeft = card.id
            }
        }
    }
}
