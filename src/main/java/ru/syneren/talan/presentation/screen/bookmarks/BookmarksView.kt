/*
 * Builds and drives a bookmarks screen in code: a list of bookmarks grouped into sticky-header
 * sections, a placeholder shown when there are none, a loading overlay, and a selection mode with
 * its own toolbar and a "select all" bar. The controller pushes data in through bookmarksLoaded,
 * deleteComplete and updateComplete. Each of these updates the local bookmarks list and then
 * refreshes the adapter or the empty state. User actions come back from the adapter callbacks,
 * toolbar menu and dialogs, and go out to the controller. Selection state lives in
 * selectedBookmarks, which the adapter reads through a predicate. Every view field is lateinit, so
 * createView must run before onAttach and before any data or selection callback.
 */
package ru.syneren.talan.presentation.screen.bookmarks

import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

import ru.syneren.anko.AlertBuilder
import ru.syneren.anko.above
import ru.syneren.anko.alert
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.editText
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.Bookmark
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyAccentStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.drawable.RectWithTopOutlineDrawable
import ru.syneren.talan.presentation.screen.bookmarks.list.BookmarksAdapter

import org.zakariya.stickyheaders.StickyHeaderLayoutManager
import org.zakariya.stickyheaders.SectioningAdapter

class BookmarksView @Inject constructor(private val activity: AppCompatActivity) : BookmarksContract.View {

    private lateinit var controller: BookmarksContract.Controller

    private lateinit var toolbar: Toolbar
    private lateinit var selectionToolbar: Toolbar
    private lateinit var selectAll: TextView
    private lateinit var bookmarksList: RecyclerView
    private lateinit var emptyLayout: ViewGroup
    private lateinit var progressLayout: ViewGroup

    /**
     * Local copy of the shown bookmarks; its contents are replaced in place, so it stays the same
     * list instance handed to the adapter.
     */
    private val bookmarks = mutableListOf<Bookmark>()
    /**
     * Current selection. Membership checks use equals, and the adapter reads it through the last
     * callback below.
     */
    private val selectedBookmarks = mutableListOf<Bookmark>()

    //menu items
    private lateinit var deleteMenuItem: MenuItem
    private lateinit var renameMenuItem: MenuItem

    /**
     * The lambdas read controller only when called, so creating the adapter before setController
     * runs is fine, but any callback before injection throws UninitializedPropertyAccessException.
     * The second lambda enters selection mode with the given bookmark, the third toggles one, and
     * the fourth deletes a single bookmark without the confirmation dialog.
     */
    private val bookmarksAdapter = BookmarksAdapter(
            { controller.openBookmark(it) },
            { startSelection(it) },
            { checkBookmark(it) },
            { controller.deleteBookmarks(listOf(it)) },
            { controller.toggleNotificationForBookmark(it) },
            { selectedBookmarks.contains(it) })

    /**
     * Built once at construction. The positive button passes the live selectedBookmarks list
     * itself, so it deletes whatever is selected at click time.
     */
    private val deleteDialogBuilder = activity.alert {
        title = "Удалить выбраное"

        negativeButton("Отмена") { it.dismiss() }

        positiveButton("Удалить") {
            controller.deleteBookmarks(selectedBookmarks)
        }
    }

    @Inject
    override fun setController(controller: BookmarksContract.Controller) {
        this.controller = controller
    }

    override fun onAttach(view: View) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Rebuilt on every show because it captures selectedBookmarks.first() at build time. first()
     * throws on an empty selection, so this relies on the rename item being visible only when
     * exactly one bookmark is selected.
     */
    private fun getRenameDialogBuilder(): AlertBuilder<DialogInterface> {
        return activity.alert {
            title = "Переименовать закладку"
            customView = ctx.verticalLayout {
                horizontalPadding = dimen(R.dimen.dialog_padding_horizontal)
                val bookmark = selectedBookmarks.first()

                textView {
                    setText(R.string.filter_add_favorite_dialog_description)
                    textSizeDimen = R.dimen.text_normal
                    textColorResource = R.color.text_grey
                }.lparams(width = matchParent) {
                    topMargin = dip(10)
                }

                val editText = editText {
                    setText(bookmark.name)
                    maxLines = 1
                    singleLine = true
                }.lparams(width = matchParent)

                // Called from inside the layout block, these resolve to the enclosing alert
                // builder, so they add dialog buttons, not views.
                negativeButton("Отмена") { it.dismiss() }

                positiveButton("Переименовать") {
                    // Sends the text exactly as typed, untrimmed, including an empty string.
                    controller.renameBookmark(bookmark, editText.text.toString())
                }
            }
        }
    }

