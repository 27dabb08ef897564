/*
 * Implements a (Float) -> Unit callback whose invoke ignores the value it receives.
 */
package ru.syneren.talan.view.buyer_new_offer

private class AppBarApartmentsViewFloatListener: (Float) -> Unit {

    override fun invoke(value: Float) {
    }
}
