/*
 * These are the calls the presenter makes on the view: open the conditions link, show the short
 * conditions and refresh the wallet.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club

import ru.syneren.talan.entity.academy.Wallet

interface BonusClubMethods {
    fun openLink(conditions: String)
    fun shortConditions(conditionsString: String)
    fun updateWallet(wallet: Wallet)
}
