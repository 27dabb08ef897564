/*
 * Defines the contract between the view and the controller of a favorites-folder screen. The
 * controller receives user actions (item presses, long presses, dialog answers, menu actions) and
 * drives the view through callbacks such as dataUpdated, itemDeleted and the three mode switches.
 * The view exposes its selected favorites and a UiResolution, while the controller exposes the
 * folder, its items and the current Mode. Mode has three states, and View has one switch method
 * for each.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.screen.base.BaseContract
import ru.syneren.talan.presentation.screen.favorites.view.FavoritesOfferItemView
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

interface FavoritesFolderContract : BaseContract {

    interface View : BaseContract.View<Controller> {
        fun dataUpdated()
        fun itemDeleted(position: Int)
        fun showLoadingIndicator(show: Boolean)
        fun showAddFolderDialog()
        fun hideAddFolderDialog()
        /**
         * Controller's positive-press handler takes a matching isDeleteFromAllFolders flag.
         */
        fun showConfirmDeleteSelectedFavoritesDialog(showDeleteFromAllFolders: Boolean)
        fun hideConfirmDeleteSelectedFavoritesDialog()
        val uiResolution: UiResolution
        fun setFavoriteChecked(isChecked: Boolean)
        fun onOptionsItemSelected(item: MenuItem): Boolean
        fun onCreateOptionsMenu(menu: Menu)
        fun onSetFavoriteButton(favoriteView: ImageView)
        fun toSelectionMode()
        fun toMoveMode()
        fun toInitialMode()
        /**
         * Each item maps to a Boolean, so an item can be present with false; check the value, not
         * just whether the key exists.
         */
        val selectedFavorites: Map<FavoritesItem, Boolean>
        fun showErrorAlert()
    }

    interface Controller : BaseContract.Controller<View> {
        fun onOfferItemPressed(favorites: FavoritesItemModel)
        fun onOfferItemDeleted(offerModel: OfferModel)
        /**
         * Overload of the line above; Kotlin picks one by the argument's static type, OfferModel
         * or FavoritesItemModel.
         */
        fun onOfferItemDeleted(favorites: FavoritesItemModel)
        fun onLongPressed()
        fun onBackPressed()
        fun onFolderPressed(favoritesFolder: FavoritesFolder)
        fun onSharePressed()
        fun onDeleteSelectedFavoritesPressed()
        fun onConfirmDeleteSelectedPositivePressed(isDeleteFromAllFolders: Boolean)
        fun onConfirmDeleteSelectedNegativePressed()
        fun onCloseMoveModePressed()
        fun onMoveSelectedFavoritesPressed()
        fun onCloseSelectionModePressed()
        fun checkOpenSimilar(favoritesOfferId: String, view: FavoritesOfferItemView)
        fun onAddFolderPositivePressed(folderName: String)
        fun onAddFolderNegativePressed()
        fun onAddFolderPressed()
        fun clickSimilar(favoritesOfferId: String, offerModel: OfferModel)

        val folder: FavoritesFolder
        /**
         * The type is mutable, so callers can change entries through this map.
         */
        val favoritesMap: MutableMap<String, FavoritesItemModel>
        /**
         * Values are mutable lists, so callers can add or remove items in place through this map.
         */
        val folderItemsMap: MutableMap<Long, MutableList<FavoritesItemModel>>
        val groupList: List<OfferGroupModel>
        val folderList: List<FavoritesFolder>
        /**
         * Read-only here, so only the implementing class can change the mode.
         */
        val mode: Mode
        /**
         * An empty string means no id is set.
         */
        var openSimilar: String
        fun isShareMenuItemEnabled(): Boolean
    }

    enum class Mode {
        INITIAL, SELECTION, MOVE
    }
}
