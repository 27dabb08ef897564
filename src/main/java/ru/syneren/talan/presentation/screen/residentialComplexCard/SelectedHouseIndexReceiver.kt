/*
 * Receives the index of the newly selected progress house.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard

interface SelectedHouseIndexReceiver {
    fun onSelectedProgressHouseChanged(houseIndex: Int)
}
