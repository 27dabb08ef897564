/*
 * Groups three fixed string keys: balance, reserved and spendFrom.
 */
package ru.syneren.talan.presentation.screen.academy.helper

object Constants {
    const val BALANCE = "balance"
    const val RESERVED = "reserved"
    const val SPEND_FROM = "spendFrom"
}
