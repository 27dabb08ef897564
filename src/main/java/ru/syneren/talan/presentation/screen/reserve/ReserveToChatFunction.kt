/*
 * Forwards the given id string to the controller's toChat as a plain one-argument function.
 */
package ru.syneren.talan.presentation.screen.reserve

internal class ReserveToChatFunction(private val receiver: ReserveContract.Controller): Function1<String, Unit> {
  override operator fun invoke(id: String) {
    receiver.toChat(id)
  }
}
