/*
 * Fetches the user's default city info by running the controller's default-city use case in the
 * controller's scope, suspending until the result arrives.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.app_framework.api.execute
import ru.syneren.talan.interactor.DefaultUserCityInfo

internal class DefaultCityInfoLoader(private val controller: FavoritesFolderController) {

    suspend operator fun invoke(): DefaultUserCityInfo =
            controller.getDefaultCityUseCase.execute(controller.scope)
}
