/*
 * Property delegate for the favorites folder screen mode. After every assignment it switches the
 * controller's view to the matching INITIAL, SELECTION or MOVE layout, then asks the view to
 * refresh its data.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FavoritesFolderModeObservable(
    initialValue: FavoritesFolderContract.Mode,
    private val controller: FavoritesFolderController
) : ObservableProperty<FavoritesFolderContract.Mode>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: FavoritesFolderContract.Mode,
        newValue: FavoritesFolderContract.Mode
    ) {
        // afterChange runs on every set, even when the new value equals the old one, so
        // reassigning the current mode still refreshes the view.
        when (newValue) {
            FavoritesFolderContract.Mode.INITIAL -> {
                controller.contractView.toInitialMode()
                controller.contractView.dataUpdated()
            }
            FavoritesFolderContract.Mode.SELECTION -> {
                controller.contractView.toSelectionMode()
                controller.contractView.dataUpdated()
            }
            FavoritesFolderContract.Mode.MOVE -> {
                controller.contractView.toMoveMode()
                controller.contractView.dataUpdated()
            }
        }
    }

}
