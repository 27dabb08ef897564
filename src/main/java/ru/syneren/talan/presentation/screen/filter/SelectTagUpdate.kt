/*
 * Acts as a function on a NewApartmentsFilter that adds or removes the tag whose title matches
 * selected.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

internal class SelectTagUpdate(
    private val isChecked: Boolean,
    private val presenter: FilterControllerPresenter,
    private val selected: String,
) : (NewApartmentsFilter) -> Unit {
    override fun invoke(filter: NewApartmentsFilter) {
        if (isChecked) {
            // first throws NoSuchElementException when no tag in filter.tags has this title, in
            // both branches.
            filter.selectionTags.add(filter.tags.first { it.tag_title == selected })
                .also {
                    // Logged after the add, so picking "b" with "a" already selected logs the list
                    // ["a", "b"].
                    presenter.statistic.logSelectedTags(
                        filter.cityModel.name,
                        filter.selectionTags.map { it.tag_title },
                    )

                }
        } else {
            filter.selectionTags.remove(filter.tags.first { it.tag_title == selected })
        }
    }
}
