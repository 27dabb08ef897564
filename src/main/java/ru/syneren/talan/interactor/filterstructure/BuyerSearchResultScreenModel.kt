/*
 * Pairs an optional real-estate sale with a discount-enabled flag.
 */
package ru.syneren.talan.interactor.filterstructure

class BuyerSearchResultScreenModel(
    val realEstateSale: RealEstateSale?,
    val isDiscountEnabled: Boolean
)
