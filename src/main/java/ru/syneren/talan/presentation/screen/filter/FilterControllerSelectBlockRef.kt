/*
 * Forwards a block id and whether it was selected straight to the presenter's selectBlock call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerSelectBlockRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(blockId: String, selected: Boolean) { presenter.selectBlock(blockId, selected) }
}
