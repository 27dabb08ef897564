/*
 * A no-argument callback that asks the presenter to show room information.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerShowRoomInfoRef(private val presenter : FilterControllerPresenter) : Function0<Unit> {
    override fun invoke() { presenter.showRoomInfo() }
}
