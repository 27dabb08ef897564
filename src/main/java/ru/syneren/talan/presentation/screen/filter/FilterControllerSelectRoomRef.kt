/*
 * Forwards a room id and its selection flag straight to the presenter's selectRoom call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerSelectRoomRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(roomId: String, selected: Boolean) { presenter.selectRoom(roomId, selected) }
}
