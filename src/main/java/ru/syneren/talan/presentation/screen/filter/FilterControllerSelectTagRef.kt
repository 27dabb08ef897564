/*
 * Forwards a tag id and its selection flag straight to the presenter's selectTag call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerSelectTagRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(tagId: String, selected: Boolean) { presenter.selectTag(tagId, selected) }
}
