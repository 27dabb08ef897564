/*
 * Implements the favorite toggle for a screen. Checking runs the add use case; once it finishes, a
 * one-off notification is shown and success is reported. Unchecking first asks the user to confirm
 * in an alert, then starts removal and reports the offer as no longer a favorite. Use case
 * executors come from the delegated holder.
 */
package ru.syneren.talan.interactor.favorites

import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import ru.syneren.anko.alert
import ru.syneren.app_framework.api.UseCaseExecutorsHolder
import ru.syneren.talan.R
import ru.syneren.talan.databinding.FavoritesFirstAddViewBinding
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesResult
import ru.syneren.talan.presentation.BaseUseCaseExecutorHolder
import ru.syneren.talan.presentation.common.dialog.NotificationDialog

class FavoriteCheckerPresenterDelegate(
    private val context: AppCompatActivity,
    private val addFavoriteToRootFolderUseCase: AddFavoriteToRootFolderUseCase,
    private val removeFavoriteFromAllUseCase: RemoveFavoriteFromAllUseCase
) : FavoriteCheckerPresenter,
    UseCaseExecutorsHolder by BaseUseCaseExecutorHolder() {

    /**
     * Kept so that a second add while the notification is still visible does not stack another
     * dialog.
     */
    var notificationDialog: NotificationDialog? = null

    override fun setFavorite(
        offer: OfferModel,
        isChecked: Boolean,
        onCheck: (FavoritesResult) -> Unit,
        toFavorite: (() -> Unit)?
    ) {

        if (isChecked) {
            addFavoriteToRootFolderUseCase.onObtain { deferred, _ ->
                deferred.await()
                showSingleFavoriteAddedNotification(toFavorite)
                onCheck(FavoritesResult(offer, true))
            }.execute(AddFavoriteToRootFolderUseCase.Params(offer))
            return
        }

        confirmRemoveAlert {
            removeFavoriteFromAllUseCase.executor()
                .execute(RemoveFavoriteFromAllUseCase.Params(offer))
            // Reported right after removal is started, without waiting for it to complete.
            onCheck(FavoritesResult(offer, false))
        }
    }

    private fun showSingleFavoriteAddedNotification(toFavorite: (() -> Unit)? = null) {

        if (notificationDialog?.isShowing == true) return

        notificationDialog = NotificationDialog(context).also {
            val binding: FavoritesFirstAddViewBinding =
                FavoritesFirstAddViewBinding.inflate(LayoutInflater.from(it.context))
            binding.favoritesFirstAddDescription.text =
                it.context.getString(R.string.favorite_offer_first_add_description)
            binding.favoritesFirstAddClose.setOnClickListener { _ -> it.closeToTop() }
            // Tapping the body runs the optional navigation callback and then closes the dialog;
            // the close button only closes it.
            binding.root.setOnClickListener { _ ->
                toFavorite?.invoke()
                it.closeToTop()
            }
            it.setView(binding.root)
            it.show()
        }
    }

    private fun confirmRemoveAlert(onPositive: () -> Unit) {
        context.alert {
            message = context.getString(R.string.remove_from_favorites)
            positiveButton(context.getString(R.string.delete)) { onPositive() }
            negativeButton(context.getString(R.string.cancel)) { it.dismiss() }
            show()
        }
    }
}
