/*
 * Empty view contract, since the info presenter calls nothing on its view.
 */
package ru.syneren.talan.presentation.owner.online_transaction.info_screen

interface OnlineTransactionInfoViewMethods {
}
