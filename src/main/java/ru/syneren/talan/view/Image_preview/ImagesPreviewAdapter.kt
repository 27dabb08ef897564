/*
 * Holds image URIs shown as removable thumbnails. The images list is the data: add appends a batch
 * and notifies the inserted range, and each bound delete button removes its own item through
 * remove. Each row is built in code as a rounded card holding the image, with a small delete
 * button pinned to the row's top-right corner.
 */
package ru.syneren.talan.view.Image_preview

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.cardview_v7.cardView
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.imageView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder

/**
 * onItemAdded runs after the list grows but before the insert is notified. onItemRemoved receives
 * the removed index after the removal is notified.
 */
class ImagesPreviewAdapter(
    private val onItemAdded: () -> Unit = {},
    private val onItemRemoved: (position: Int) -> Unit = { _ -> }
) : RecyclerView.Adapter<ImagesPreviewAdapter.ViewHolder>() {

    val images = arrayListOf<Uri>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RemovableImageView(parent.context))
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.apply {
            imageView.setImageURI(images[position])
            deleteButton.setOnClickListener {
                // The position is read at click time, not captured at binding, because earlier
                // removals shift the items. NO_POSITION means the holder no longer stands for an
                // item, so the click is ignored.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) remove(position)
            }
        }
    }

    fun add(uris: List<Uri>) {
        // This is the start index of the new range. With 3 images and 2 new URIs it is 3, so items
        // 3 and 4 are notified.
        val position = images.size
        images.addAll(uris)
        onItemAdded()
        notifyItemRangeInserted(position, uris.size)
    }

    private fun remove(position: Int) {
        images.removeAt(position)
        notifyItemRemoved(position)
        onItemRemoved(position)
    }

    inner class ViewHolder(val view: RemovableImageView) : RecyclerView.ViewHolder(view)

    inner class RemovableImageView(context: Context) : _ConstraintLayout(context) {
        lateinit var imageView: SimpleDraweeView
        lateinit var deleteButton: ImageView

        init {
            clipChildren = false
            val card = cardView {
                radius = 10f
                customView<SimpleDraweeView> {
                    imageView = this
                    applyPlaceholder()
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }.lparams(width = dip(81), height = dip(81))
            }.lparams {
                topToTop = PARENT_ID
                rightToRight = PARENT_ID
                bottomToBottom = PARENT_ID
                leftToLeft = PARENT_ID
                // The card is inset 9dp from the top and 12dp from the right, so the 26dp delete
                // button pinned to the row's corner overlaps the card's corner.
                topMargin = dip(9)
                rightMargin = dip(12)
            }
            imageView {
                deleteButton = this
                setImageResource(R.drawable.ic_delete_image)
                // Keep the delete button drawn above the card
                ViewCompat.setElevation(this, card.cardElevation + 2f)
            }.lparams(width = dip(26), height = dip(26)) {
                topToTop = PARENT_ID
                rightToRight = PARENT_ID
            }
        }
    }
}
