/*
 * Hands a chosen offer group, its selection flag and the dismiss callback unchanged to the
 * presenter's newResidentialComplex call, as a residential complex choice.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.OfferGroupModel

internal class FilterControllerNewResidentialComplexRef(private val presenter : FilterControllerPresenter) : Function3<OfferGroupModel, Boolean, Function0<Unit>, Unit> {
    override fun invoke(offerGroup: OfferGroupModel, selected: Boolean, dismiss: Function0<Unit>) { presenter.newResidentialComplex(offerGroup, selected, dismiss) }
}
