/*
 * Property delegate that switches the favorites view each time the mode is assigned. INITIAL,
 * SELECTION and MOVE each call their matching view transition, then ask the view to refresh its
 * data.
 */
package ru.syneren.talan.presentation.screen.favorites

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ModeObservableProperty(
        value: FavoritesContract.Mode,
        private val controller: FavoritesController
) : ObservableProperty<FavoritesContract.Mode>(value) {
    /**
     * This runs after every assignment, even when the new mode equals the old one, so assigning
     * the same mode again repeats the transition and the refresh.
     */
    override fun afterChange(property: KProperty<*>, oldValue: FavoritesContract.Mode, newValue: FavoritesContract.Mode) {
        when (newValue) {
            FavoritesContract.Mode.INITIAL -> {
                controller.view.toInitialMode()
                controller.view.dataUpdated()
            }
            FavoritesContract.Mode.SELECTION -> {
                controller.view.toSelectionMode()
                controller.view.dataUpdated()
            }
            FavoritesContract.Mode.MOVE -> {
                controller.view.toMoveMode()
                controller.view.dataUpdated()
            }
        }
    }
}
