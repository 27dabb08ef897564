/*
 * Contract between the favorites screen controller and its view. The controller exposes the
 * current mode, the favorites keyed by id, the items grouped per Long key, and the groups and
 * folders. It also receives user actions: adding folders, selecting, moving, opening and deleting
 * offers. The view switches between modes, shows dialogs and the loading indicator, and reports
 * list changes. It also exposes the favorites and folders currently marked as selected.
 */
package ru.syneren.talan.presentation.screen.favorites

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

interface FavoritesContract : BaseContract {

    /**
     * The view has one method for entering each of these modes: toInitialMode, toSelectionMode and
     * toMoveMode.
     */
    enum class Mode {INITIAL, SELECTION, MOVE}

    interface Controller : BaseContract.Controller<View> {

        val mode: FavoritesContract.Mode

        val favoritesMap: Map<String, FavoritesItemModel>

        /**
         * Item models grouped under Long keys, with one list for each key.
         */
        val folderItemsMap: Map<Long, List<FavoritesItemModel>>

        val groupList: List<OfferGroupModel>

        val folderList: List<FavoritesFolder>

        // Id избранного предложения, для которого раскрыт список похожих
        var openSimilar: String

        fun onAddFolderPressed()
        fun onAddFolderPositivePressed(folderName: String)
        fun onAddFolderNegativePressed()
        fun onLongPressed()
        fun onCloseSelectionModePressed()
        fun onFolderPressed(favoritesFolder: FavoritesFolder)
        fun onOfferItemDeleted(favorites: FavoritesItemModel)
        /**
         * Overload that takes a plain OfferModel instead of the wrapped item model.
         */
        fun onOfferItemDeleted(offerModel: OfferModel)
        fun onOfferItemPressed(favorites: FavoritesItemModel)
        fun onDeleteSelectedFavoritesPressed()
        fun onMoveSelectedFavoritesPressed()
        /**
         * The flag answers the choice that the confirm dialog offers when it is shown with
         * showDeleteFromAllFolders.
         */
        fun onConfirmDeleteSelectedPositivePressed(isDeleteFromAllFolders: Boolean)
        fun onConfirmDeleteSelectedNegativePressed()
        fun onCloseMoveModePressed()
        fun onUncheckAllClick()
        fun onClickOfferModel(favoritesOfferId: String, offerModel: OfferModel)
        /**
         * Takes the offer item view along with the favorite offer id, which is the same kind of id
         * that openSimilar stores.
         */
        fun checkOpenSimilar(favoritesOfferId: String, view: FavoritesOfferItemView)
    }

    interface View : BaseContract.View<Controller> {

        fun onCreateOptionsMenu(menu: Menu)
        fun onOptionsItemSelected(item: MenuItem): Boolean
        fun onAttach(view: android.view.View)
        fun onSetFavoriteButton(favoriteView: ImageView)
        fun setFavoriteChecked(isChecked: Boolean)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        fun showAddFolderDialog()
        fun hideAddFolderDialog()
        fun dataUpdated()
        fun itemDeleted(position: Int)
        fun toSelectionMode()
        fun toMoveMode()
        fun toInitialMode()
        fun showConfirmDeleteSelectedFavoritesDialog(showDeleteFromAllFolders: Boolean)
        fun hideConfirmDeleteSelectedFavoritesDialog()
        val uiResolution: UiResolution
        /**
         * Selection is a map to Boolean flags rather than a set, so readers must check the value
         * as well as the key.
         */
        val selectedFavorites: Map<FavoritesItem, Boolean>
        val selectedFolders: Map<FavoritesFolder, Boolean>
    }
}
