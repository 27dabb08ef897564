/*
 * Saves a new favorites folder under the given name and returns a folder object carrying the id
 * the repository assigned.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderRepository

class AddFavoritesFolderUseCase(
        private val favoritesFolderRepository: FavoritesFolderRepository
) : UseCase<FavoritesFolder, AddFavoritesFolderUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) : FavoritesFolder {
        val id = favoritesFolderRepository.save(FavoritesFolder(params.folderName))
        // The returned folder is a second instance built from the same name, so its id comes only
        // from the value `save` returned.
        return FavoritesFolder(params.folderName).also { it.id = id}
    }

    class Params(val folderName: String)
}
