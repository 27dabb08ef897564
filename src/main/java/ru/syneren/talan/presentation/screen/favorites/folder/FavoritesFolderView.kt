/*
 * Builds and runs the screen for one favorites folder. createView lays out a toolbar, a scroll
 * area with a two-column folder grid and a list of favorite offers, a bottom selection bar, an
 * empty-state panel and a loading overlay. The injected controller supplies all data (folder,
 * folderList, folderItemsMap, groupList, mode) and receives every user action. The adapters read
 * it through lambdas, so updates only need to notify them. toInitialMode, toSelectionMode and
 * toMoveMode swap visible pieces and menu items, while selectedFavorites holds the checked items
 * that clicks write and adapters and titles read.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.content.DialogInterface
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
import ru.syneren.anko.alert
import ru.syneren.anko.alignParentBottom
import ru.syneren.anko.appcompat_v7.navigationIconResource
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
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.presentation.common.decoration.OffsetDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyAccentStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyDefaultStatusBarColor
import ru.syneren.talan.presentation.common.extensions.applyAccentStyle
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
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
 * View side of the folder contract, created by injection with the host activity and the resolver
 * bound under the name "snackbar"; setController must have run before createView, because building
 * the layout already reads the controller.
 */
class FavoritesFolderView @Inject constructor(
    private val activity: AppCompatActivity,
    @Named("snackbar") uiResolver: UiResolver
) : FavoritesFolderContract.View {

    /**
     * Built once from the injected resolver when the view is constructed.
     */
    override val uiResolution = UiResolution(uiResolver)

    /**
     * These views are assigned only inside createView, so every update and mode method must run
     * after it, or the lateinit access throws.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var foldersGrid: RecyclerView
    private lateinit var favoritesList: RecyclerView
    /**
     * Empty view at the end of the scroll column; its height is set per mode, so in selection mode
     * it reserves as much room as the selection bar that is drawn over the bottom of the scroll
     * area.
     */
    private lateinit var menuPlaceholder: View

    private lateinit var selectionMenu: View
    private lateinit var selectAllMenuButton: View
    private lateinit var moveMenuButton: View
    private lateinit var emptyLayout: View
    private lateinit var loadingIndicator: View

    /**
     * Maps each item to its checked flag; unchecking stores false instead of removing the entry,
     * so counts filter on the value rather than using the map size, and an item with no entry
     * counts as unchecked.
     */
    override val selectedFavorites: MutableMap<FavoritesItem, Boolean> = mutableMapOf()

    /**
     * Guards shareMenuItem and deleteMenuItem: mode methods may run before the options menu
     * exists, and then they skip the menu, which onCreateOptionsMenu later builds from
     * controller.mode.
     */
    private var isMenuInitialized = false

    private lateinit var shareMenuItem: MenuItem
    private lateinit var deleteMenuItem: MenuItem

    /**
     * Created on first show and given the activity only through a WeakReference.
     */
    private val addFolderDialog: AddFolderDialog by lazy {
        AddFolderDialog(WeakReference(activity))
    }

    private val confirmDeleteSelectedFavoritesDialog: ConfirmDeleteSelectedFavoritesDialog by lazy {
        ConfirmDeleteSelectedFavoritesDialog(WeakReference(activity))
    }

    /**
     * Holds the last error alert so showErrorAlert can dismiss it before opening a new one,
     * keeping at most one on screen.
     */
    private var errorDialog: DialogInterface? = null

    /**
     * Builds the whole hierarchy in the container's context and keeps references to the views
     * later updated. Children of the root RelativeLayout that are added later are drawn above
     * earlier ones.
     */
    override fun createView(container: ViewGroup): RelativeLayout = with(container.context) {

        relativeLayout {

            id = R.id.favorites_container_layout
            backgroundResource = R.color.white_smoke

            // The same height toInitialMode gives the placeholder, so the first layout matches
            // initial mode.
            val bottomMenuHeight = dimen(R.dimen.bottom_menu_height)

            toolbar = toolbar {
                id = R.id.toolbar
                // Reads the controller, which is why it must be set before this method runs.
                title = controller.folder.name
                navigationIconResource = R.drawable.ic_back_black_24dp
                applyDefaultStyle()
                applyDefaultElevation()
                // Makes this toolbar the action bar, so the items from onCreateOptionsMenu appear
                // on it and a tap on its navigation icon reaches onOptionsItemSelected as
                // android.R.id.home.
                activity.setSupportActionBar(this)
            }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height))

            // One scroll view holds both lists; with nested scrolling off on each RecyclerView,
            // the outer view scrolls them together as one column.
            customView<FixedNestedScrollView> {
                overScrollMode = View.OVER_SCROLL_NEVER

                verticalLayout {
                    layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)

                    foldersGrid = recyclerView {
                        id = R.id.favorites_folder_grid
                        isNestedScrollingEnabled = false
                        backgroundColor = ContextCompat.getColor(context, R.color.background)
                        // The adapter receives lambdas instead of data, so it reads the
                        // controller's current state each time it binds. getValue throws
                        // NoSuchElementException when folderItemsMap has no entry for a folder's
                        // id.
                        adapter = FavoritesFoldersAdapter(
                            getFolderByPosition = { position -> controller.folderList[position] },
                            getFolderCount = { controller.folderList.size },
                            getFavoritesForFolder = { folder -> controller.folderItemsMap.getValue(folder.id) },
                            isShowAllFolders = IsShowAllFolders,
                            isSelectionMode = { controller.mode == FavoritesFolderContract.Mode.SELECTION },
                            isMoveMode = { controller.mode == FavoritesFolderContract.Mode.MOVE },
                            isSelectedFolder = IsSelectedFolder,
                            clickListener = FolderPressedFunction(controller),
                            longClickListener = FolderLongClickListener,
                            checkChangeListener = CheckChangeListener,
                            newFolderClickListener = { controller.onAddFolderPressed() },
                            isShowHideButton = IsShowHideButton
                        )
                        // Every position returns span size 1, so each item takes exactly one of
                        // the two columns, whatever its type.
                        layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int = 1
                            }
                        }
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // Each item gets half the divider on every side, so two neighbours
                                // together leave one full divider between them while the grid
                                // edges get only half; for a 16 px divider that is 8 px per side
                                // and a 16 px gap. Integer division rounds odd sizes down: 15
                                // gives 7, a 14 px gap.
                                val offset = dimen(R.dimen.favorites_list_item_divider_size) / 2
                                outRect.set(offset, offset, offset, offset)
                            }
                        })
                    }.lparams(matchParent, wrapContent)

                    favoritesList = recyclerView {
                        id = R.id.favorites_root_folder_list
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // Items come from the current folder's entry in folderItemsMap through
                        // getOrNull and a null-safe count, so a missing entry shows an empty list
                        // here. A long press checks the item, then notifies the controller, then
                        // recomputes the title and the move button; toSelectionMode never sets the
                        // title, so it comes from onSelectionChanged. A checkbox change writes
                        // true or false into selectedFavorites and recomputes the same way.
                        adapter = FavoritesOffersAdapter(
                            getFavoriteByIdPosition = { position -> controller.folderItemsMap[controller.folder.id]?.getOrNull(position) },
                            getGroupById = { groupId -> controller.groupList.firstOrNull { it.id == groupId } },
                            getFavoritesCount = { controller.folderItemsMap[controller.folder.id]?.size ?: 0 },
                            isSelectionMode = { controller.mode == FavoritesFolderContract.Mode.SELECTION },
                            isSelectedItem = { favorites -> selectedFavorites[favorites.item] ?: false },
                            clickListener = OfferItemPressedFunction(controller),
                            longClickListener = { favorites ->
                                selectedFavorites[favorites.item] = true
                                controller.onLongPressed()
                                onSelectionChanged()
                            },
                            checkChangeListener = { favorites, checked ->
                                selectedFavorites[favorites.item] = checked
                                onSelectionChanged()
                            },
                            deleteListener = OfferItemDeletedFunction(controller),
                            clickSimilar = ClickSimilarFunction(controller),
                            checkOpenSimilarId = CheckOpenSimilarFunction(controller)
                        )
                        addItemDecoration(
                            OffsetDividerDecoration(
                                dimen(R.dimen.favorites_list_item_divider_size)
                            )
                        )
                    }.lparams(matchParent, wrapContent)

                    // Starts with the initial-mode height; the mode methods change it or hide it.
                    menuPlaceholder = view {
                    }.lparams(matchParent, bottomMenuHeight)
                }
            }.lparams(matchParent, matchParent) {
                // Keeps the scroll area from starting under the toolbar.
                below(toolbar)
            }

            // Aligned to the bottom and added after the scroll view, so it is drawn over the end
            // of the scroll content. Only the mode methods change its visibility.
            selectionMenu = frameLayout {

                backgroundResource = R.color.snow

                selectAllMenuButton = textView {
                    horizontalPadding = dimen(R.dimen.padding_horizontal)
                    textSize = 17f
                    textColorResource = R.color.text_black
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    applyMediumFontFamily()
                    // onSelectAllPressed only marks items and refreshes the adapters; the title
                    // and move button need onSelectionChanged afterwards.
                    onClick {
                        onSelectAllPressed()
                        onSelectionChanged()
                    }
                    setText(R.string.favorites_select_all)
                }.lparams(wrapContent, matchParent) {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }

                // onSelectionChanged shows this button only when at least one item is checked and
                // folderList is not empty.
                moveMenuButton = textView {
                    horizontalPadding = dimen(R.dimen.padding_horizontal)
                    textSize = 17f
                    textColorResource = R.color.text_black
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    applyMediumFontFamily()
                    onClick {
                        controller.onMoveSelectedFavoritesPressed()
                    }
                    setText(R.string.favorites_move)
                }.lparams(wrapContent, matchParent) {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }

            }.lparams(matchParent, dimen(R.dimen.favorites_selection_menu_height)) {
                alignParentBottom()
            }

            // Starts hidden; dataUpdated and itemDeleted show it when the current folder has no
            // items. Added after the scroll view and the selection bar, it covers both while
            // visible.
            emptyLayout = relativeLayout {
                backgroundResource = R.color.background
                visibility = View.GONE

                val title = textView {
                    // A generated id lets the image and the description be placed above and below
                    // this title.
                    id = View.generateViewId()
                    gravity = Gravity.CENTER
                    buildText(TitleText(this))
                }.lparams(wrapContent, wrapContent) {
                    centerInParent()
                }

                imageView(R.drawable.img_favorites_illustration) {
                }.lparams(wrapContent, wrapContent) {
                    above(title)
                    centerHorizontally()
                    bottomMargin = dip(39)
                }

                textView {
                    gravity = Gravity.CENTER
                    buildText(EmptyDescriptionText(this))
                }.lparams(wrapContent, wrapContent) {
                    below(title)
                    centerHorizontally()
                    topMargin = dip(22)
                }
            }.lparams(matchParent, matchParent) {
                below(toolbar)
            }

            // Added last, so it is drawn above every other child. Its white background at alpha
            // 220 of 255 dims the content, and isClickable makes it consume touches, so the
            // content below can't be used while it is shown.
            loadingIndicator = frameLayout {
                visibility = View.GONE
                backgroundColor = Color.WHITE.withAlpha(220)
                ankoView({ LottieAnimationView(it) }, theme = 0) {
                    setAnimation("spinner.json")
                    loop(true)
                    playAnimation()
                }.lparams(dip(64), dip(64)) {
                    gravity = Gravity.CENTER
                }
                isClickable = true
            }.lparams(matchParent, matchParent) {
                below(toolbar)
            }
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        loadingIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Clearing first lets repeated calls rebuild the menu without duplicate items. Visibility
     * follows controller.mode: share shows only in INITIAL, delete only in SELECTION, and neither
     * shows in MOVE. A disabled share icon is drawn at alpha 100 instead of 255.
     */
    override fun onCreateOptionsMenu(menu: Menu) {
        menu.clear()
        val shareItem = menu.add(
            0,
            R.id.favorites_share_menu_item,
            0,
            "Поделиться"
        )
        shareItem.apply {
            setIcon(R.drawable.ic_share_black_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = controller.mode == FavoritesFolderContract.Mode.INITIAL
            isEnabled = controller.isShareMenuItemEnabled()
            icon?.alpha = if (isEnabled) 0xFF else 100
        }

        // Kept so the mode methods can toggle the item without rebuilding the menu.
        shareMenuItem = shareItem

        val deleteItem = menu.add(
            0,
            R.id.favorites_delete_menu_item,
            0,
            R.string.delete
        ).apply {
            setIcon(R.drawable.ic_delete_white_24dp)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = controller.mode == FavoritesFolderContract.Mode.SELECTION
        }

        deleteMenuItem = deleteItem

        // From here on the mode methods may touch shareMenuItem and deleteMenuItem.
        isMenuInitialized = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the three handled ids; any other id returns false, leaving it to the
        // default menu handling.
        return when (item.itemId) {
            R.id.favorites_share_menu_item -> {
                controller.onSharePressed()
                true
            }
            R.id.favorites_delete_menu_item -> {
                controller.onDeleteSelectedFavoritesPressed()
                true
            }
            android.R.id.home -> {
                controller.onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * Full refresh of both adapters, then the empty state. Here getValue throws if the current
     * folder has no entry in folderItemsMap, unlike the list adapter's null-safe access.
     */
    override fun dataUpdated() {
        foldersGrid.adapter?.notifyDataSetChanged()
        favoritesList.adapter?.notifyDataSetChanged()

        if (controller.folderItemsMap.getValue(controller.folder.id).isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
        }
    }

    /**
     * Only the offers list is notified. The position must be the item's index before removal, and
     * the controller's list must already lack it for the animation and the empty check to agree.
     */
    override fun itemDeleted(position: Int) {
        favoritesList.adapter?.notifyItemRemoved(position)

        if (controller.folderItemsMap.getValue(controller.folder.id).isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
        }
    }

    private lateinit var controller: FavoritesFolderContract.Controller

    /**
     * Method injection: the injector calls it after the constructor, which gives createView a
     * controller to read.
     */
    @Inject
    override fun setController(controller: FavoritesFolderContract.Controller) {
        this.controller = controller
    }

    override fun showAddFolderDialog() {
        // Both buttons are wired to the controller; this view only shows and dismisses the dialog.
        addFolderDialog.show(AddFolderPositiveFunction(controller), AddFolderNegativeFunction(controller))
    }

    override fun hideAddFolderDialog() {
        addFolderDialog.dismiss()
    }

    override fun showConfirmDeleteSelectedFavoritesDialog(showDeleteFromAllFolders: Boolean) {
        // The flag is passed through to the dialog together with the controller callbacks for the
        // confirm and negative buttons.
        confirmDeleteSelectedFavoritesDialog.show(
            showDeleteFromAllFolders,
            ConfirmDeleteSelectedFunction(controller),
            ConfirmDeleteSelectedNegativeHandler(controller)
        )
    }

    override fun hideConfirmDeleteSelectedFavoritesDialog() {
        confirmDeleteSelectedFavoritesDialog.dismiss()
    }

    /**
     * Restores what the other modes change: folder name as title (they overwrite it with counts),
     * default colours, back arrow and back navigation. It ends by clearing all selections.
     */
    override fun toInitialMode() {
        activity.applyDefaultStatusBarColor()
        toolbar.apply {
            title = controller.folder.name
            applyDefaultStyle()
            setTitleTextColor(ContextCompat.getColor(context, R.color.text_black))
            navigationIconResource = R.drawable.ic_back_black_24dp
            setNavigationOnClickListener {
                controller.onBackPressed()
            }
        }
        menuPlaceholder.apply {
            visibility = View.VISIBLE
            // Assigning layoutParams again is what makes the changed height take effect.
            layoutParams = layoutParams.apply {
                height = dimen(R.dimen.bottom_menu_height)
            }
        }
        foldersGrid.visibility = View.GONE
        favoritesList.visibility = View.VISIBLE
        selectionMenu.visibility = View.GONE

        // Share is re-enabled from the controller each time, with the same dimming rule as
        // onCreateOptionsMenu.
        if (isMenuInitialized) {

            shareMenuItem.apply {
                isVisible = true
                isEnabled = controller.isShareMenuItemEnabled()
                icon?.alpha = if (isEnabled) 0xFF else 100
            }

            deleteMenuItem.apply {
                isVisible = false
            }

        }

        selectedFavorites.clear()
    }

    /**
     * Keeps the current selection and title; the caller that checked an item has already set the
     * title through onSelectionChanged.
     */
    override fun toSelectionMode() {
        activity.applyAccentStatusBarColor()
        toolbar.apply {
            applyAccentStyle()
            setTitleTextColor(ContextCompat.getColor(context, R.color.text_white))
            navigationIconResource = R.drawable.ic_close_white_24dp
            setNavigationOnClickListener {
                controller.onCloseSelectionModePressed()
            }
        }
        menuPlaceholder.apply {
            visibility = View.VISIBLE
            layoutParams = layoutParams.apply {
                height = dimen(R.dimen.favorites_selection_menu_height)
            }
        }
        favoritesList.visibility = View.VISIBLE
        foldersGrid.visibility = View.GONE
        selectionMenu.visibility = View.VISIBLE

        if (isMenuInitialized) {

            shareMenuItem.apply {
                isVisible = false
            }

            deleteMenuItem.apply {
                isVisible = true
            }

        }
    }

    override fun toMoveMode() {
        activity.applyAccentStatusBarColor()
        toolbar.apply {
            applyAccentStyle()
            setTitleTextColor(ContextCompat.getColor(context, R.color.text_white))
            navigationIconResource = R.drawable.ic_close_white_24dp

            // The count chooses the plural form and is also formatted into it; for example, three
            // checked and one unchecked entries give 3.
            val count = selectedFavorites.count { it.value }
            title = String.format(context.resources.getQuantityString(R.plurals.favorites_move_title_pattern, count), count)
            setNavigationOnClickListener {
                controller.onCloseMoveModePressed()
            }
        }
        // Hidden because the selection bar it makes room for is hidden too in this mode.
        menuPlaceholder.visibility = View.GONE
        selectionMenu.visibility = View.GONE
        favoritesList.visibility = View.GONE
        foldersGrid.visibility = View.VISIBLE

        if (isMenuInitialized) {

            shareMenuItem.apply {
                isVisible = false
            }

            deleteMenuItem.apply {
                isVisible = false
            }

        }
    }

    /**
     * Counts only entries set to true; the move button also needs a non-empty folderList.
     */
    private fun onSelectionChanged() {
        val count = selectedFavorites.count { it.value }
        toolbar.title = String.format(toolbar.context.getString(R.string.favorites_selection_title_pattern), count)
        if (count > 0 && controller.folderList.isNotEmpty()) {
            moveMenuButton.visibility = View.VISIBLE
        } else {
            moveMenuButton.visibility = View.GONE
        }
    }

    /**
     * Marks every item of the current folder as true and adds none from other folders; nothing
     * happens if the folder has no entry. Both adapters are refreshed so the checkboxes redraw.
     */
    private fun onSelectAllPressed() {
        controller.folderItemsMap[controller.folder.id]?.forEach {
            selectedFavorites[it.item] = true
        }

        foldersGrid.adapter?.notifyDataSetChanged()
        favoritesList.adapter?.notifyDataSetChanged()
    }

    /**
     * Stays null until onSetFavoriteButton runs; until then setFavoriteChecked does nothing.
     */
    private var favoriteButton: ImageView? = null

    override fun onSetFavoriteButton(favoriteView: ImageView) {
        favoriteButton = favoriteView
    }

    override fun setFavoriteChecked(isChecked: Boolean) {
        favoriteButton?.isActivated = isChecked
    }

    /**
     * Dismisses any earlier alert first, then keeps the new one so the next call can dismiss it.
     */
    override fun showErrorAlert() {
        errorDialog?.dismiss()
        errorDialog = activity.alert {
            title = activity.getString(R.string.error_title)
            message = activity.getString(R.string.error_network)
            positiveButton(android.R.string.ok) {}
        }.show()
    }


}
