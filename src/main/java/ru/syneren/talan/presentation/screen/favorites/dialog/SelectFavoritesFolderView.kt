/*
 * Defines the view contract for the folder selection screen: an empty initial state and an empty
 * state, plus the commands the presenter issues to show and hide the folder sheet and the
 * add-folder dialog, and to report errors.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem

object SelectFavoritesFolderView {
    class InitialState
    interface State
    interface Methods {
        fun showError(throwable: Throwable)
        fun showAddFolderDialog(item: OfferModel)
        fun showSelectFoldersSheet(item: OfferModel,
                                   favoritesFolderList: List<FavoritesFolder>,
                                   folderListContainedItem: List<FavoritesFolder>,
                                   folderItemsMap: Map<Long, List<FavoritesItem>>)

        fun hideSelectFoldersSheet()
        fun hideAddFolderDialog()
    }
}
