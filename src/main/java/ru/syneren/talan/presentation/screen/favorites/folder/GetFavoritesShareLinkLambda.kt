package ru.syneren.talan.presentation.screen.favorites.folder

import kotlinx.coroutines.Deferred

internal class GetFavoritesShareLinkLambda(private val controller: FavoritesFolderController) {

    suspend operator fun invoke(useCaseAction: Deferred<String>, params: GetFavoritesShareLink.Params) {
        controller.contractView.showLoadingIndicator(true)
        // The indicator is hidden on both success and failure so it never stays on.
        try {
            val result = useCaseAction.await()
            controller.contractView.showLoadingIndicator(false)
        } catch (t: Throwable) {
            controller.contractView.showLoadingIndicator(false)
            controller.contractView.showErrorAlert()
        }
    }
}
