/*
 * Adapts the controller's onFavoriteItemCheck to a four-argument function value.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel

internal class ReserveFavoriteItemCheckFunction(private val receiver: ReserveContract.Controller):
    Function4<OfferModel, OfferGroupModel, Boolean, Function0<Unit>, Unit> {
  override operator fun invoke(
      offer: OfferModel,
      group: OfferGroupModel,
      isChecked: Boolean,
      onComplete: Function0<Unit>
  ) {
    // The offer, its group, the new checked state and the completion callback pass through
    // unchanged, so whether onComplete runs is the controller's choice.
    receiver.onFavoriteItemCheck(offer, group, isChecked, onComplete)
  }
}
