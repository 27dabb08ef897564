/*
 * Shares a favorites link. A loading indicator is shown while the deferred use case is awaited,
 * then the link opens in the system chooser as plain text.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.content.Intent
import kotlinx.coroutines.Deferred

internal class GetFavoritesShareLinkLambda(private val controller: FavoritesFolderController) {

    suspend operator fun invoke(useCaseAction: Deferred<String>, params: GetFavoritesShareLink.Params) {
        controller.contractView.showLoadingIndicator(true)
        try {
            val result = useCaseAction.await()
            controller.contractView.showLoadingIndicator(false)
            // The link is sent as plain text through the system chooser, as the controller's executor does.
            controller.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, result)
                    },
                    null
                )
            )
        } catch (t: Throwable) {
            controller.contractView.showLoadingIndicator(false)
            controller.contractView.showErrorAlert()
        }
    }
}
