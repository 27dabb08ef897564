/*
 * Shows favorites folders in a RecyclerView, with a "new folder" row at adapter position 0
 * followed by one row per entry of folderList. The adapter keeps no state beyond its constructor
 * values: whether the item is in a folder, the folder pictures and the reaction to a check change
 * all come from caller-supplied lambdas. Because holders are reused, onBindViewHolder sets title,
 * images and listeners on every bind for both row kinds.
 */
package ru.syneren.talan.presentation.screen.offer_card.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.presentation.screen.offer_card.base.view.FavoritesFolderItemView

class FavoritesFolderListAdapter(
        private val folderList: List<FavoritesFolder>,
        private val isInFolder: (FavoritesFolder) -> Boolean,
        private val getPicturesForFolder: (FavoritesFolder) -> List<String>,
        private val folderCheckedListener: (folder: FavoritesFolder, isChecked: Boolean) -> Unit,
        private val newFolderClickListener: () -> Unit
) : RecyclerView.Adapter<FavoritesFolderListAdapter.FavoritesFolderHolder>() {

    class FavoritesFolderHolder(val view: FavoritesFolderItemView) : RecyclerView.ViewHolder(view)

    // The first item is the "new folder" entry, followed by the folders
    override fun getItemCount(): Int {
        /**
         * With an empty folderList the count is still 1, so the new-folder row is always shown.
         */
        return folderList.size + 1
    }

    /**
     * viewType is ignored, so both row kinds use the same FavoritesFolderItemView and differ only
     * in what onBindViewHolder sets on it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesFolderHolder {
        val context = parent.context
        val holder = FavoritesFolderHolder(FavoritesFolderItemView(context))

        return holder
    }

    override fun onBindViewHolder(holder: FavoritesFolderHolder, position: Int) {
        if (position == 0) {
            holder.view.apply {
                // The new-folder row leaves check mode off and sets no checked state or change
                // listener; a click calls newFolderClickListener instead.
                setCheckMode(false)
                setTitle(context.getString(R.string.favorites_new_folder))
                setImages(emptyList())
                setClickListener { newFolderClickListener() }
            }
        } else {

            holder.view.apply {

                // Adapter positions are shifted by one for the leading row, so position 1 maps to
                // folderList[0] and the last position, folderList.size, maps to the last folder.
                val folder = folderList[position - 1]

                // Check mode is switched off while the checked state and change listener are set,
                // then turned on as the final step.
                setCheckMode(false)
                setTitle(folder.name)
                setImages(getPicturesForFolder(folder))
                setFavoritesChecked(isInFolder(folder))
                setFavoritesChangeListener { isChecked -> folderCheckedListener(folder, isChecked) }
                setCheckMode(true)
            }
        }
    }
}
