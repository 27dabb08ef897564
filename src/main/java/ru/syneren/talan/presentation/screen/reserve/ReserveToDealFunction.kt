/*
 * Wraps the controller's toDeal as a one-argument function, forwarding the reserve model
 * unchanged.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.talan.entity.ReserveModel

internal class ReserveToDealFunction(private val receiver: ReserveContract.Controller): Function1<ReserveModel, Unit> {
  override operator fun invoke(reserve: ReserveModel) {
    receiver.toDeal(reserve)
  }
}
