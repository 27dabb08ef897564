/*
 * Keeps its own copy of the bookmarks and a selection-mode flag, and redraws every row after each
 * change by notifying all sections. Which bookmarks are checked is stored by the caller. isChecked
 * is asked for each row, and onStartSelection and onBookmarkCheck report the changes.
 * completeSelection is the only way the flag is cleared, so the caller must call it to leave
 * selection mode.
 */
package ru.syneren.talan.presentation.screen.bookmarks.list

import android.view.ViewGroup
import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.talan.entity.Bookmark

/**
 * The saved searches: one section without a header, a swipeable BookmarkItemView per bookmark. A
 * long press starts selection mode; in it a tap checks or unchecks the bookmark, otherwise it
 * opens it. The swipe panel holds the notification toggle and delete.
 */
class BookmarksAdapter(
    private val onBookmarkClick: (Bookmark) -> Unit,
    private val onStartSelection: (Bookmark) -> Unit,
    private val onBookmarkCheck: (Bookmark) -> Unit,
    private val onDeleteClick: (Bookmark) -> Unit,
    private val onNotificationClick: (Bookmark) -> Unit,
    private val isChecked: (Bookmark) -> Boolean
) : SectioningAdapter() {

    /**
     * A copy, so later changes to the list given to setData do not reach the adapter until setData
     * is called again.
     */
    private val bookmarks = mutableListOf<Bookmark>()
    /**
     * Set only by a long press and cleared only by completeSelection.
     */
    private var inSelectionMode = false

    class BookmarkViewHolder(val bookmarkView: BookmarkItemView) : SectioningAdapter.ItemViewHolder(bookmarkView)

    /**
     * Replaces every row and leaves selection mode as it was.
     */
    fun setData(bookmarks: List<Bookmark>) {
        this.bookmarks.clear()
        this.bookmarks.addAll(bookmarks)
        notifyAllSectionsDataSetChanged()
    }

    /**
     * Replaces the row of the bookmark with the same id; an unknown bookmark changes nothing.
     */
    fun updateBookmark(bookmark: Bookmark) {
        // Matching is by id only, so the new object may differ in every other field.
        val index = bookmarks.indexOfFirst { it.id == bookmark.id }
        if (index < 0) return
        bookmarks[index] = bookmark
        notifyAllSectionsDataSetChanged()
    }

    fun completeSelection() {
        inSelectionMode = false
        notifyAllSectionsDataSetChanged()
    }

    override fun getNumberOfSections(): Int = 1

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int = bookmarks.size

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean = false

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemViewHolder =
        BookmarkViewHolder(BookmarkItemView(parent.context))

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val itemView = (viewHolder as BookmarkViewHolder).bookmarkView
        val bookmark = bookmarks[itemIndex]
        // Check marks appear only in selection mode, and outside it isChecked is not called at
        // all.
        itemView.bind(bookmark, inSelectionMode, inSelectionMode && isChecked(bookmark))

        itemView.mainLayout.setOnClickListener {
            if (inSelectionMode) {
                onBookmarkCheck(bookmark)
                // Every row is redrawn after the caller toggles the bookmark, so each row asks
                // isChecked again.
                notifyAllSectionsDataSetChanged()
            } else {
                onBookmarkClick(bookmark)
            }
        }
        itemView.mainLayout.setOnLongClickListener {
            // In selection mode the long press returns false and is not consumed.
            if (inSelectionMode) return@setOnLongClickListener false
            inSelectionMode = true
            // The long-pressed bookmark goes to the caller before the rows are redrawn, so its
            // checked state can already show.
            onStartSelection(bookmark)
            notifyAllSectionsDataSetChanged()
            true
        }
        itemView.notification.setOnClickListener {
            // The swipe panel is closed before the action is passed on; the same happens for
            // delete below.
            itemView.close(true)
            onNotificationClick(bookmark)
        }
        itemView.delete.setOnClickListener {
            itemView.close(true)
            onDeleteClick(bookmark)
        }
    }
}
