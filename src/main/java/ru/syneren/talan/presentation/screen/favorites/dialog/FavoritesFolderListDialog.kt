/*
 * Shows a bottom sheet where the user toggles which favorites folders an item belongs to. The
 * sheet holds a horizontal, snapping list of folders, then a divider, then a save button. Each
 * show() call starts a fresh map of toggles: the adapter's checked callback writes to it and the
 * isInFolder lookup reads from it. Tapping save passes that map to onFoldersSelected, while
 * cancelling the sheet calls onCancelListener instead. dismiss() closes the sheet and drops the
 * reference to it.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColor
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.talan.R
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.presentation.common.GravityPagerSnapHelper
import ru.syneren.talan.presentation.common.decoration.VerticalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.screen.offer_card.base.adapter.FavoritesFolderListAdapter

/**
 * The context is held weakly, so if it has already been collected, show() builds nothing.
 */
class FavoritesFolderListDialog(private val weakContext: WeakReference<Context>) {

    /**
     * At most one sheet is tracked at a time; show() dismisses the previous sheet before replacing
     * it, and dismiss() clears the field.
     */
    private var dialog: BottomSheetDialog? = null

    fun show(
            favoritesFolderList: List<FavoritesFolder>,
            folderListContainedItem: List<FavoritesFolder>,
            folderItemsMap: Map<Long, List<FavoritesItem>>,
            onAddFolderPressed: () -> Unit,
            onFoldersSelected: (result: Map<FavoritesFolder, Boolean>) -> Unit,
            onCancelListener: () -> Unit
    ) {
        // Closes any sheet still open, so repeated calls do not stack sheets.
        dialog?.dismiss()
        weakContext.get()?.let { context ->
            dialog = BottomSheetDialog(context).apply {
                // Holds only the folders toggled while this sheet is shown, so untouched folders
                // are absent from the result. A later toggle overwrites an earlier one: turning a
                // folder on and then off leaves false.
                val foldersMap = mutableMapOf<FavoritesFolder, Boolean>()

                context.verticalLayout {
                    backgroundResource = R.color.background
                    layoutParams = CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                        // A hideable sheet with a 280dp peek opens collapsed at that height and
                        // can be swiped away.
                        val behavior = BottomSheetBehavior<View>()

                        behavior.isHideable = true
                        behavior.peekHeight = dip(280)
                        this.behavior = behavior
                    }

                    // A height of 0 with weight 1 makes the list take whatever height the divider
                    // and the button leave.
                    recyclerView {

                        val folderCheckedListener: (FavoritesFolder, Boolean) -> Unit =
                                { item, isPressed ->
                                    foldersMap[item] = isPressed
                                }

                        // A folder shows the state it was switched to here, or else whether it
                        // already holds the item.
                        val isInFolder: (FavoritesFolder) -> Boolean =
                                { folder ->
                                    foldersMap[folder]
                                            ?: folderListContainedItem.contains(folder)
                                }

                        // Looks up the folder's images by its id; a folder with no entry in
                        // folderItemsMap gets an empty list.
                        val picturesForFolder: (FavoritesFolder) -> List<String> =
                                { folder ->
                                    folderItemsMap.get(folder.id)?.map { it.image }.orEmpty()
                                }

                        // Lays the folder cards out side by side, scrolling horizontally.
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = FavoritesFolderListAdapter(
                                favoritesFolderList,
                                isInFolder,
                                picturesForFolder,
                                folderCheckedListener,
                                onAddFolderPressed
                        )
                        addItemDecoration(
                                VerticalDividerDecoration.Builder(context)
                                        .colorRes(R.color.transparent)
                                        .size(dip(8))
                                        .build()
                        )
                        // After a fling, snaps so that a card lines up with the start edge.
                        GravityPagerSnapHelper(Gravity.START, false)
                                .attachToRecyclerView(this)

                        val normalPadding = dip(16)
                        setPadding(normalPadding, normalPadding, normalPadding, normalPadding)

                        isNestedScrollingEnabled = true
                        // With clipToPadding off, cards stay visible while they scroll through the
                        // 16dp padding.
                        clipToPadding = false
                    }.lparams(MATCH_PARENT, 0, 1f)
                    view {
                        backgroundResource = R.color.munsell
                    }.lparams(MATCH_PARENT, dip(1))
                    textView {
                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, dip(57))
                        background = ContextCompat.getDrawable(this.context, R.drawable.bg_list_item_gray)
                        textColor = ContextCompat.getColor(this.context, R.color.text_blue)
                        textSize = 14f
                        textResource = R.string.card_favorites_folder_save
                        applyMediumFontFamily()
                        isAllCaps = true
                        gravity = Gravity.CENTER
                        // Passes the live mutable map rather than a copy, and does not close the
                        // sheet itself.
                        onClick { onFoldersSelected.invoke(foldersMap) }
                    }.lparams(MATCH_PARENT, dip(57))
                }.let {
                    setContentView(it)
                }
                // Only cancelling reaches onCancelListener; the save button's path does not call
                // it.
                setOnCancelListener {
                    onCancelListener.invoke()
                }
            }

            dialog?.show()
        }

    }

    /**
     * Can be called when no sheet is shown, because the null-safe call makes it a no-op.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