    /**
     * Returns a vertical stack: an app bar with two overlapping toolbars, of which only one is
     * visible at a time; a weighted frame holding the list, the empty placeholder and the progress
     * overlay; and the select-all bar at the bottom.
     */
    override fun createView(container: ViewGroup) = container.context.verticalLayout {
        backgroundResource = R.color.white_smoke
        appBarLayout {
            // Qualified because inside this builder "toolbar" also names the factory function;
            // this assigns the field that onAttach later installs as the support action bar.
            this@BookmarksView.toolbar = toolbar {
                id = R.id.toolbar
                navigationIconResource = R.drawable.ic_back_black_24dp
                val title = activity.getString(R.string.bookmark_title)
                activity.title = title
                applyDefaultStyle()
                applyDefaultElevation()
            }.lparams(matchParent, dimen(R.dimen.toolbar_height))

            selectionToolbar = toolbar {
                visibility = View.GONE
                applyDefaultStyle()
                applyDefaultElevation()
                setBackgroundResource(R.color.shamrock_green)
                navigationIconResource = R.drawable.ic_close_white_24dp
                setNavigationOnClickListener { dismissSelection() }
                // The order argument puts rename (0) before delete (1) in the menu.
                deleteMenuItem = menu.add(0, R.id.bookmarks_delete_menu_item, 1, "Удалить закладки").apply {
                    setIcon(R.drawable.ic_delete_white_24dp)
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
                renameMenuItem = menu.add(0, R.id.bookmarks_rename_menu_item, 0, "Переименовать закладку").apply {
                    setIcon(R.drawable.ic_edit_white_24dp)
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                // Returns true only for the two known ids, so any other item reports as unhandled.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.bookmarks_delete_menu_item -> deleteDialogBuilder.show()
                        R.id.bookmarks_rename_menu_item -> getRenameDialogBuilder().show()
                        else -> return@setOnMenuItemClickListener false
                    }
                    return@setOnMenuItemClickListener true
                }
            }.lparams(matchParent, dimen(R.dimen.toolbar_height))
        }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height))

        //list container
        frameLayout {
            bookmarksList = recyclerView {
                layoutManager = StickyHeaderLayoutManager()
                adapter = bookmarksAdapter

                addItemDecoration(HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.white_smoke)
                        .size(dip(5))
                        // divider only under item rows that are not the last in their section
                        .visibilityProvider { pos, _ ->
                            val section = bookmarksAdapter.getSectionForAdapterPosition(pos)
                            val sectionItems = bookmarksAdapter.getNumberOfItemsInSection(section)
                            val sectionPos = bookmarksAdapter.getPositionOfItemInSection(section, pos)
                            val type = bookmarksAdapter.getItemViewBaseType(pos)
                            type == SectioningAdapter.TYPE_ITEM && sectionPos != sectionItems - 1
                        }
                        .build())
            }.lparams(matchParent, matchParent)

            //list empty view
            emptyLayout = relativeLayout {
                visibility = View.GONE
                backgroundResource = R.color.background

                val titleText = textView {
                    // A generated id is needed so the sibling image and subtitle can position
                    // themselves above and below this title.
                    id = View.generateViewId()
                    gravity = Gravity.CENTER
                    applyRegularFontFamily()

                    buildText {
                        block("Вы еще не создали\nни одной закладки") {
                            applySizeSpan(dimen(R.dimen.text_large))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                        }
                    }
                }.lparams {
                    centerInParent()
                    centerHorizontally()
                }

                imageView(R.drawable.no_bookmarks_illustartion)
                        .lparams { above(titleText); centerHorizontally(); bottomMargin = dip(30) }
                textView {
                    gravity = Gravity.CENTER
                    applyRegularFontFamily()

                    buildText {
                        block("Чтобы создать закладку,\nсохраните свой поиск в фильтре") {
                            applySizeSpan(dimen(R.dimen.text_normal))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
                        }
                    }
                }.lparams {
                    below(titleText)
                    centerHorizontally()
                    topMargin = dip(20)
                }
            }.lparams(matchParent, matchParent)


            // Visible from creation until bookmarksLoaded hides it; being clickable, it absorbs
            // touches meant for the list underneath.
            progressLayout = frameLayout {
                isClickable = true
                setBackgroundColor(Color.WHITE)

                LottieAnimationView(context).apply {
                    setAnimation("spinner.json")
                    loop(true)
                    playAnimation()

                }.also { addView(it) }.lparams(width = dimen(R.dimen.progress_indicator_size), height = dimen(R.dimen.progress_indicator_size)) {
                    gravity = Gravity.CENTER
                }
            }.lparams(matchParent, matchParent)

        }.lparams(matchParent, matchParent) {
            // Weight 1 gives the frame all vertical space left between the app bar and the
            // select-all bar.
            weight = 1f
        }

        selectAll = textView {
            // INVISIBLE rather than GONE keeps the bar's height reserved, so the list does not
            // resize when selection mode toggles it.
            visibility = View.INVISIBLE
            background = RectWithTopOutlineDrawable(ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.munsell), dip(1).toFloat())
            buildText {
                block(context.getString(R.string.bookmark_select_all)) {
                    applySizeSpan(dimen(R.dimen.text_large))
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                }
            }
            applyMediumFontFamily()
            leftPadding = dip(16)
            gravity = Gravity.CENTER_VERTICAL
            setOnClickListener { selectAllToggle() }
        }.lparams(matchParent, dimen(R.dimen.bookmarks_selection_menu_height))
    }

    /**
     * Hides the progress overlay for good; no other method shows it again.
     */
    override fun bookmarksLoaded(bookmarks: List<Bookmark>) {
        progressLayout.visibility = View.GONE
        this.bookmarks.clear()
        this.bookmarks.addAll(bookmarks)
        updateList()
    }

    override fun deleteComplete(bookmarks: List<Bookmark>) {
        // Must run before dismissSelection: the dialog passes selectedBookmarks itself to
        // deleteBookmarks, and dismissSelection clears that list.
        this.bookmarks.removeAll(bookmarks)
        dismissSelection()
        updateList()
    }

    override fun updateComplete(bookmark: Bookmark) {
        // Matches by the string form of the id, not by equals, because the updated bookmark can
        // differ in other fields such as its name.
        val i = this.bookmarks.indexOfFirst { it.id.toString() == bookmark.id.toString() }
        bookmarks[i] = bookmark
        dismissSelection()
        // Updates only the changed row rather than resetting the whole adapter.
        bookmarksAdapter.updateBookmark(bookmark)
    }

    private fun checkBookmark(bookmark: Bookmark) {
        // Toggles membership, then refreshes the toolbar title and the menu items. If the last
        // selected item is unchecked, selection mode stays open with both actions hidden.
        if (selectedBookmarks.contains(bookmark)) selectedBookmarks.remove(bookmark) else selectedBookmarks.add(bookmark)
        updateSelectionViews()
    }

    /**
     * Adds the first bookmark, swaps the normal toolbar for the selection toolbar, shows the
     * select-all bar, tells the controller and switches the status bar to the accent color;
     * dismissSelection reverses each step.
     */
    private fun startSelection(bookmark: Bookmark) {
        selectedBookmarks.add(bookmark)
        updateSelectionViews()
        selectionToolbar.title = "Выбрано ${selectedBookmarks.size}"
        selectionToolbar.setTitleTextColor(ContextCompat.getColor(selectionToolbar.context, R.color.text_white))
        toolbar.visibility = View.GONE
        selectionToolbar.visibility = View.VISIBLE
        selectAll.visibility = View.VISIBLE
        controller.selectionStart()
        activity.applyAccentStatusBarColor()
    }

    private fun dismissSelection() {
        selectedBookmarks.clear()
        bookmarksAdapter.completeSelection()
        selectionToolbar.visibility = View.GONE
        toolbar.visibility = View.VISIBLE
        selectAll.visibility = View.INVISIBLE
        // Resets the label because selectAllToggle may have left it reading "deselect all".
        selectAll.run {
            buildText {
                block(context.getString(R.string.bookmark_select_all)) {
                    applySizeSpan(dimen(R.dimen.text_large))
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                }
            }
        }
        controller.selectionComplete()
        activity.applyDefaultStatusBarColor()
    }

    /**
     * Compares sizes only. Example: with 5 bookmarks and 2 selected, everything is selected and
     * the label flips to "deselect all"; pressed again, 5 == 5, so the selection is cleared and
     * the label flips back.
     */
    private fun selectAllToggle() {
        if (selectedBookmarks.size != bookmarks.size) {
            selectedBookmarks.clear()
            selectedBookmarks.addAll(bookmarks)
            selectAll.run {
                buildText {
                    block(context.getString(R.string.bookmark_deselect_all)) {
                        applySizeSpan(dimen(R.dimen.text_large))
                        applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                    }
                }
            }
        } else {
            selectedBookmarks.clear()
            selectAll.run {
                buildText {
                    block(context.getString(R.string.bookmark_select_all)) {
                        applySizeSpan(dimen(R.dimen.text_large))
                        applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                    }
                }
            }
        }
        // A full refresh is used because any number of rows can change their checked state at
        // once.
        bookmarksAdapter.notifyAllSectionsDataSetChanged()
        updateSelectionViews()
    }

    /**
     * Rename is offered only for exactly one selected bookmark; delete is offered for one or more.
     */
    private fun updateSelectionViews() {
        if (selectedBookmarks.isNotEmpty()) {
            selectionToolbar.title = "Выбрано ${selectedBookmarks.size}"
            renameMenuItem.isVisible = selectedBookmarks.size == 1
            if (!deleteMenuItem.isVisible) deleteMenuItem.isVisible = true
        } else {
            selectionToolbar.title = "Нет выбранных"
            renameMenuItem.isVisible = false
            deleteMenuItem.isVisible = false
        }
    }

    /**
     * With an empty list, setData is skipped, so the adapter keeps its previous rows while the
     * list is hidden behind the placeholder.
     */
    private fun updateList() {
        if (bookmarks.isNotEmpty()) {
            bookmarksAdapter.setData(bookmarks)
            emptyLayout.visibility = View.GONE
            bookmarksList.visibility = View.VISIBLE
        } else {
            bookmarksList.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        }
    }
}
