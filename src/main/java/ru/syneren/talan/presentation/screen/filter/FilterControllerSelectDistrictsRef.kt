/*
 * Forwards a district id and its selection flag straight to the presenter's selectDistricts call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerSelectDistrictsRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(districtId: String, selected: Boolean) { presenter.selectDistricts(districtId, selected) }
}
