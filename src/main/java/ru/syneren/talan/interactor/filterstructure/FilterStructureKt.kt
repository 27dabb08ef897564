/*
 * Gives callers two helpers for a FilterStructure that act on its concrete subtype. One runs only
 * the callback for the matching filter kind, and every callback defaults to doing nothing. The
 * other moves selected complexes between two filters that both support complexes.
 */
package ru.syneren.talan.interactor.filterstructure

// Calls the block that matches the concrete filter type.
fun FilterStructure.withFilters(
    apartment: (NewApartmentsFilter) -> Unit = {},
    secondary: (SecondApartmentsFilter) -> Unit = {},
    commercial: (CommercialFilters) -> Unit = {},
    house: (HouseFilters) -> Unit = {},
    pantry: (PantryFilters) -> Unit = {},
    garage: (GarageFilters) -> Unit = {}
) {
    when (this) {
        is NewApartmentsFilter -> apartment(this)
        is SecondApartmentsFilter -> secondary(this)
        is CommercialFilters -> commercial(this)
        is HouseFilters -> house(this)
        is PantryFilters -> pantry(this)
        is GarageFilters -> garage(this)
    }
}

// Copies the selected complexes when both filters belong to the same city.
fun selectIntoFilterStructureComplexes(from: FilterStructure, to: FilterStructure) {
    // When the two filters are equal by equals, nothing is copied.
    if (from == to) return
    when {
        from is IComplexes && to is IComplexes -> {
            // Filters for different cities are left untouched, because their complex ids come from
            // a different city.
            if (from.cityModel.id == to.cityModel.id) {
                if (from.selectedComplexes.isNotEmpty()) {
                    to.selectedComplexes.addAll(from.selectedComplexes)
                }
            }
        }
    }
}
