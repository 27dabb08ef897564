/*
 * Shows a transparent screen with no content of its own, whose presenter drives two dialogs: a
 * bottom sheet for choosing which favorites folders hold an offer, and a dialog for naming a new
 * folder. The presenter is built from injected use cases plus the offer in Args. It opens and
 * closes the dialogs through viewMethods, and the dialogs send user actions back to presenter
 * methods through lambdas. Each dialog instance is cached for the activity it was built with. When
 * the favorites result observer fires, the parent screen is told to delete the offer, as long as
 * it is one of the two favorites controllers.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.frameLayout
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesBottomSheetModel
import ru.syneren.talan.interactor.favorites.favorites_interface.SaveChangeFromFavoritesBottomSheetUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.favorites.FavoritesController
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController

class SelectFavoritesFolderController : ScreenController<
        SelectFavoritesFolderView.State,
        SelectFavoritesFolderView.Methods,
        SelectFavoritesFolderView.InitialState,
        SelectFavoritesFolderRouter,
        SelectFavoritesFolderStatistic,
        SelectFavoritesFolderPresenter,
        SelectFavoritesFolderController.Args>() {

    override val screenRouter = object : SelectFavoritesFolderRouter {
        override fun close(withError: Boolean) {
            // Both success and error closes take this same path, which removes this controller
            // from the conductor back stack.
            conductorRouter.popCurrentController()
        }
    }

    /**
     * Created on first use and again whenever the activity changes, so the controller must be attached to an activity by then or
     * activity!! throws. The weak reference keeps the dialog from holding the activity alive.
     */
    private var addFolderDialogCache: Pair<WeakReference<Context>, AddFolderDialog>? = null
    private val addFolderDialog: AddFolderDialog
        get() {
            val current = activity!!
            // The cached dialog is reused only when its context is the very same activity object.
            // A cleared reference or a recreated activity gives a mismatch, so a new dialog is
            // built and replaces the cache entry.
            addFolderDialogCache?.let { if (it.first.get() === current) return it.second }
            val ref = WeakReference<Context>(current)
            return AddFolderDialog(ref).also { addFolderDialogCache = ref to it }
        }
    /**
     * Works the same way as the add-folder cache but is kept separately, so each dialog follows
     * its own activity.
     */
    private var favoritesFolderListSheetDialogCache: Pair<WeakReference<Context>, FavoritesFolderListDialog>? = null
    private val favoritesFolderListSheetDialog: FavoritesFolderListDialog
        get() {
            val current = activity!!
            favoritesFolderListSheetDialogCache?.let { if (it.first.get() === current) return it.second }
            val ref = WeakReference<Context>(current)
            return FavoritesFolderListDialog(ref).also { favoritesFolderListSheetDialogCache = ref to it }
        }

    @Inject
    lateinit var addFavoritesFolderUseCase: AddFavoritesFolderUseCase
    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver
    @Inject
    lateinit var getFavoritesBottomSheetModel: GetFavoritesBottomSheetModel
    @Inject
    lateinit var getOfferGroupsUseCase: GetOfferGroupsUseCase
    @Inject
    lateinit var saveChangeFromFavoritesBottomSheet: SaveChangeFromFavoritesBottomSheetUseCase
    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies
    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver

    /**
     * The state has no members because all visible UI lives in the dialogs driven by viewMethods.
     */
    override fun createViewState(view: View): SelectFavoritesFolderView.State = object : SelectFavoritesFolderView.State {}

    /**
     * The offer from Args is handed to the presenter here. It comes back to viewMethods as item,
     * which is then passed into the presenter callbacks.
     */
    override fun createPresenter(): SelectFavoritesFolderPresenter {
        return SelectFavoritesFolderPresenter(
            presenterDependencies,
            getFavoritesBottomSheetModel,
            addFavoritesFolderUseCase,
            getOfferGroupsUseCase,
            saveChangeFromFavoritesBottomSheet,
            favoritesResultObserver,
            args.offerModel
        )
    }

    /**
     * The transparent background keeps the screen underneath visible while the dialogs are shown
     * over it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return container.frameLayout {
            backgroundColorResource = R.color.transparent
        }
    }

    override fun initView(view: View, initialViewState: SelectFavoritesFolderView.InitialState) {
        // Once the favorites change is saved, the parent screen drops the offer from its list
        favoritesResultObserver.observe {
            // Only these two parent types are handled. With any other parent, or no parent at all,
            // the callback does nothing.
            if (parentController is FavoritesFolderController) {
                (parentController as? FavoritesFolderController)?.deleteFavorite(args.offerModel)
            } else if (parentController is FavoritesController) {
                (parentController as? FavoritesController)?.deleteFavorite(args.offerModel)
            }
        }
    }


    override val viewMethods = object : SelectFavoritesFolderView.Methods {

        override fun showSelectFoldersSheet(
            item: OfferModel,
            favoritesFolderList: List<FavoritesFolder>,
            folderListContainedItem: List<FavoritesFolder>,
            folderItemsMap: Map<Long, List<FavoritesItem>>
        ) {
            // Each lambda captures item, so the presenter is told which offer the sheet was opened
            // for.
            val onAddFolderPressed = { presenter.onAddFolderPressed(item) }
            // The map pairs each folder with its selected state when the user confirms.
            val onFoldersSelected = { foldersMap: Map<FavoritesFolder, Boolean> -> presenter.onFoldersSelected(item, foldersMap) }
            val onCancelled = { presenter.onFoldersDialogCancelled() }
            // The sheet gets every folder, the folders that already contain the offer, and item
            // lists keyed by Long.
            favoritesFolderListSheetDialog.show(favoritesFolderList, folderListContainedItem, folderItemsMap, onAddFolderPressed, onFoldersSelected, onCancelled)
        }

        override fun hideSelectFoldersSheet() {
            // The getter gives back the same instance that show used, as long as the activity has
            // not changed in between.
            favoritesFolderListSheetDialog.dismiss()
        }

        override fun showAddFolderDialog(item: OfferModel) {
            val onAddFolderPositivePressed = { name: String -> presenter.onAddFolderPositivePressed(name) }
            // The negative button passes item back to the presenter, while the positive button
            // sends only the typed name.
            val onAddFolderNegativePressed = { presenter.onAddFolderNegativePressed(item) }
            addFolderDialog.show(onAddFolderPositivePressed, onAddFolderNegativePressed)
        }

        override fun hideAddFolderDialog() {
            addFolderDialog.dismiss()
        }

        override fun showError(throwable: Throwable) {
            // Errors are shown through the UiResolver injected under the snackbar name.
            UiResolution(uiResolver).resolve(throwable)
        }
    }

    /**
     * This screen has no toolbar.
     */
    override val toolbar: Nothing?
        get() = null

    override val statistic =  object : SelectFavoritesFolderStatistic {}
    /**
     * Args is saved and restored through this kotlinx serializer, so OfferModel and
     * OfferGroupModel must be serializable as well.
     */
    override val argsSerializer: KSerializer<Args> = Args.serializer()


    /**
     * offerGroupModel is optional and may be null, while offerModel is required.
     */
    @Serializable
    class Args(val offerModel: OfferModel,
               val offerGroupModel: OfferGroupModel?
              ) : ScreenArgs<SelectFavoritesFolderController>()
}
