/*
 * Wraps the presenter as a one-argument callback: invoking it with a RealEstateData item hands
 * that item straight to presenter.onRealStateClick, with no checks of its own.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import ru.syneren.talan.interactor.residential.RealEstateData
import ru.syneren.talan.presentation.buyer.residential_complex_new.BuyerResidentialComplexPresenter

internal class RealStateClickReference(
    private val presenter: BuyerResidentialComplexPresenter

) : (
    RealEstateData,
) -> Unit
{
    override fun invoke(item: RealEstateData) {
        presenter.onRealStateClick(item)
    }
}
