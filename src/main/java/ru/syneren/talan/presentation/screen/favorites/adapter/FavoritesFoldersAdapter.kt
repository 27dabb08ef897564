/*
 * Renders the favorites folders in a RecyclerView without keeping its own list: folders, counts
 * and mode flags are read through the constructor's lambdas on every call. getItemCount and
 * getItemViewType test the same flags in the same priority order, so the row count and row types
 * stay consistent. onBindViewHolder turns an adapter position into a folder index, shifting it by
 * one in move mode, and sends clicks, long clicks and check changes back to the caller's
 * callbacks. Because the state lives outside, the rows only change after the caller notifies the
 * adapter that the flags or folders have changed.
 */
package ru.syneren.talan.presentation.screen.favorites.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.presentation.screen.favorites.view.FavoritesFolderItemView
import ru.syneren.talan.presentation.screen.favorites.view.ShowAllItemView
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

/**
 * Each lambda is called again whenever a value is needed, so the results follow the caller's
 * current state. showAllClick and hideAllClick are vars that default to no-ops and can be assigned
 * after construction.
 */
class FavoritesFoldersAdapter(
    private val getFolderByPosition: (Int) -> FavoritesFolder?,
    private val getFolderCount: () -> Int,
    private val getFavoritesForFolder: (FavoritesFolder) -> List<FavoritesItemModel>,
    private val isShowAllFolders: () -> Boolean,
    private val isSelectionMode: () -> Boolean,
    private val isMoveMode: () -> Boolean,
    private val isSelectedFolder: (FavoritesFolder) -> Boolean,
    private val clickListener: (FavoritesFolder) -> Unit,
    private val longClickListener: (FavoritesFolder) -> Unit,
    private val checkChangeListener: (FavoritesFolder, isChecked: Boolean) -> Unit,
    private val newFolderClickListener: () -> Unit,
    private val isShowHideButton: () -> Boolean,
    var showAllClick: () -> Unit = {},
    var hideAllClick: () -> Unit = {}
): RecyclerView.Adapter<FavoritesFoldersAdapter.BaseHolder>() {
    companion object {
        const val NEW_FOLDER_TYPE = 0
        const val FOLDER_TYPE = 1
        const val SHOW_ALL_TYPE = 2
    }

    // The extra item is either the "new folder" entry (move mode) or the show/hide all entry
    override fun getItemCount(): Int {
        // The branch order is the priority: move mode wins over selection mode, which wins over
        // the toggle. For example, with 5 folders and the toggle shown, the collapsed list has
        // minOf(5, 2) + 1 = 3 rows and the expanded list has 6. With 2 or fewer folders, no toggle
        // row is added.
        return when {
            isMoveMode.invoke() -> getFolderCount.invoke() + 1
            isSelectionMode.invoke() -> getFolderCount.invoke()
            !isShowHideButton.invoke() -> getFolderCount.invoke()
            getFolderCount.invoke() <= 2 -> getFolderCount.invoke()
            isShowAllFolders.invoke() -> getFolderCount.invoke() + 1
            else -> minOf(getFolderCount.invoke(), 2) + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isMoveMode.invoke() && position == 0 -> NEW_FOLDER_TYPE
            isMoveMode.invoke() -> FOLDER_TYPE
            isSelectionMode.invoke() -> FOLDER_TYPE
            !isShowHideButton.invoke() -> FOLDER_TYPE
            getFolderCount.invoke() <= 2 -> FOLDER_TYPE
            // This branch is reached only when getItemCount took one of its "+1" toggle branches,
            // so the last position is the show/hide row. With 5 folders collapsed, itemCount is 3
            // and position 2 is SHOW_ALL_TYPE.
            position == itemCount - 1 -> SHOW_ALL_TYPE
            else -> FOLDER_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when (viewType) {
            // The new-folder row uses the same view class as a folder row, so a recycled holder
            // can switch between the two roles.
            NEW_FOLDER_TYPE -> FolderHolder(FavoritesFolderItemView(parent.context))
            FOLDER_TYPE -> FolderHolder(FavoritesFolderItemView(parent.context))
            SHOW_ALL_TYPE -> ShowAllHolder(ShowAllItemView(parent.context))
            else -> BaseHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when(holder) {
            is FolderHolder -> {
                val viewHolder = holder.view
                if (getItemViewType(position) == NEW_FOLDER_TYPE) {
                    // Every field is reset here because a recycled holder may still carry a real
                    // folder's price, images, listeners or checked state.
                    viewHolder.setCheckMode(false)
                    viewHolder.setTitle(viewHolder.context.getString(R.string.favorites_new_folder))
                    viewHolder.setPrice(null)
                    viewHolder.setImages(emptyList())
                    viewHolder.setClickListener { newFolderClickListener.invoke() }
                    viewHolder.setLongClickListener { }
                    viewHolder.setFavoritesChangeListener { }
                    viewHolder.setFavoritesChecked(false)
                } else {
                    val currentPosition = when {
                        // In move mode, position 0 is the new-folder row, so folder indices are
                        // shifted by one; adapter position 3 shows folder 2.
                        isMoveMode.invoke() -> position - 1
                        else -> position
                    }
                    val folderItem = getFolderByPosition.invoke(currentPosition)
                    // If no folder exists at that index, the holder is left with whatever it
                    // showed before.
                    folderItem?.let { folder ->
                        val favorites = getFavoritesForFolder.invoke(folder)
                        if (favorites.isNotEmpty()) {
                            viewHolder.setImages(favorites.map { it.item.image })
                            // Offers with NOPRICE status are skipped; if every offer is NOPRICE,
                            // minPrice is null and no price is shown.
                            val minPrice = favorites.filter { it.offer.status != OfferStatus.NOPRICE }.minByOrNull { it.offer.price }?.offer?.price
                            viewHolder.setPrice(minPrice?.toInt())
                        } else {
                            viewHolder.setPrice(null)
                            viewHolder.setImages(emptyList())
                        }
                        // Check mode is turned off first and applied again only after the
                        // listeners and checked state are set, so the final mode comes from
                        // isSelectionMode.
                        viewHolder.setCheckMode(false)
                        viewHolder.setTitle(folder.name, favorites.size)
                        viewHolder.setClickListener { clickListener.invoke(folder) }
                        viewHolder.setLongClickListener { longClickListener.invoke(folder) }
                        viewHolder.setFavoritesChangeListener { isChecked ->
                            checkChangeListener.invoke(folder, isChecked)
                        }
                        viewHolder.setFavoritesChecked(isSelectedFolder(folder))
                        viewHolder.setCheckMode(isSelectionMode.invoke())
                    }
                }
            }
            is ShowAllHolder -> {
                val viewHolder = holder.view
                // The label takes the total folder count, not the number of visible rows, and the
                // click action follows the current expanded state.
                viewHolder.setCount(getFolderCount(), isShowAllFolders.invoke())
                if (isShowAllFolders.invoke()) {
                    viewHolder.setOnClickListener { hideAllClick.invoke() }
                } else {
                    viewHolder.setOnClickListener { showAllClick.invoke() }
                }
            }
        }

    }

    // Both holder types extend this open class so the adapter can use one holder type; unknown
    // view types get a plain View.
    open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class FolderHolder(val view: FavoritesFolderItemView) : BaseHolder(view)
    class ShowAllHolder(val view: ShowAllItemView) : BaseHolder(view)

}
