/*
 * Builds the favorites screen in code with the Anko DSL and drives it for the controller. The
 * screen has a toolbar, one scroll view holding a two-column folders grid and the root folder's
 * offer list, a bottom selection bar, an empty-state overlay and a loading overlay. Both adapters
 * read data through lambdas that call the controller on demand, so after the controller changes
 * its data, dataUpdated or itemDeleted must run to redraw the lists. The selection maps are
 * written by the adapter callbacks and the select-all button, and each write is followed by
 * onSelectionChanged, which refreshes the title, the select-all label and the move button. The
 * three mode methods restyle the toolbar, the bottom spacer and the menu items; they touch the
 * menu items only once onCreateOptionsMenu has created them.
 */
package ru.syneren.talan.presentation.screen.favorites

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.anko.above
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.presentation.common.decoration.OffsetDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyAccentStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyAccentStyle
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.favorites.adapter.FavoritesFoldersAdapter
import ru.syneren.talan.presentation.screen.favorites.adapter.FavoritesOffersAdapter
import ru.syneren.talan.presentation.screen.favorites.dialog.AddFolderDialog
import ru.syneren.talan.presentation.screen.favorites.dialog.ConfirmDeleteSelectedFavoritesDialog
import ru.syneren.talan.view.FixedNestedScrollView

/**
 * A class that builds real View with Anko dsl-Layout and implements FavoritesContract.View
 *
 * @property activity - reference to the activity
 * @param uiResolver @Named dependency-injected UiResolver
 *
 */
