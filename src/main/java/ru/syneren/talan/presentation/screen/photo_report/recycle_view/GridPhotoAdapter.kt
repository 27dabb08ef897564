/*
 * Shows a list of image URI strings as a grid of thumbnail cells, one GridPhotoItemView per item
 * held by GridPhotoViewHolder. setData swaps in a whole new list and asks for a full rebind, and
 * each bound cell sends taps to the constructor callback with the list and the tapped position.
 */
package ru.syneren.talan.presentation.screen.photo_report.recycle_view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.sdk15_listeners.onClick

internal class GridPhotoAdapter(private val picturePressListener: (List<String>, Int) -> Unit) : RecyclerView.Adapter<GridPhotoAdapter.GridPhotoViewHolder>() {

    private val imageUris = mutableListOf<String>()

    override fun getItemCount() = imageUris.size

    fun setData(imageUris: List<String>) {
        // Clearing before addAll makes the new list replace the old one instead of adding to it,
        // so a second call with three URIs leaves exactly three cells.
        this.imageUris.clear()
        this.imageUris.addAll(imageUris)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GridPhotoViewHolder(GridPhotoItemView(parent.context))

    override fun onBindViewHolder(holder: GridPhotoViewHolder, position: Int) {
        holder.view.apply {
            setData(imageUris[position])
            onClick {
                // The callback gets the adapter's own backing list, not a snapshot, so a later
                // setData changes what an earlier receiver sees; the position is the one captured
                // at bind time.
                picturePressListener.invoke(imageUris, position)
            }
        }
    }

    internal class GridPhotoViewHolder(val view: GridPhotoItemView) : RecyclerView.ViewHolder(view)
}
