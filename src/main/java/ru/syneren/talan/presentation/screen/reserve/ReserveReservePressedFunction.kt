/*
 * Wraps the controller's onReservePressed so it can be handed around as a plain one-argument
 * function, forwarding the reserve unchanged.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.talan.entity.ReserveModel

internal class ReserveReservePressedFunction(private val receiver: ReserveContract.Controller): Function1<ReserveModel, Unit> {
  override operator fun invoke(reserve: ReserveModel) {
    receiver.onReservePressed(reserve)
  }
}
