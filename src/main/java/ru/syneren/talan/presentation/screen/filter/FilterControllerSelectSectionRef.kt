/*
 * Forwards a section id and its selection flag straight to the presenter's selectSection call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerSelectSectionRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(sectionId: String, selected: Boolean) { presenter.selectSection(sectionId, selected) }
}
