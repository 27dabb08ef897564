/*
 * Pairs an OfferModel with a Boolean flag saying whether it is checked.
 */
package ru.syneren.talan.entity.favorites

import ru.syneren.talan.entity.OfferModel

data class FavoritesResult(val offerModel: OfferModel, val isChecked: Boolean)
