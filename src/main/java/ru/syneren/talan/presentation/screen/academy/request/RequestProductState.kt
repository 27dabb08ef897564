/*
 * Wallet balance and user for the request screen; both are null until loaded.
 */
package ru.syneren.talan.presentation.screen.academy.request

import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.academy.BalanceData

interface RequestProductState {
    var balance: BalanceData?
    var userServerModel: UserServerModel?
}
