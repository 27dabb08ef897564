/*
 * Passes a chosen real estate type, whether it is selected, and the sheet's dismiss callback
 * unchanged to the presenter's newRealEstateType call.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.RealEstateModel

internal class FilterControllerNewRealEstateTypeRef(private val presenter : FilterControllerPresenter) : Function3<RealEstateModel, Boolean, Function0<Unit>, Unit> {
    override fun invoke(realEstate: RealEstateModel, selected: Boolean, dismiss: Function0<Unit>) { presenter.newRealEstateType(realEstate, selected, dismiss) }
}
