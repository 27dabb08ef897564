/*
 * Exposes the presenter's suspending realEstateTypes() lookup as a suspend function value that
 * yields the type list.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.RealEstateModel

internal class RealEstateTypesProvider(
    private val receiver: FilterControllerPresenter
): suspend () -> List<RealEstateModel> {

    override suspend fun invoke() = receiver.realEstateTypes()

}
