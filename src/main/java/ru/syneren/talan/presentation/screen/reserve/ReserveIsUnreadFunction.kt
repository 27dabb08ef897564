/*
 * Exposes the controller's isUnread check as a String-to-Boolean function, returning its answer
 * unchanged.
 */
package ru.syneren.talan.presentation.screen.reserve

internal class ReserveIsUnreadFunction(private val receiver: ReserveContract.Controller): Function1<String, Boolean> {
  override operator fun invoke(id: String): Boolean = receiver.isUnread(id)
}
