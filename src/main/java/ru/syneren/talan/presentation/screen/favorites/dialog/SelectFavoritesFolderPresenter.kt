/*
 * Drives a bottom sheet for choosing which favorites folders hold an offer. On create it looks up
 * the offer's shop group, then requests the sheet model and shows the sheet. The loaded model is
 * kept and reused when a folder is added or a selection is saved. Adding a folder hides the sheet,
 * asks for a name, creates the folder and reloads the sheet. Saving sends the chosen folder map
 * and passes the outcome to favoritesResultObserver.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog

import mu.KLogging
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesBottomSheetModel
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesResult
import ru.syneren.talan.extensions.logCreateFavoritesFolder
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesBottomSheetModel
import ru.syneren.talan.interactor.favorites.favorites_interface.SaveChangeFromFavoritesBottomSheetUseCase
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderView.InitialState
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderView.Methods
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderView.State

class SelectFavoritesFolderPresenter(dependencies: LifecyclePresenter.Dependencies,
                                     getFavoritesBottomSheetModel: GetFavoritesBottomSheetModel,
                                     addFavoritesFolderUseCase: AddFavoritesFolderUseCase,
                                     getOfferGroupsUseCase: GetOfferGroupsUseCase,
                                     saveChangeFromFavoritesBottomSheet: SaveChangeFromFavoritesBottomSheetUseCase,
                                     favoritesResultObserver: FavoritesResultObserver,
                                     private val offerModel: OfferModel)
    : LifecyclePresenter<State, Methods, InitialState, SelectFavoritesFolderRouter, SelectFavoritesFolderStatistic>(dependencies) {

    /**
     * Set only when a sheet model load succeeds; showSelectFolderSheet and onFoldersSelected read
     * it, so calling them before the first successful load throws.
     */
    lateinit var favoritesBottomSheetModel: FavoritesBottomSheetModel
    /**
     * Stays null when the group lookup fails or returns an empty list, and that null is passed on
     * to the sheet model request.
     */
    private var offerGroupModel: OfferGroupModel? = null

    private val getFavoritesBottomSheetModelExecutor = onObtain(getFavoritesBottomSheetModel) { model, _ ->
        try {
            val result = model.await()
            favoritesBottomSheetModel = result
            viewMethods.showSelectFoldersSheet(
                    result.item,
                    result.favoritesFolderList,
                    result.folderListContainedItem,
                    result.folderItemsMap
            )
        } catch (e: Exception) {
            // A failed load closes the screen and then shows the error, so no sheet is left open
            // without data.
            router.close(true)
            viewMethods.showError(e)
        }
    }

    private val addFavoritesFolderExecutor = onObtain(addFavoritesFolderUseCase) { newFolder, _ ->
        newFolder.await()
        // Runs only after await returns, so the sheet is reloaded with the new folder in its list;
        // if creation throws, the sheet is not reopened.
        showSelectFolderSheet(favoritesBottomSheetModel.item)
    }

    private val saveChangeFromFavoritesBottomSheetExecutor = onObtain(saveChangeFromFavoritesBottomSheet) { result, params ->
        val result = result.await()
        // Pairs the item from the request params with the save result for every listener.
        favoritesResultObserver.notify(FavoritesResult(params.item, result))
    }

    private val getOfferGroupsExecutor = onObtain(getOfferGroupsUseCase) { groups, params ->
        try {
            // first() throws on an empty list, so the assignment is skipped and the field keeps
            // null.
            this@SelectFavoritesFolderPresenter.offerGroupModel = groups.await().first()
        } finally {
            // Because this is in finally, the sheet load starts whether or not the group lookup
            // succeeded.
            getFavoritesBottomSheetModelExecutor.execute(GetFavoritesBottomSheetModel.Params(offerModel, offerGroupModel))
        }
    }

    override fun onCreate() {
        // Entry point of the whole flow: the lookup uses only the offer's shop id, and the sheet
        // is requested when it completes.
        getOfferGroupsExecutor.execute(GetOfferGroupsUseCase.Params(ids = listOf(offerModel.shopId)))
    }

    override val viewInitialState = InitialState()

    /**
     * The view keeps no state, so the proxy is an empty State.
     */
    override fun createViewStateProxy(viewState: State) = object : State {}

    fun onAddFolderPressed(item: OfferModel) {
        // The sheet is hidden first so that it and the name dialog are never shown together.
        viewMethods.hideSelectFoldersSheet()
        viewMethods.showAddFolderDialog(item)
    }

    fun onAddFolderPositivePressed(folderName: String) {
        viewMethods.hideAddFolderDialog()
        Statistic.logCreateFavoritesFolder(folderName)
        addFavoritesFolderExecutor.execute(AddFavoritesFolderUseCase.Params(folderName))
    }

    private fun showSelectFolderSheet(item: OfferModel) {
        // Takes the group from the last loaded model, not from offerGroupModel.
        getFavoritesBottomSheetModelExecutor.execute(GetFavoritesBottomSheetModel.Params(item, favoritesBottomSheetModel.offerGroupModel))
    }

    fun onFoldersSelected(item: OfferModel, folderMap: Map<FavoritesFolder, Boolean>) {
        viewMethods.hideSelectFoldersSheet()
        // The sheet closes at once; the save outcome goes to the observer, not to the view.
        saveChangeFromFavoritesBottomSheetExecutor.execute(
                SaveChangeFromFavoritesBottomSheetUseCase.Params(
                        item,
                        favoritesBottomSheetModel.offerGroupModel,
                        folderMap)
        )
    }

    fun onFoldersDialogCancelled() {
        viewMethods.hideSelectFoldersSheet()
    }

    fun onAddFolderNegativePressed(item: OfferModel) {
        viewMethods.hideAddFolderDialog()
        // Cancelling the name dialog returns to the sheet by reloading its model for the item.
        showSelectFolderSheet(item)
    }

    companion object : KLogging()
}
