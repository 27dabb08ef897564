/*
 * Navigation contract of the info screen, with one hop to the deal parameters that carries the
 * transaction item.
 */
package ru.syneren.talan.presentation.owner.online_transaction.info_screen

import ru.syneren.talan.entity.online_transaction.TransactionItem

interface OnlineTransactionInfoRouter {
        fun toParametersOfDeal(transactionItem: TransactionItem)
}
