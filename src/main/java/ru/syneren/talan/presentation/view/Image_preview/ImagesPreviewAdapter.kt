/*
 * Shows a list of image URIs as thumbnail cards, each with a delete button, and lets a host react
 * when items are added or removed. The adapter owns the images list. add appends a batch, runs
 * onItemAdded and announces the inserted range. A delete click removes the row at its current
 * position, announces the removal, then passes that index to onItemRemoved. Each row is a
 * RemovableImageView built in code, and its holder keeps a typed reference for binding.
 */
package ru.syneren.talan.presentation.view.Image_preview

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import ru.syneren.anko.cardview_v7.cardView
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder

class ImagesPreviewAdapter(
        private val onItemAdded: () -> Unit = {},
        private val onItemRemoved: (position: Int) -> Unit = {}) : RecyclerView.Adapter<ImagesPreviewAdapter.ViewHolder>() {

    // Backing list for getItemCount and binding; changes made through add and remove are each
    // followed by the matching notify call.
    val images = arrayListOf<Uri>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RemovableImageView(parent.context)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.view
        val imageUri = images[position]

        view.imageView.setImageURI(imageUri)
        view.deleteButton.setOnClickListener {
            // adapterPosition is read at click time, not the bound position, because earlier
            // removals shift this item without rebinding it.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) remove(position)
        }
    }

    fun add(uris: List<Uri>){
        // Captured before addAll because the size grows afterwards: with 3 images and 2 new URIs,
        // the range announced starts at 3 with count 2.
        val positionStart = images.size
        images.addAll(uris)
        // Runs after the list has grown but before the insert notification. An empty uris list
        // still fires this callback and announces a zero-length range.
        onItemAdded()
        notifyItemRangeInserted(positionStart, uris.size)
    }

    private fun remove(position: Int) {
        // The list shrinks before notifyItemRemoved so the count the RecyclerView reads already
        // matches; the host is told last.
        images.removeAt(position)
        notifyItemRemoved(position)
        onItemRemoved(position)
    }

    inner class RemovableImageView(context: Context) : _ConstraintLayout(context) {

        /**
         * Assigned inside the builder blocks in init, so both are set once the constructor
         * returns.
         */
        lateinit var imageView: SimpleDraweeView
        lateinit var deleteButton: ImageView

        init {
            // Lets children draw outside this layout's bounds.
            clipChildren = false

            val card = cardView {
                radius = 10f
                customView<SimpleDraweeView> {
                    imageView = this

                    applyPlaceholder()
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }.lparams(context.dip(81), context.dip(81))
            }.lparams(wrapContent, wrapContent) {
                // Centres the card in the row. The top and right margins leave room for the 26dp
                // delete button pinned to the top-right corner, so it overlaps the card by 14dp
                // horizontally (26 − 12) and 17dp vertically (26 − 9).
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = context.dip(9)
                rightMargin = context.dip(12)
            }

            imageView {
                deleteButton = this
                imageResource = R.drawable.ic_delete_image
                // Keep the delete button drawn above the card's shadow
                ViewCompat.setElevation(this, card.cardElevation + 2f)
            }.lparams(context.dip(26), context.dip(26)) {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

    }

    // Keeps the typed row view so binding reaches imageView and deleteButton directly.
    inner class ViewHolder(val view: RemovableImageView) : RecyclerView.ViewHolder(view)

}