class FavoritesView @Inject constructor(private val activity: AppCompatActivity,
                                        @Named("snackbar")
                                        uiResolver: UiResolver) : FavoritesContract.View {

    private lateinit var emptyLayout: View
    private lateinit var moveMenuButton: TextView
    private lateinit var loadingIndicator: View
    private lateinit var toolbar: Toolbar
    private lateinit var foldersGrid: RecyclerView
    private lateinit var rootFolderList: RecyclerView
    private lateinit var controller: FavoritesContract.Controller
    /**
     * Stays null until onSetFavoriteButton is called, and until then setFavoriteChecked does
     * nothing.
     */
    private var favoriteButton: ImageView? = null
    private lateinit var selectionMenu: View
    private lateinit var selectAllMenuButton: TextView
    /**
     * Empty spacer at the end of the scrolling column. The mode methods set its height to the
     * height of the bottom bar in use, so the last list row can scroll clear of that bar.
     */
    private lateinit var menuPlaceholder: View
    /**
     * The two lateinit menu items below would throw if read before onCreateOptionsMenu, so the
     * mode methods check this flag before changing their visibility.
     */
    private var isMenuInitialized: Boolean = false
    private lateinit var deleteMenuItem: MenuItem
    private lateinit var addFolderMenuItem: MenuItem

    override val uiResolution = UiResolution(uiResolver)

    /**
     * Read by the folders adapter through a lambda and flipped by its show-all and hide-all
     * clicks, so the adapter's itemCount depends on it.
     */
    var showAllFolders = false

    /**
     * Both dialogs are created on their first show and reach the activity only through a
     * WeakReference.
     */
    private val addFolderDialog by lazy { AddFolderDialog(WeakReference(activity)) }
    private val confirmDeleteSelectedFavoritesDialog by lazy { ConfirmDeleteSelectedFavoritesDialog(WeakReference(activity)) }

    /**
     * Recomputed by onSelectionChanged and flipped by onSelectAllPressed; it picks the label of
     * the select-all button.
     */
    private var isSelectedAll: Boolean = false
    /**
     * Both maps record a checked flag per folder or favorite. Unchecking stores false instead of
     * removing the key, so code counts true values with count { it } rather than using size. The
     * maps are cleared by toInitialMode and by the unselect branch of onSelectAllPressed.
     */
    override val selectedFolders = mutableMapOf<FavoritesFolder, Boolean>()
    override val selectedFavorites = mutableMapOf<FavoritesItem, Boolean>()

    /**
     * Method injection. The controller must be set before createView, because createView passes it
     * straight to the listener constructors; reading the lateinit earlier throws.
     */
    @Inject
    override fun setController(controller: FavoritesContract.Controller) {
        this.controller = controller
    }

    /**
     * Children are added in this order: toolbar, scroll view, selection bar, empty layout, loading
     * overlay. A RelativeLayout draws later children on top, so the loading overlay covers the
     * empty layout and both cover the lists. Both overlays sit below the toolbar.
     */
    override fun createView(container: ViewGroup): RelativeLayout {
        return container.context.relativeLayout {
            id = R.id.favorites_container_layout
            backgroundResource = R.color.white_smoke

            toolbar = toolbar {
                id = R.id.toolbar
                titleResource = R.string.favorites_title
                applyDefaultStyle()
                applyDefaultElevation()
            }.lparams(width = matchParent,
                height = dimen(R.dimen.toolbar_height))

            // Both RecyclerViews turn off nested scrolling and use wrap_content height, so this
            // outer scroll view scrolls them as one column.
            customView<FixedNestedScrollView> {
                overScrollMode = View.OVER_SCROLL_NEVER

                verticalLayout {
                    layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)

                    foldersGrid = recyclerView {
                        id = R.id.favorites_folder_grid
                        isNestedScrollingEnabled = false

                        backgroundColor = ContextCompat.getColor(context, R.color.background)

                        // The lambdas, in order, give the folder at an index, the folder count,
                        // the folder's items and the show-all flag. Then come the two mode checks,
                        // the selected flag (false when absent), click, long-press, check,
                        // add-folder, and whether the root folder has items. getValue throws if a
                        // folder's id has no entry in folderItemsMap.
                        adapter = FavoritesFoldersAdapter(
                            { controller.folderList[it] },
                            { controller.folderList.size },
                            { controller.folderItemsMap.getValue(it.id) },
                            { showAllFolders },
                            { controller.mode == FavoritesContract.Mode.SELECTION },
                            { controller.mode == FavoritesContract.Mode.MOVE },
                            { selectedFolders[it] ?: false },
                            FolderPressedListener(controller),
                            {
                                // The folder is marked before the controller is told of the long
                                // press, so onSelectionChanged already counts it when it
                                // recomputes the title.
                                selectedFolders[it] = true
                                controller.onLongPressed()
                                onSelectionChanged()
                            },
                            { folder, isChecked ->
                                selectedFolders[folder] = isChecked
                                onSelectionChanged()
                            },
                            { controller.onAddFolderPressed() },
                            { controller.folderItemsMap[FavoritesFolder.ROOT_ID]?.isNotEmpty() ?: false }
                        ).apply {

                            // The flag is set first so itemCount already gives the expanded size.
                            // For an expanded count of 10, items 2 through 8 (7 items) are
                            // reported as inserted and item 9, the last one, is rebound.
                            showAllClick = {
                                showAllFolders = true

                                notifyItemRangeInserted(2, itemCount - 3)
                                notifyItemChanged(itemCount - 1)
                            }

                            // removedCount is read while the flag is still true, because itemCount
                            // shrinks once it is cleared; the following itemCount - 1 then gives
                            // the new last position. With 10 items expanded, 7 are removed
                            // starting at position 2.
                            hideAllClick = {
                                val removedCount = itemCount - 3
                                showAllFolders = false

                                notifyItemRangeRemoved(2, removedCount)
                                notifyItemChanged(itemCount - 1)
                            }

                        }

                        layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            .apply {
                                // The show/hide button spans the whole row; a folder, even the
                                // last one, takes one column
                                spanSizeLookup = RecyclerSpanSizeLookup(this@recyclerView)
                            }

                        // Puts the same divider-sized gap on all four sides of every grid cell.
                        // The dimension is looked up again on each call.
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                val offset = this@recyclerView.dimen(R.dimen.favorites_list_item_divider_size)
                                outRect.set(offset, offset, offset, offset)
                            }
                        })

                    }.lparams(width = matchParent,
                        height = wrapContent)
                    // Lists the items of the ROOT_ID folder. getOrNull gives null for an index out
                    // of range, and the count is 0 when the root entry is missing.
                    rootFolderList = recyclerView {
                        id = R.id.favorites_root_folder_list
                        isNestedScrollingEnabled = false

                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // The second lambda resolves a group by id and gives null when no group
                        // matches.
                        adapter = FavoritesOffersAdapter(
                            { controller.folderItemsMap[FavoritesFolder.ROOT_ID]?.getOrNull(it) },
                            { id -> controller.groupList.firstOrNull { it.id == id } },
                            { controller.folderItemsMap[FavoritesFolder.ROOT_ID]?.size ?: 0 },
                            { controller.mode == FavoritesContract.Mode.SELECTION },
                            { selectedFavorites[it.item] ?: false },
                            OfferItemPressedListener(controller),
                            {
                                // Same order as the folder long press, but keyed by the wrapped
                                // item so that the select-all code, which also uses it.item, finds
                                // the same key.
                                selectedFavorites[it.item] = true
                                controller.onLongPressed()
                                onSelectionChanged()
                            },
                            { favorites, isSelected ->
                                selectedFavorites[favorites.item] = isSelected
                                onSelectionChanged()
                            },
                            OfferItemDeletedListener(controller),
                            OfferClickListener(controller),
                            OpenSimilarListener(controller))
                        addItemDecoration(
                            OffsetDividerDecoration(dimen(R.dimen.favorites_list_item_divider_size))
                        )
                    }.lparams(width = matchParent,
                        height = wrapContent)
                    // Starts at zero height; the mode methods set its real height.
                    menuPlaceholder = view {}.lparams(width = matchParent,
                        height = 0)
                }
            }.lparams(width = matchParent,
                height = matchParent) {
                below(toolbar)
            }
            // Pinned to the parent bottom and kept outside the scroll view. It has no initial
            // visibility, so it shows until a mode method sets it to GONE.
            selectionMenu = frameLayout {
                backgroundResource = R.color.snow

                selectAllMenuButton = textView {
                    horizontalPadding = dimen(R.dimen.padding_horizontal)
                    textSize = 17f
                    textColorResource = R.color.text_black
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    applyMediumFontFamily()
                    // onSelectAllPressed changes the maps and rebinds both lists, then
                    // onSelectionChanged updates the title and the move button from the new
                    // counts.
                    setOnClickListener {
                        onSelectAllPressed()
                        onSelectionChanged()
                    }
                    setText(R.string.favorites_select_all)
                }.lparams(width = wrapContent,
                    height = matchParent) {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }

                // Whether this button shows is decided only by onSelectionChanged.
                moveMenuButton = textView {
                    horizontalPadding = dimen(R.dimen.padding_horizontal)
                    textSize = 17f
                    textColorResource = R.color.text_black
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    applyMediumFontFamily()
                    setOnClickListener {
                        controller.onMoveSelectedFavoritesPressed()
                    }
                    setText(R.string.favorites_move)
                }.lparams(width = wrapContent,
                    height = matchParent) {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }

            }.lparams(width = matchParent,
                height = dimen(R.dimen.favorites_selection_menu_height)) {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            // Hidden at first. dataUpdated shows it when there are no folders and no root items.
            emptyLayout = relativeLayout {
                backgroundResource = R.color.background
                visibility = View.GONE

                val title = textView {
                    // Needs a generated id because the image and the description are placed with
                    // above and below rules that point at this view.
                    id = View.generateViewId()
                    gravity = Gravity.CENTER
                    applyRegularFontFamily()
                    buildText(EmptyHeaderBuilder(this))
                }.lparams(height = wrapContent, width = wrapContent) {
                    centerInParent()
                }

                imageView {
                    setImageResource(R.drawable.img_favorites_illustration)
                }.lparams(height = wrapContent, width = wrapContent) {
                    above(title)
                    centerHorizontally()
                    bottomMargin = context.dip(39)
                }

                textView {
                    gravity = Gravity.CENTER
                    applyRegularFontFamily()
                    buildText(EmptyDescriptionBuilder(this))
                }.lparams(height = wrapContent, width = wrapContent) {
                    below(title)
                    centerHorizontally()
                    topMargin = context.dip(22)
                }
            }.lparams(width = matchParent,
                height = matchParent) {
                below(toolbar)
                bottomMargin = 0
            }

            // White at alpha 220 of 255 dims the content under it.
            loadingIndicator = frameLayout {
                backgroundColor = Color.WHITE.withAlpha(220)
                visibility = View.GONE

                // Loops the spinner.json animation and starts playing it at creation, even while
                // the overlay is hidden.
                val view = ankoView({ LottieAnimationView(it) }, theme = 0) {
                    setAnimation("spinner.json")
                    loop(true)
                    playAnimation()
                }
                view.lparams(width = context.dip(64),
                    height = context.dip(64)) {
                    gravity = Gravity.CENTER
                }
                // Being clickable makes the overlay take touches, so taps don't reach the lists
                // underneath while loading.
                isClickable = true
            }.lparams(width = matchParent,
                height = matchParent) {
                below(toolbar)
                bottomMargin = 0
            }
        }
    }

    /**
     * Makes the toolbar the activity's support action bar and shows the back arrow as the home
     * button.
     */
    override fun onAttach(view: View) {
        with(activity) {
            toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Clearing first keeps repeated calls from adding the items twice. Each item's visibility
     * comes from the current mode, and setting the flag afterwards lets the mode methods toggle
     * the items from then on.
     */
    override fun onCreateOptionsMenu(menu: Menu) {
        menu.clear()
        addFolderMenuItem = menu.add(0, R.id.favorites_add_menu_item, 0, R.string.favorites_add_folder).apply {
            setIcon(R.drawable.ic_add_black_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = controller.mode == FavoritesContract.Mode.INITIAL
        }
        deleteMenuItem = menu.add(0, R.id.favorites_delete_menu_item, 0, R.string.delete).apply {
            setIcon(R.drawable.ic_delete_white_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = controller.mode == FavoritesContract.Mode.SELECTION
        }
        isMenuInitialized = true
    }

    /**
     * Returns false for ids it does not handle, so other handlers, such as home, still get them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.favorites_add_menu_item -> {
                controller.onAddFolderPressed()
                true
            }
            R.id.favorites_delete_menu_item -> {
                controller.onDeleteSelectedFavoritesPressed()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onSetFavoriteButton(favoriteView: ImageView) {
        favoriteButton = favoriteView
    }

    override fun setFavoriteChecked(isChecked: Boolean) {
        favoriteButton?.isActivated = isChecked
    }

    /**
     * Rebinds both lists. The empty layout shows only when the root entry exists and is empty and
     * there are no folders. A missing root entry gives null, null == true fails, and the layout
     * stays hidden.
     */
    override fun dataUpdated() {
        foldersGrid.adapter?.notifyDataSetChanged()
        rootFolderList.adapter?.notifyDataSetChanged()

        if (controller.folderItemsMap[FavoritesFolder.ROOT_ID]?.isEmpty() == true &&
            controller.folderList.isEmpty())
        {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
        }
    }

    /**
     * The position is an index in the root list. The grid is fully rebound too, because one of its
     * adapter's lambdas reads whether the root folder has items.
     */
    override fun itemDeleted(position: Int) {
        rootFolderList.adapter?.notifyItemRemoved(position)
        foldersGrid.adapter?.notifyItemRangeChanged(0, foldersGrid.adapter!!.itemCount)
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /**
     * Both listeners wrap the controller, so the dialog's buttons report back to it.
     */
    override fun showAddFolderDialog() {
        addFolderDialog.show(AddFolderPositiveListener(controller), AddFolderNegativeListener(controller))
    }

    override fun hideAddFolderDialog() {
        addFolderDialog.dismiss()
    }

    override fun showConfirmDeleteSelectedFavoritesDialog(showDeleteFromAllFolders: Boolean) {
        confirmDeleteSelectedFavoritesDialog.show(showDeleteFromAllFolders,
            ConfirmDeleteSelectedPositiveListener(controller),
            ConfirmDeleteSelectedNegativeListener(controller))
    }

    override fun hideConfirmDeleteSelectedFavoritesDialog() {
        confirmDeleteSelectedFavoritesDialog.dismiss()
    }

    /**
     * Restores the default status bar, toolbar style and title, and sets the toolbar as the
     * support action bar again. The spacer takes bottom_menu_height, the selection bar is hidden,
     * only the add item shows, and all selection is cleared.
     */
    override fun toInitialMode() {
        activity.applyDefaultStatusBarColor()
        with(toolbar) {
            titleResource = R.string.favorites_title
            applyDefaultStyle()
            setTitleTextColor(ContextCompat.getColor(context, R.color.text_black))
            navigationIconResource = R.drawable.ic_back_black_24dp
            with(activity) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }
        menuPlaceholder.visibility = View.VISIBLE
        menuPlaceholder.layoutParams = menuPlaceholder.layoutParams.apply {
            height = menuPlaceholder.dimen(R.dimen.bottom_menu_height)
        }
        rootFolderList.visibility = View.VISIBLE
        selectionMenu.visibility = View.GONE

        if (isMenuInitialized) {
            addFolderMenuItem.isVisible = true
            deleteMenuItem.isVisible = false
        }

        selectedFolders.clear()
        selectedFavorites.clear()
    }

    /**
     * Leaves the selection maps as they are, so an item marked by a long press stays marked. The
     * spacer matches the selection bar's height so the last row can scroll above it, and the close
     * icon calls back to the controller.
     */
    override fun toSelectionMode() {
        activity.applyAccentStatusBarColor()
        with(toolbar) {
            applyAccentStyle()
            setTitleTextColor(ContextCompat.getColor(context, R.color.text_white))
            navigationIconResource = R.drawable.ic_close_white_24dp
            setNavigationOnClickListener {
                controller.onCloseSelectionModePressed()
            }
        }
        menuPlaceholder.visibility = View.VISIBLE
        menuPlaceholder.layoutParams = menuPlaceholder.layoutParams.apply {
            height = menuPlaceholder.dimen(R.dimen.favorites_selection_menu_height)
        }
        rootFolderList.visibility = View.VISIBLE
        selectionMenu.visibility = View.VISIBLE

        if (isMenuInitialized) {
            addFolderMenuItem.isVisible = false
            deleteMenuItem.isVisible = true
        }
    }

    /**
     * The title counts only checked favorites. With 3 checked, the plural form for 3 is looked up
     * and formatted with 3. The root list, the spacer, the selection bar and both menu items are
     * hidden.
     */
    override fun toMoveMode() {
        activity.applyAccentStatusBarColor()
        with(toolbar) {
            applyAccentStyle()
            setTitleTextColor(ContextCompat.getColor(context, R.color.text_white))
            navigationIconResource = R.drawable.ic_close_white_24dp
            val favoritesCount = selectedFavorites.values.count { it }
            title = String.format(context.resources.getQuantityString(
                    R.plurals.favorites_move_title_pattern,
                    favoritesCount
                ), favoritesCount)
            setNavigationOnClickListener {
                controller.onCloseMoveModePressed()
            }
        }
        menuPlaceholder.visibility = View.GONE
        selectionMenu.visibility = View.GONE
        rootFolderList.visibility = View.GONE

        if (isMenuInitialized) {
            addFolderMenuItem.isVisible = false
            deleteMenuItem.isVisible = false
        }
    }

    /**
     * Counts true flags only. Example: the root holds 4 items and there are 2 folders; with all
     * checked, 4 == 4 and 2 == 2, so the label reads unselect, and the title uses the pattern with
     * 6. If the root entry is missing, its size is null, which never equals an Int, so
     * isSelectedAll stays false. The move button shows only when favorites are checked, no folders
     * are checked and at least one folder exists.
     */
    private fun onSelectionChanged() {
        val selectedFavoritesCount = selectedFavorites.values.count { it }
        val selectedFoldersCount = selectedFolders.values.count { it }

        isSelectedAll = selectedFavoritesCount == controller.folderItemsMap[FavoritesFolder.ROOT_ID]?.size &&
            selectedFoldersCount == controller.folderList.size

        selectAllMenuButton.setText(if (isSelectedAll) R.string.favorites_unselect else R.string.favorites_select_all)

        toolbar.title = if (selectedFavoritesCount == 0 && selectedFoldersCount == 0) {
            toolbar.context.getString(R.string.favorites_selection_title_empty)
        } else {
            String.format(toolbar.context.getString(R.string.favorites_selection_title_pattern), (selectedFavoritesCount + selectedFoldersCount))
        }

        moveMenuButton.visibility =
            if (selectedFavoritesCount > 0 && selectedFoldersCount == 0 && controller.folderList.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Unselecting tells the controller and clears both maps. Selecting marks every folder and
     * every root item as true. In both cases both lists are fully rebound so every checkbox is
     * redrawn.
     */
    private fun onSelectAllPressed() {
        if (isSelectedAll) {
            controller.onUncheckAllClick()
            selectedFavorites.clear()
            selectedFolders.clear()

            isSelectedAll = false
            selectAllMenuButton.setText(R.string.favorites_select_all)
        } else {
            controller.folderList.forEach { selectedFolders[it] = true }
            controller.folderItemsMap[FavoritesFolder.ROOT_ID]?.forEach { selectedFavorites[it.item] = true }

            isSelectedAll = true
            selectAllMenuButton.setText(R.string.favorites_unselect)
        }

        foldersGrid.adapter?.notifyDataSetChanged()
        rootFolderList.adapter?.notifyDataSetChanged()
    }

}
